/*
 * Serves a WebP icon from a local HTTP server and checks that ImageCache.loadBitmap ends up
 * storing it under key 7. The icon is 200 by 200 pixels of seeded random opaque colour, compressed
 * at quality 100, which keeps the body large. The server sends the whole body with its exact
 * length, and the test polls the cache until the bitmap appears or the time runs out.
 */
package com.ss.android.downloadlib.addownload.compliance;

import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;

import com.ss.android.downloadlib.addownload.DownloadSdkConfig;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageCacheTest {

    @Test
    public void iconLargerThanTheStreamBufferIsCached() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().flags &= ~ApplicationInfo.FLAG_DEBUGGABLE;
        DownloadSdkConfig.setAppContext(app);
        Bitmap icon = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        // A fixed seed keeps the image, and with it the body size, the same on every run.
        Random random = new Random(1);
        for (int y = 0; y < 200; y++) {
            for (int x = 0; x < 200; x++) {
                // The alpha byte is forced to FF so every pixel is opaque, and only the 24 colour
                // bits are random.
                icon.setPixel(x, y, 0xFF000000 | random.nextInt(0x1000000));
            }
        }
        // the WebP bounds pass reads the whole stream, far past what the network has buffered
        ByteArrayOutputStream webp = new ByteArrayOutputStream();
        icon.compress(Bitmap.CompressFormat.WEBP, 100, webp);
        final byte[] body = webp.toByteArray();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/icon.webp", exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            ImageCache.getInstance().loadBitmap(7L, 7L,
                    "http://127.0.0.1:" + server.getAddress().getPort() + "/icon.webp");
            // Loading happens in the background, so the cache is checked every 50 ms for up to 100
            // tries, about five seconds in all.
            for (int i = 0; i < 100 && ImageCache.getInstance().get(7L) == null; i++) {
                Thread.sleep(50);
            }
            assertNotNull(ImageCache.getInstance().get(7L));
        } finally {
            server.stop(0);
        }
    }
}

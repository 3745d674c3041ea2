/*
 * Runs the ad download path end to end under Robolectric against a local HTTP server. setUp serves
 * a 64 KiB body at /ad.apk on a loopback port and points external storage at a temp folder. Each
 * download test builds an AdDownloadModel for that URL and hands it to the ad download manager. It
 * then waits up to six seconds for the listener's onDownloadFailed and looks the failed id up in
 * the Downloader and in DownloadDataCache. A separate test covers creating the DownloadCore
 * singleton from a worker thread.
 */
package com.ss.android.downloadlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Environment;
import android.os.Looper;

import com.ss.android.download.api.config.DefaultStatusListener;
import com.ss.android.download.api.download.DownloadStatusChangeListener;
import com.ss.android.download.api.model.DownloadShortInfo;
import com.ss.android.downloadad.api.download.AdDownloadModel;
import com.ss.android.downloadad.api.model.AdDownloadInfo;
import com.ss.android.downloadlib.addownload.cache.DownloadDataCache;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.sun.net.httpserver.HttpServer;
import com.zenberia.rmon.RobolectricHelpers;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Path;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DownloadCoreTest {
    private HttpServer server;
    private String url;
    /**
     * Written on whichever thread the engine reports from and polled by the test thread, hence
     * volatile; it stays null until the first failure arrives.
     */
    private volatile DownloadShortInfo failed;
    /**
     * Only the failure callback is overridden; every other status callback keeps
     * DefaultStatusListener's behaviour.
     */
    private final DownloadStatusChangeListener listener = new DefaultStatusListener() {
        @Override
        public void onDownloadFailed(DownloadShortInfo info) {
            failed = info;
        }
    };

    @Before
    public void setUp() throws Exception {
        final byte[] body = new byte[64 * 1024];
        // Port 0 lets the system pick a free port, read back below for the URL, and a backlog of 0
        // takes the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/ad.apk", exchange -> {
            exchange.getResponseHeaders().add("Content-Type", "application/vnd.android.package-archive");
            // Passing the exact length gives the client a fixed Content-Length of 65536 bytes
            // rather than a chunked body.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/ad.apk";
        // without the storage permission the layer saves in the external files folder, which it takes without asking
        // when that folder shares a parent with the external cache, as on a device (Robolectric keeps them apart)
        Path storage = RuntimeEnvironment.getTempDirectory().create("storage");
        ShadowEnvironment.setExternalStorageDirectory(storage);
        ShadowEnvironment.setExternalStoragePublicDirectory(storage);
    }

    @After
    public void tearDown() {
        // Stops at once without waiting for open exchanges, so each test gets its own server on a
        // fresh port.
        server.stop(0);
    }

    @Test
    public void firstGetterCallFromAWorkerThreadReturnsTheInstance() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Clearing the singleton makes the worker thread's call the very first getInstance, which
        // is the case under test.
        DownloadCore.setInstance(null);
        DownloadCore[] core = new DownloadCore[1];
        // A one-element array lets the lambda hand its result back, since a lambda can capture
        // only effectively final locals.
        Thread worker = new Thread(() -> core[0] = DownloadCore.getInstance(app));
        worker.start();
        worker.join();

        assertNotNull(core[0]);
        // Getting the same object on the test thread shows the worker's instance was kept, not
        // replaced by a second one.
        assertSame(core[0], DownloadCore.getInstance(app));
    }

    @Test
    public void confirmingTheDownloadDialogStartsTheDownload() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AdDownloadModel model = new AdDownloadModel.Builder().setAdId(8L).setIsAd(true).setModelType(1)
                .setDownloadUrl(url).setPackageName("com.example.confirm").setAppName("Confirm").build();

        // With false the call returns a dialog that the test has to confirm. With true, as in the
        // next test, the download starts without any click.
        AlertDialog dialog = (AlertDialog) DownloadCore.getInstance(app).getAdDownloadManager()
                .tryShowDownloadDialog(app, "", false, model, null, null, listener, 0);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs whatever the click posted to the main thread before the wait begins.
        shadowOf(Looper.getMainLooper()).idle();
        RobolectricHelpers.await(() -> failed != null, 6000);

        assertNotNull(failed);
        // The short info's id is a long while the engine looks tasks up by int, hence the cast.
        assertEquals(url, Downloader.getInstance(app).getDownloadInfo((int) failed.id).getUrl());
    }

    @Test
    public void adDownloadReachesTheEngineAndItsFailureTheAdListener() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AdDownloadModel model = new AdDownloadModel.Builder().setAdId(7L).setIsAd(true).setModelType(1)
                .setDownloadUrl(url).setPackageName("com.example.ad").setAppName("Ad").build();

        DownloadCore.getInstance(app).getAdDownloadManager().tryShowDownloadDialog(app, "", true, model,
                null, null, listener, 0);
        RobolectricHelpers.await(() -> failed != null, 6000);

        assertNotNull(failed);
        DownloadInfo info = Downloader.getInstance(app).getDownloadInfo((int) failed.id);
        assertEquals(url, info.getUrl());
        assertEquals(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), info.getSavePath());
        assertEquals(-1, info.getStatus());
        // The ad record is found from the engine's info, and its download id must point back to
        // that same task, so the link holds both ways.
        AdDownloadInfo record = DownloadDataCache.getInstance().findAdByInfo(info);
        assertEquals(7L, record.getAdId());
        assertEquals(info.getId(), record.getDownloadId());
        // Building the bundle by ad id must reuse the cached record object itself, not an equal
        // copy.
        assertSame(record, DownloadDataCache.getInstance().buildDownloadBundle(7L).downloadInfo);
    }
}

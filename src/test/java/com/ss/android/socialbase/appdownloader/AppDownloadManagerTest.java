/*
 * Starts a download through AppDownloadManager against a local server whose only route answers
 * 404, and checks that the failure reaches the host callback exactly once. The callback records
 * the count, the exception and the info of every status -1 event. The test waits for an exception
 * and drains the main looper. It then compares the failed id and the URL, target path and status
 * stored by the engine.
 */
package com.ss.android.socialbase.appdownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import com.ss.android.socialbase.appdownloader.callback.DownloadStatusCallback;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.sun.net.httpserver.HttpServer;
import com.zenberia.rmon.RobolectricHelpers;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AppDownloadManagerTest {
    private HttpServer server;
    private String base;
    /**
     * These three fields are written by the callback on engine threads and read by the test
     * thread, hence volatile.
     */
    private volatile DownloadInfo failedInfo;
    private volatile BaseException failure;
    private volatile int failures;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/gone.apk", exchange -> {
            // A length of -1 makes HttpServer send the 404 with no body.
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void appDownloadGoesToTheEngineAndItsFailureBackToTheHost() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppDownloadManager.getInstance().init(app, "", null, null, new DownloadStatusCallback() {
            @Override
            public void onDownloadStatusChanged(DownloadInfo info, BaseException e, int status) {
                if (status == -1) {
                    failures++;
                    failure = e;
                    failedInfo = info;
                }
            }
        });
        File dir = new File(app.getCacheDir(), "apps");
        dir.mkdirs();
        // The save folder goes in through setUrl and the tag becomes the file name; the target
        // path asserted below is dir/gone.apk.
        DownloadOptionsBuilder builder = new DownloadOptionsBuilder(app, base + "/gone.apk")
                .setUrl(dir.getAbsolutePath())
                .setTag("gone.apk")
                .setAutoStart(false);
        int id = AppDownloadManager.getInstance().startDownload(builder);
        assertNotEquals(0, id);
        RobolectricHelpers.await(() -> failure != null, 6000);
        // Running pending main-thread work lets any second notice arrive before the count is
        // checked, so the once-only assertion cannot pass merely through timing.
        ShadowLooper.idleMainLooper();
        assertNotNull(failure);
        // the host hears of the failure once, from the engine's monitor
        assertEquals(1, failures);
        assertEquals(id, failedInfo.getId());
        DownloadInfo stored = Downloader.getInstance(app).getDownloadInfo(id);
        assertEquals(base + "/gone.apk", stored.getUrl());
        assertEquals(new File(dir, "gone.apk").getAbsolutePath(), stored.getTargetFilePath());
        assertEquals(-1, stored.getStatus());
    }
}

/*
 * Checks that a task marked for an independent process goes to ProcessDownloaderClient, waits
 * until the download service is bound, and is then answered through binder transactions. setUp
 * serves a 64 KiB file, clears the cached process checks, names this process as one that is not
 * the download process, and turns multi-process mode on; tearDown undoes the mode and the cache so
 * later tests see a single process again. The Robolectric bind is redirected to a Binder that
 * counts each transaction and forwards it to the real service binder.
 */
package com.ss.android.socialbase.downloader.impls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import com.ss.android.socialbase.downloader.downloader.DownloadExecutors;
import com.ss.android.socialbase.downloader.downloader.DownloadProxy;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.downloader.DownloaderProvider;
import com.ss.android.socialbase.downloader.downloader.IndependentProcessDownloadService;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.model.DownloadTask;
import com.ss.android.socialbase.downloader.util.DownloadUtils;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ProcessDownloaderClientTest {
    /**
     * The content is never checked; only its length of 65536 bytes is sent.
     */
    private final byte[] file = new byte[64 * 1024];
    private HttpServer server;

    /** The process checks of DownloadUtils keep what they found; each test of the process starts them afresh. */
    private static void forgetProcess() throws Exception {
        for (String name : new String[]{"processName", "downloaderProcessCache", "mainProcessNameCache"}) {
            // ReflectionHelpers.setStaticField throws when the field does not exist, so these
            // names must match the static fields of DownloadUtils.
            ReflectionHelpers.setStaticField(DownloadUtils.class, name, null);
        }
    }

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/game.apk", exchange -> {
            exchange.sendResponseHeaders(200, file.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(file);
            }
        });
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        // Clearing the cache before setting the process name keeps a name cached by an earlier
        // test from hiding the new one.
        forgetProcess();
        // this process is not the download process: the stripped suffix of the download process's name is empty
        ShadowApplication.setProcessName(app.getPackageName() + ":ui");
        DownloadExecutors.setMultiProcessEnabled(true);
        Downloader.getInstance(app);
    }

    @After
    public void tearDown() throws Exception {
        server.stop(0);
        DownloadExecutors.setMultiProcessEnabled(false);
        forgetProcess();
    }

    @Test
    public void taskOfTheIndependentProcessCrossesTheBinderToItsService() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The service is built and created the way the system would do it, and onBind returns the
        // binder that clients receive.
        IndependentProcessDownloadService service = Robolectric.buildService(IndependentProcessDownloadService.class).create().get();
        final IBinder binder = service.onBind(new Intent(app, IndependentProcessDownloadService.class));
        // as from another process: the client gets no local interface, so each call is parcelled through transact
        final AtomicInteger calls = new AtomicInteger();
        IBinder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                calls.incrementAndGet();
                // The result of the real binder is passed back unchanged; the counter counts every
                // transaction, including the ones sent while binding.
                return binder.transact(code, data, reply, flags);
            }
        };
        // From now on, a bindService call for this component receives the counting binder instead
        // of the real one.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, IndependentProcessDownloadService.class), remote);

        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/game.apk";
        DownloadTask task = Downloader.with(app).url(url).name("game.apk").savePath(app.getCacheDir().getPath())
                .needIndependentProcess(true);
        task.download();
        int id = task.getDownloadId();

        DownloadProxy engine = DownloaderProvider.getInstance().getDownloadTask(id);
        // Because multi-process mode is on and the task asks for an independent process, the
        // provider hands out the cross-process client.
        assertTrue(engine instanceof ProcessDownloaderClient);
        // the task waits in the client's handler until the service is bound
        assertNull(DownloadExecutors.getDownloadCache().getDownloadInfo(id));

        // Running the main looper delivers the service connection, after which the client sends
        // the waiting task through the binder.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(engine.isServiceAlive());
        // Reading the count just before the lookup shows that getDownloadInfoById costs exactly
        // one transaction.
        int sent = calls.get();
        DownloadInfo info = engine.getDownloadInfoById(id);
        assertEquals(sent + 1, calls.get());
        assertNotNull(info);
        // The info comes back from the service side with the URL and name that were set on the
        // task.
        assertEquals(url, info.getUrl());
        assertEquals("game.apk", info.getName());
    }
}

/*
 * Checks that AppInstallHelper.installWithCallback asks the host listener before opening a
 * downloaded APK. A helper writes a small file and records a finished DownloadInfo for it in the
 * engine's cache. It then initialises AppDownloadManager with a listener that logs each ask and
 * returns the intercept flag. The first test lets the install go ahead and expects an activity
 * whose data is the file's URI. The second has the listener intercept and expects no activity,
 * while the host is still asked once.
 */
package com.ss.android.socialbase.appdownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.ss.android.socialbase.appdownloader.callback.DownloadStatusListener;
import com.ss.android.socialbase.downloader.downloader.DownloadExecutors;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class AppInstallHelperTest {
    /**
     * JUnit creates a new instance for each test, so the log starts empty and the two tests never
     * share asks.
     */
    private final List<String> asked = new ArrayList<>();
    private boolean intercept;

    private int storeDownloadedApk(Application app) throws Exception {
        File dir = new File(app.getCacheDir(), "apks");
        dir.mkdirs();
        Files.write(new File(dir, "game.apk").toPath(), new byte[]{'P', 'K', 3, 4});
        Downloader.getInstance(app);
        DownloadInfo info = new DownloadInfo();
        info.setId(4242);
        info.setUrl("http://127.0.0.1/game.apk");
        info.setName("game.apk");
        info.setSavePath(dir.getAbsolutePath());
        info.setMimeType("");
        info.setStatus(-3);
        DownloadExecutors.getDownloadCache().updateDownloadInfo(info);
        AppDownloadManager.getInstance().init(app, "", null, new DownloadStatusListener() {
            @Override
            public void onDownloadComplete(Context context, String filePath) {
            }

            @Override
            public boolean shouldInterceptDownload(int downloadId, boolean byUser) {
                // Each ask is logged as "id:byUser", so a single ask for 4242 made by the user
                // prints as "[4242:true]".
                asked.add(downloadId + ":" + byUser);
                return intercept;
            }

            @Override
            public void onDownloadCanceled(DownloadInfo info) {
            }

            @Override
            public void onDownloadEvent(int downloadId, int eventType, String savePath, int status, long downloadTime) {
            }

            @Override
            public void onPackageParsed(int downloadId, int eventType, String filePath, String packageName, String extraInfo) {
            }

            @Override
            public boolean shouldShowNotification() {
                return false;
            }
        }, null);
        return info.getId();
    }

    private Intent awaitStartedActivity(Application app) throws InterruptedException {
        // Waits for the first ask through at most 100 polls of 20 ms, two seconds in all.
        for (int i = 0; i < 100 && asked.isEmpty(); i++) {
            Thread.sleep(20);
        }
        // The extra 100 ms gives an activity started after the ask time to be recorded;
        // getNextStartedActivity returns null when none was started.
        Thread.sleep(100);
        return Shadows.shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void installOpensTheDownloadedFileAfterAskingTheHost() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        int id = storeDownloadedApk(app);
        assertEquals(1, AppInstallHelper.installWithCallback(app, id, true));
        Intent intent = awaitStartedActivity(app);
        assertEquals("[" + id + ":true]", asked.toString());
        assertEquals(Uri.fromFile(new File(app.getCacheDir(), "apks/game.apk")), intent.getData());
    }

    @Test
    public void hostCanHoldBackTheInstall() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Setting the flag before the helper runs makes the listener answer true on the first ask.
        intercept = true;
        int id = storeDownloadedApk(app);
        AppInstallHelper.installWithCallback(app, id, true);
        assertNull(awaitStartedActivity(app));
        assertEquals("[" + id + ":true]", asked.toString());
    }
}

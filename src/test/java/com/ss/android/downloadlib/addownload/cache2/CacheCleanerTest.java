/*
 * Checks that CacheCleaner.cleanExpiredSuccessFiles deletes the file of a stored, finished
 * download only once the file is older than the cache time. A helper writes a small file,
 * backdates its modification time, and records a matching DownloadInfo with status -3 in the
 * engine's cache. One file is eight days old and the other an hour old, so the cache time lies
 * between the two.
 */
package com.ss.android.downloadlib.addownload.cache2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.ss.android.downloadlib.addownload.DownloadSdkConfig;
import com.ss.android.socialbase.downloader.downloader.DownloadExecutors;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class CacheCleanerTest {

    private File storeFinished(Application app, int id, String name, long ageMillis) throws Exception {
        File dir = new File(app.getCacheDir(), "apks");
        dir.mkdirs();
        File file = new File(dir, name);
        Files.write(file.toPath(), new byte[]{'P', 'K', 3, 4});
        file.setLastModified(System.currentTimeMillis() - ageMillis);
        DownloadInfo info = new DownloadInfo();
        info.setId(id);
        info.setUrl("http://127.0.0.1/" + name);
        info.setName(name);
        info.setSavePath(dir.getAbsolutePath());
        info.setMimeType("");
        info.setStatus(-3);
        DownloadExecutors.getDownloadCache().updateDownloadInfo(info);
        return file;
    }

    @Test
    public void finishedApkIsDeletedOnlyAfterItsCacheTime() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DownloadSdkConfig.setAppContext(app);
        // The engine is created before any DownloadInfo is written into its cache.
        Downloader.getInstance(app);
        // The 8L makes the product long. Eight days is 691,200,000 ms, which still fits in an int,
        // but the same expression at 25 days would pass Integer.MAX_VALUE.
        File expired = storeFinished(app, 5101, "old.apk", 8L * 24 * 3600 * 1000);
        File fresh = storeFinished(app, 5102, "new.apk", 3600 * 1000);

        CacheCleaner.cleanExpiredSuccessFiles();

        assertFalse(expired.exists());
        assertTrue(fresh.exists());
    }
}

/*
 * Checks DownloadHandlerService.handleDownloadStatus, which reacts to a stored download according
 * to its status. Two listeners append to one shared list, the status listener as "status:id:type"
 * and the notification listener as "event:id:type". A single string therefore shows both what was
 * reported and in which order. A stored status of 4 must yield event type 5 and a status of -2
 * must yield type 6, with the status listener hearing first each time.
 */
package com.ss.android.socialbase.appdownloader;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import com.ss.android.socialbase.appdownloader.callback.DownloadStatusListener;
import com.ss.android.socialbase.downloader.depend.DownloadNotificationEventListener;
import com.ss.android.socialbase.downloader.downloader.DownloadExecutors;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DownloadHandlerServiceTest {
    /**
     * JUnit creates a fresh instance for each test method, so each test sees only its own two
     * entries.
     */
    private final List<String> events = new ArrayList<>();

    private final DownloadStatusListener statusListener = new DownloadStatusListener() {
        @Override
        public void onDownloadComplete(Context context, String filePath) {
        }

        @Override
        public boolean shouldInterceptDownload(int downloadId, boolean byUser) {
            return false;
        }

        @Override
        public void onDownloadCanceled(DownloadInfo info) {
        }

        @Override
        public void onDownloadEvent(int downloadId, int eventType, String savePath, int status, long downloadTime) {
            events.add("status:" + downloadId + ":" + eventType);
        }

        @Override
        public void onPackageParsed(int downloadId, int eventType, String filePath, String packageName, String extraInfo) {
        }

        @Override
        public boolean shouldShowNotification() {
            return false;
        }
    };

    private final DownloadNotificationEventListener eventListener = new DownloadNotificationEventListener() {
        @Override
        public void onEvent(int type, DownloadInfo info, String packageName, String extra) {
            events.add("event:" + info.getId() + ":" + type);
        }

        @Override
        public boolean interceptInstall(boolean byUser) {
            return false;
        }

        @Override
        public String getEventPackage() {
            return null;
        }
    };

    /**
     * Creates the engine, then stores an info with the given id and status in its cache. The
     * handler is given this same object.
     */
    private DownloadInfo store(Application app, int id, int status) {
        Downloader.getInstance(app);
        DownloadInfo info = new DownloadInfo();
        info.setId(id);
        info.setUrl("http://127.0.0.1/file.bin");
        info.setName("file.bin");
        info.setSavePath(app.getCacheDir().getAbsolutePath());
        info.setMimeType("application/octet-stream");
        info.setStatus(status);
        DownloadExecutors.getDownloadCache().updateDownloadInfo(info);
        return info;
    }

    @Test
    public void clickOnARunningDownloadPausesItAndTellsBothListeners() {
        Application app = RuntimeEnvironment.getApplication();
        DownloadInfo info = store(app, 5151, 4);
        DownloadHandlerService.handleDownloadStatus(app, info, statusListener, eventListener);
        // The status entry precedes the event entry, so the status listener is told before the
        // notification listener, and both receive the same type, 5.
        assertEquals("[status:5151:5, event:5151:5]", events.toString());
    }

    @Test
    public void clickOnAPausedDownloadResumesIt() {
        Application app = RuntimeEnvironment.getApplication();
        DownloadInfo info = store(app, 5152, -2);
        DownloadHandlerService.handleDownloadStatus(app, info, statusListener, eventListener);
        // For the second test the same order holds, with type 6 for a stored status of -2.
        assertEquals("[status:5152:6, event:5152:6]", events.toString());
    }
}

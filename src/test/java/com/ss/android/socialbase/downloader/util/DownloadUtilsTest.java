/*
 * Covers DownloadUtils.finishDownload when several finishes of the same download meet. Each test
 * creates a file named after the download plus .tp in the save folder, then calls finishDownload
 * with a StorageTask and records which callbacks are heard, in order. The first test checks that a
 * handler throwing in onSuccess is reported as onFailed and does not hold up a later finish. The
 * second checks that a finish started inside a running one is told once and is not told again by a
 * later finish.
 */
package com.ss.android.socialbase.downloader.util;

import static org.junit.Assert.assertEquals;

import com.ss.android.socialbase.downloader.depend.StorageTask;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DownloadUtilsTest {

    @Test
    public void finishAfterAFinishThatThrewIsNotLeftWaiting() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        DownloadInfo info = new DownloadInfo.Builder("http://127.0.0.1/a.apk").name("a.apk").savePath(dir.getPath()).build();
        final List<String> heard = new ArrayList<>();
        new File(dir, "a.apk.tp").createNewFile();
        // the first task's completion handler throws once the file is in place
        DownloadUtils.finishDownload(info, null, new StorageTask() {
            @Override
            public void onSuccess() {
                throw new IllegalStateException("handler");
            }

            @Override
            public void onFailed(BaseException e) {
                heard.add("failed");
            }
        });
        // Deleting the finished file and creating a fresh .tp file sets up a second finish of the
        // same name from scratch.
        new File(dir, "a.apk").delete();
        new File(dir, "a.apk.tp").createNewFile();
        DownloadUtils.finishDownload(info, null, new StorageTask() {
            @Override
            public void onSuccess() {
                heard.add("done");
            }

            @Override
            public void onFailed(BaseException e) {
                heard.add("failed again");
            }
        });
        // The thrown exception surfaces as the first task's onFailed, and the second task still
        // completes normally.
        assertEquals("[failed, done]", heard.toString());
    }

    @Test
    public void aQueuedCallbackIsNotToldAgainByALaterFinish() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        final DownloadInfo info = new DownloadInfo.Builder("http://127.0.0.1/b.apk").name("b.apk").savePath(dir.getPath()).build();
        final List<String> heard = new ArrayList<>();
        final StorageTask queued = new StorageTask() {
            @Override
            public void onSuccess() {
                heard.add("queued done");
            }

            @Override
            public void onFailed(BaseException e) {
                heard.add("queued failed");
            }
        };
        new File(dir, "b.apk.tp").createNewFile();
        // a finish of the same id while the first one runs is queued and told with it
        DownloadUtils.finishDownload(info, null, new StorageTask() {
            @Override
            public void onSuccess() {
                DownloadUtils.finishDownload(info, null, queued);
            }

            @Override
            public void onFailed(BaseException e) {
                heard.add("failed");
            }
        });
        new File(dir, "b.apk").delete();
        // A later finish with no task and no .tp file on disk; the queued task must not hear about
        // it.
        DownloadUtils.finishDownload(info, null, null);
        // The outer task's onSuccess adds nothing itself, so a single entry means the queued task
        // was told exactly once.
        assertEquals("[queued done]", heard.toString());
    }
}

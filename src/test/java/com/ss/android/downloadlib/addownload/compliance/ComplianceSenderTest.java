/*
 * Checks that ComplianceSender.send ends in its ResultCallback.onFailed in two situations. In the
 * first, a registered network layer's post reports an IOException to its HttpCallback; in the
 * second, no network layer is registered at all. Both tests clear the debuggable flag and register
 * the application context on DownloadSdkConfig before sending an empty DownloadBundle.
 */
package com.ss.android.downloadlib.addownload.compliance;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import com.ss.android.download.api.config.HttpCallback;
import com.ss.android.downloadlib.addownload.DownloadSdkConfig;
import com.ss.android.downloadlib.addownload.cache.DownloadBundle;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ComplianceSenderTest {

    @Test
    public void failedRetriesEndInOnFailed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Clearing FLAG_DEBUGGABLE makes the app look like a release build to the code under test.
        app.getApplicationInfo().flags &= ~ApplicationInfo.FLAG_DEBUGGABLE;
        DownloadSdkConfig.setAppContext(app);
        // The fully qualified name is needed because this package has its own ResultCallback, the
        // one passed to send below.
        DownloadSdkConfig.setDownloadNotifier(new com.ss.android.download.api.config.ResultCallback() {
            @Override
            public void request(String method, String url, Map<String, Object> params, HttpCallback callback) {
            }

            @Override
            public void post(String url, byte[] data, String contentType, int timeout, HttpCallback callback) {
                // Every post fails at once, so any retries the sender makes fail too.
                callback.onError(new IOException("unreachable"));
            }
        });
        final CountDownLatch failed = new CountDownLatch(1);
        ComplianceSender.getInstance().send(new DownloadBundle(), new ResultCallback() {
            @Override
            public void onSuccess(String content) {
            }

            @Override
            public void onFailed() {
                failed.countDown();
            }
        });
        // The latch lets onFailed arrive on another thread after any retries, and five seconds
        // bounds the wait.
        assertTrue(failed.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void missingNetworkLayerEndsInOnFailed() {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().flags &= ~ApplicationInfo.FLAG_DEBUGGABLE;
        DownloadSdkConfig.setAppContext(app);
        DownloadSdkConfig.setDownloadNotifier(null);
        final boolean[] failed = {false};
        ComplianceSender.getInstance().send(new DownloadBundle(), new ResultCallback() {
            @Override
            public void onSuccess(String content) {
            }

            @Override
            public void onFailed() {
                failed[0] = true;
            }
        });
        // This is checked straight after send with no waiting, so this failure has to be reported
        // on the calling thread.
        assertTrue(failed[0]);
    }
}

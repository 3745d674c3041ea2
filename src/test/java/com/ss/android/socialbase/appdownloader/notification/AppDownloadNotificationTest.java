/*
 * Calls the private isWaitingForWifi of AppDownloadNotification through reflection. It checks that
 * the method answers false for a network failure with error code 1013 on a DownloadInfo that has
 * no MIME type set.
 */
package com.ss.android.socialbase.appdownloader.notification;

import static org.junit.Assert.assertFalse;

import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.store.DownloadSetting;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppDownloadNotificationTest {

    @Test
    public void networkFailureOfADownloadWithoutMimeTypeIsNoWifiWait() throws Exception {
        AppDownloadNotification notification = new AppDownloadNotification(RuntimeEnvironment.getApplication(), 7, "app.apk", null, null, null);
        Method waiting = AppDownloadNotification.class.getDeclaredMethod("isWaitingForWifi", BaseException.class, DownloadSetting.class, DownloadInfo.class);
        // The method is private, so access checks must be lifted before invoke can call it.
        waiting.setAccessible(true);
        assertFalse((Boolean) waiting.invoke(notification, new BaseException(1013, "network"), DownloadSetting.get(7), new DownloadInfo()));
    }
}

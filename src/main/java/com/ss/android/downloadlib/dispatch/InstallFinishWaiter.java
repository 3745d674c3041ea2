/*
 * Checks after an install request whether the app went to the background. If it stays in the
 * foreground, it waits for the next background transition and checks whether the package is still
 * missing. listener.onCheckFinished is always called once synchronously and may be called again
 * from that background listener.
 */
package com.ss.android.downloadlib.dispatch;

import android.os.Build;

import androidx.annotation.NonNull;

import com.ss.android.downloadad.api.model.AdDownloadInfo;
import com.ss.android.downloadlib.database.AdEventReporter;
import com.ss.android.downloadlib.guide.install.InstallListener;
import com.ss.android.downloadlib.hook.DownloadUtils;
import com.ss.android.socialbase.downloader.lifecycle.AppForegroundMonitor;
import com.ss.android.socialbase.downloader.logger.Logger;

import util2.StringDecoder;

public class InstallFinishWaiter {

    public static void waitForInstall(final AdDownloadInfo info, @NonNull final InstallListener listener) {

        final boolean wasBackground = AppForegroundMonitor.getInstance().isBackground();
        if (!wasBackground && Build.VERSION.SDK_INT >= 29) {
            DownloadUtils.refreshAppState();
        }
        final boolean isBackground = AppForegroundMonitor.getInstance().isBackground();
        // A switch to the background across the refresh marks info resumed.
        if (!wasBackground && isBackground && info != null) {
            info.setResumed(true);
        }
        listener.onCheckFinished();

        Logger.debug(StringDecoder.decode("", ""), StringDecoder.decode("", "") + isBackground);
        if (isBackground)
            return;

        AppForegroundMonitor.getInstance().addListener(new AppForegroundMonitor.ForegroundListener() {
            @Override
            public void onForeground() {

            }

            @Override
            public void onBackground() {
                Logger.debug(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                // Removed first, so this runs once. If the package is still missing, info is
                // marked link-opened, an event is sent and the listener is notified a second time.
                AppForegroundMonitor.getInstance().removeListener(this);
                if (info != null && !DownloadUtils.isPackageInstalled(info.getPackageName())) {
                    info.setLinkOpened(true);
                    AdEventReporter.getInstance().sendEventDefault(StringDecoder.decode("", ""), info);
                    listener.onCheckFinished();
                }
            }
        });
    }
}

/*
 * Launches an installed package's entry activity using the application context held by the
 * download executors.
 */
package com.ss.android.socialbase.appdownloader;

import android.content.Context;
import android.content.Intent;

import com.ss.android.socialbase.downloader.downloader.DownloadExecutors;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

/** Opens the app that a download installed. */
public class DownloadMarketOpenUtils {
    private static final DownloadMarketOpenUtils INSTANCE = new DownloadMarketOpenUtils();

    public static DownloadMarketOpenUtils getInstance() {
        return INSTANCE;
    }

    public void openDownloadTaskDirectly(DownloadInfo info, String packageName) {
        Context context = DownloadExecutors.getAppContext();
        // With no context or no package name there is nothing to launch, so it returns quietly.
        if (context == null || packageName == null) {
            return;
        }
        // getLaunchIntentForPackage returns null when the package is absent or has no launcher
        // activity, and then nothing starts.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            // NEW_TASK is needed because the start comes from an application context, not an
            // activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}

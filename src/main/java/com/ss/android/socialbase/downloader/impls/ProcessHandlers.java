/*
 * Keeps one shared instance for each kind of process, main or independent, and reports whether
 * that kind can be used. The main kind always can. The independent kind can only when the package
 * manager finds IndependentProcessDownloadService declared for the app.
 */
package com.ss.android.socialbase.downloader.impls;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import com.ss.android.socialbase.downloader.downloader.DownloadExecutors;
import com.ss.android.socialbase.downloader.downloader.IndependentProcessDownloadService;

/** The handler of downloads in the main or the independent process. */
public final class ProcessHandlers {
    private static final ProcessHandlers MAIN = new ProcessHandlers(false);
    private static final ProcessHandlers INDEPENDENT = new ProcessHandlers(true);
    private final boolean independent;

    private ProcessHandlers(boolean independent) {
        this.independent = independent;
    }

    public static ProcessHandlers get(boolean independent) {
        return independent ? INDEPENDENT : MAIN;
    }

    /** The independent process is there when the app's manifest declares its service. */
    public boolean isAvailable() {
        if (!independent) {
            return true;
        }
        Context context = DownloadExecutors.getAppContext();
        // With no application context nothing can be looked up, so the independent process counts
        // as unavailable.
        if (context == null) {
            return false;
        }
        try {
            // Flags 0 request no extra metadata. The lookup throws NameNotFoundException when the
            // app's manifest does not declare the service.
            context.getPackageManager().getServiceInfo(new ComponentName(context, IndependentProcessDownloadService.class), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}

/*
 * A subclass supplies createIntent for one ROM's way of opening a file or a settings page, built
 * from the context, the settings and the file path. isAvailable then asks the package manager
 * whether any activity resolves that intent.
 */
package com.ss.android.socialbase.appdownloader.intent;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.ss.android.socialbase.downloader.store.DownloadSetting;

/** An intent that opens a downloaded file (or a settings page) the way one ROM expects it. */
public abstract class BaseIntent {
    protected final Context mContext;
    protected final DownloadSetting downloadSetting;
    protected final String filePath;

    public BaseIntent(Context context, DownloadSetting downloadSetting, String filePath) {
        this.mContext = context;
        this.downloadSetting = downloadSetting;
        this.filePath = filePath;
    }

    public abstract Intent createIntent();

    /** True when some activity on the device takes the intent. */
    public boolean isAvailable() {
        if (mContext == null) {
            return false;
        }
        // Any Throwable from a subclass's createIntent or from the query yields false instead of
        // propagating.
        try {
            Intent intent = createIntent();
            // MATCH_DEFAULT_ONLY counts only activities in the default category, the ones an
            // implicit startActivity can reach.
            return intent != null && !mContext.getPackageManager()
                    .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
        } catch (Throwable t) {
            return false;
        }
    }
}

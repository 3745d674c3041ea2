/*
 * A single static check decides whether a finished download is renamed, combining a settings test
 * with the file's mime type.
 */
package com.ss.android.download.api.helper;

import com.ss.android.downloadlib.hook.DownloadSettingsHelper;
import com.ss.android.socialbase.appdownloader.AppInstallHelper;
import com.ss.android.socialbase.downloader.store.DownloadSetting;

/**
 * Which finished downloads the host's filter renames: APKs of downloads whose settings switch it on.
 */
public class DownloadFileRules {
    /**
     * Both conditions must hold; the settings test runs first, so the mime type is examined only
     * when it passes.
     */
    public static boolean shouldRename(DownloadSetting setting, String mimeType) {
        return DownloadSettingsHelper.isDefaultEnabled(setting) && AppInstallHelper.isApkMimeType(mimeType);
    }
}

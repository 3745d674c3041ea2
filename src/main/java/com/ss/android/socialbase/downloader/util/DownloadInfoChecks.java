/*
 * Reports whether the per-download settings for a given download hold the integer 1 under a key
 * obtained from StringDecoder.
 */
package com.ss.android.socialbase.downloader.util;

import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.store.DownloadSetting;

import util2.StringDecoder;

public class DownloadInfoChecks {
    public static boolean hasStoredRecord(DownloadInfo downloadInfo) {
        // A null download counts as having no record, so the settings store is never read for it.
        if (downloadInfo == null) {
            return false;
        }
        // Any value other than 1 gives false, including whatever getInt returns when the entry is
        // absent.
        return DownloadSetting.get(downloadInfo.getId()).getInt(StringDecoder.decode("", "")) == 1;
    }

    public static boolean hasStoredRecordFor(DownloadInfo downloadInfo) {
        if (downloadInfo == null) {
            return false;
        }
        // Same settings lookup, key arguments and comparison as hasStoredRecord, so the two
        // methods always agree.
        return DownloadSetting.get(downloadInfo.getId()).getInt(StringDecoder.decode("", "")) == 1;
    }
}

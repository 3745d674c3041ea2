/*
 * When two per-id settings both equal 1, reported progress is bent upward with a square root so
 * that early progress looks larger; otherwise values pass through unchanged. scaleBytes converts
 * bytes to a percent, scales it, and converts back, and scaleShortInfo applies this to a short
 * info in place.
 */
package com.ss.android.downloadlib.addownload;

import com.ss.android.download.api.model.DownloadShortInfo;
import com.ss.android.socialbase.downloader.store.DownloadSetting;

import util2.StringDecoder;

public class DownloadProgressScaler {
    public static int scaleProgress(int i6, int i7) {
        // 0, negatives and 100 or more pass through; 25 becomes sqrt(25)*10 = 50, and 2 becomes 14
        // after truncation.
        if (i7 <= 0 || i7 >= 100 || !isScaleEnabled(i6)) {
            return i7;
        }
        return (int) (Math.sqrt((double) i7) * 10.0d);
    }

    public static long scaleBytes(int i6, long j6, long j7) {
        if (!isScaleEnabled(i6)) {
            return j6;
        }
        if (j6 <= 0) {
            return 0;
        }
        if (j7 <= 0) {
            return j6;
        }
        // 250 of 1000 bytes is 25 percent, which scales to 50, so 500 bytes are reported; integer
        // division rounds down at both steps.
        return j7 * ((long) scaleProgress(i6, (int) ((j6 * 100) / j7))) / 100;
    }

    public static DownloadShortInfo scaleShortInfo(DownloadShortInfo downloadShortInfo) {
        if (downloadShortInfo != null && isScaleEnabled((int) downloadShortInfo.id)) {
            downloadShortInfo.currentBytes = scaleBytes((int) downloadShortInfo.id, downloadShortInfo.currentBytes, downloadShortInfo.totalBytes);
        }
        return downloadShortInfo;
    }

    private static boolean isScaleEnabled(int i6) {
        return DownloadSetting.get(i6).getInt(StringDecoder.decode("", ""), 0) == 1 && DownloadSetting.get(i6).getInt(StringDecoder.decode("", ""), 0) == 1;
    }
}

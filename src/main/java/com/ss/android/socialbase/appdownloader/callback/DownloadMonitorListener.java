/*
 * Narrows AppDownloadHandler to one status callback. The default reportResume forwards only
 * successful resumes, flagged as automatic, and reportInfos does nothing, so implementers need
 * only onStatusChanged.
 */
package com.ss.android.socialbase.appdownloader.callback;

import com.ss.android.socialbase.appdownloader.depend.AppDownloadHandler;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import java.util.List;

/** Told when an app download is resumed, by itself (isAuto) or by the user. */
public interface DownloadMonitorListener extends AppDownloadHandler {
    void onStatusChanged(DownloadInfo downloadInfo, boolean isAuto);

    /** A download that the Wi-Fi resume started again. */
    @Override
    default void reportResume(DownloadInfo info, boolean success) {
        // A failed resume is dropped without any call.
        if (success) {
            onStatusChanged(info, true);
        }
    }

    @Override
    default void reportInfos(List<DownloadInfo> infos) {
    }
}

package com.ss.android.downloadlib.addownload.chain;

import com.ss.android.downloadad.api.model.DownloadInfo2;

/**
 * Handed the ad download once a prompt chain lets it go on.
 */
public interface ResultCallback {
    void onResult(DownloadInfo2 info);
}

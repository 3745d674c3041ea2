/*
 * The single method takes the ad record that the prompt chain was checking.
 */
package com.ss.android.downloadlib.addownload.chain;

import com.ss.android.downloadad.api.model.AdDownloadInfo;

/**
 * Handed the ad download once a prompt chain lets it go on.
 */
public interface ResultCallback {
    void onResult(AdDownloadInfo info);
}

/*
 * A prompt strategy that passes the ad record, the downloader's info found at the record's
 * position, and the status to PauseReserveManager.reserveOnWifi, with the delete option off and no
 * delete callback. A null record returns false without any lookup.
 */
package com.ss.android.downloadlib.addownload.chain;

import com.ss.android.downloadad.api.model.AdDownloadInfo;
import com.ss.android.downloadlib.addownload.DownloadSdkConfig;
import com.ss.android.downloadlib.addownload.PauseReserveManager;
import com.ss.android.socialbase.downloader.downloader.Downloader;

/**
 * A paused ad download off Wi-Fi: offers to go on once on Wi-Fi.
 */
public class ConfirmPromptHandler implements PromptStrategy {
    @Override
    public boolean handle(AdDownloadInfo info, int status, ResultCallback callback) {
        return info != null && PauseReserveManager.reserveOnWifi(info,
                Downloader.getInstance(DownloadSdkConfig.getContext()).getDownloadInfo(info.getPosition()),
                status, callback, false, null);
    }
}

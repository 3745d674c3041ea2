/*
 * Makes the same reserveOnWifi call as ConfirmPromptHandler, using the downloader's info for the
 * record's position. It also passes true and the caller's delete callback, so the prompt can
 * remove the download. A null record returns false without looking anything up.
 */
package com.ss.android.downloadlib.addownload.chain;

import com.ss.android.downloadad.api.model.AdDownloadInfo;
import com.ss.android.downloadlib.addownload.DownloadSdkConfig;
import com.ss.android.downloadlib.addownload.PauseReserveManager;
import com.ss.android.downloadlib.addownload.dialog.DeleteCallback;
import com.ss.android.socialbase.downloader.downloader.Downloader;

/**
 * A paused ad download off Wi-Fi: offers to go on once on Wi-Fi, or to delete it.
 */
public class DownloadStatusHandler implements PromptHandler {
    @Override
    public boolean handle(AdDownloadInfo info, int status, ResultCallback callback, DeleteCallback deleteCallback) {
        return info != null && PauseReserveManager.reserveOnWifi(info,
                Downloader.getInstance(DownloadSdkConfig.getContext()).getDownloadInfo(info.getPosition()),
                status, callback, true, deleteCallback);
    }
}

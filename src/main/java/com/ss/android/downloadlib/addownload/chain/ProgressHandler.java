/*
 * Warns before resuming an ad download that is already past a per-position progress percentage.
 * handle computes the completed percentage from DownloadInfo and adjusts it with
 * DownloadProgressScaler. When the percentage exceeds the threshold, it stores a ConfirmCallback
 * in a static field and launches a prompt through TTDelegateActivity. It then marks the info as a
 * silent download, so later calls on the same object return false at once. Confirming reports an
 * event and resumes through the ResultCallback; cancelling only reports an event.
 */
package com.ss.android.downloadlib.addownload.chain;

import android.text.TextUtils;

import com.ss.android.downloadad.api.model.AdSettings;
import com.ss.android.downloadad.api.model.AdDownloadInfo;
import com.ss.android.downloadlib.DownloadCore;
import com.ss.android.downloadlib.activity.TTDelegateActivity;
import com.ss.android.downloadlib.addownload.DownloadProgressScaler;
import com.ss.android.downloadlib.addownload.DownloadSdkConfig;
import com.ss.android.downloadlib.addownload.dialog.ConfirmCallback;
import com.ss.android.downloadlib.database.AdEventReporter;
import com.ss.android.downloadlib.hook.DownloadSettingsHelper;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.store.DownloadSetting;

import org.json.JSONException;
import org.json.JSONObject;

import util2.StringDecoder;

public class ProgressHandler implements PromptStrategy {

    /**
     * One pending action is shared by all instances; each new prompt overwrites it, and both
     * callbacks reset it to null.
     */
    private static ConfirmCallback pendingDialogAction;

    public static ConfirmCallback setPendingDialogAction(ConfirmCallback action) {
        pendingDialogAction = action;
        return action;
    }

    public static ConfirmCallback getPendingDialogAction() {
        return pendingDialogAction;
    }

    @Override
    public boolean handle(final AdDownloadInfo adSettings, int taskId, final ResultCallback callback) {
        if (adSettings == null) {
            return false;
        }
        // This flag is set at the end of a successful prompt, so the check keeps the same info
        // from being prompted twice.
        if (adSettings.isSilentDownload()) {
            return false;
        }
        // Requires the settings flag to equal 1 and the info to be an ad.
        if (!isSilentDownloadEnabled(adSettings)) {
            return false;
        }
        DownloadInfo downloadInfo = null;
        if (!TextUtils.isEmpty(adSettings.getTaskKey())) {
            downloadInfo = DownloadCore.getInstance(DownloadSdkConfig.getContext()).getDownloadInfo(adSettings.getTaskKey(), null, true);
        } else {
            downloadInfo = DownloadCore.getInstance(DownloadSdkConfig.getContext()).getDownloadInfoByPackage(adSettings.getDownloadUrl());
        }
        if (downloadInfo == null) {
            return false;
        }
        long curBytes = downloadInfo.getCurBytes();
        long totalBytes = downloadInfo.getTotalBytes();
        // Zero downloaded bytes or an unknown total skip the prompt, and the total check also
        // keeps the division below from dividing by zero.
        if (curBytes <= 0 || totalBytes <= 0) {
            return false;
        }
        // The multiplication happens in long before the integer division, e.g. 31,457,280 of
        // 41,943,040 bytes gives 75 before scaling.
        int scaledPercent = DownloadProgressScaler.scaleProgress(downloadInfo.getId(), (int)(curBytes * 100L / totalBytes));
        // The prompt needs a strictly greater percentage: with the default threshold of 50, a
        // scaled 50 passes on and 51 prompts.
        if (scaledPercent <= getPercentThreshold(adSettings.getPosition())) {
            return false;
        }
        setPendingDialogAction(new ConfirmCallback() {
            @Override
            public void onConfirm() {
                setPendingDialogAction((ConfirmCallback) null);
                JSONObject extra = new JSONObject();
                try {
                    extra.putOpt(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    extra.putOpt(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                AdEventReporter.getInstance().sendEventWithJson(StringDecoder.decode("", ""), extra, adSettings);
                // Only confirm resumes the download.
                callback.onResult(adSettings);
            }

            @Override
            public void onCancel() {
                setPendingDialogAction((ConfirmCallback) null);
                JSONObject extra = new JSONObject();
                try {
                    extra.putOpt(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    extra.putOpt(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                AdEventReporter.getInstance().sendEventWithJson(StringDecoder.decode("", ""), extra, adSettings);
            }
        });
        TTDelegateActivity.startDownloadPrompt(adSettings, String.format(StringDecoder.decode("", ""), scaledPercent), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        // The flag is set after the prompt launches and before returning true.
        adSettings.setSilentDownload(true);
        return true;
    }

    /**
     * Reads the threshold as a whole percentage, defaulting to 50.
     */
    private int getPercentThreshold(int position) {
        return DownloadSetting.get(position).getInt(StringDecoder.decode("", ""), 50);
    }

    private boolean isSilentDownloadEnabled(AdSettings adSettings) {
        return DownloadSettingsHelper.getDownloadSettingsFor(adSettings).getInt(StringDecoder.decode("", ""), 0) == 1 && adSettings.isAd();
    }
}

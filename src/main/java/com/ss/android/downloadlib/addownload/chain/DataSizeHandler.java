/*
 * Prompts before continuing an ad download whose total size is at or below a per-position byte
 * limit. handle looks up the task's DownloadInfo by task key or, when the key is empty, by
 * download URL, and checks the size. It then stores a ConfirmCallback, plus a wrapping
 * DeleteCallback when one is supplied, in static fields and launches a dialog through
 * TTDelegateActivity. Returning true stops the calling chain, and the download continues only if
 * onConfirm runs and invokes the ResultCallback. Every stored callback clears the pending dialog
 * action and then reports an event through sendJsonEvent.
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
import com.ss.android.downloadlib.addownload.dialog.DeleteCallback;
import com.ss.android.downloadlib.database.AdEventReporter;
import com.ss.android.downloadlib.hook.DownloadSettingsHelper;
import com.ss.android.downloadlib.hook.DownloadUtils;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.store.DownloadSetting;

import org.json.JSONException;
import org.json.JSONObject;

import util2.StringDecoder;

/**
 * 文件大小阈值处理器 - 文件总大小未超过配置阈值时弹出确认对话框
 */
public class DataSizeHandler implements PromptHandler {

    /**
     * Static, so one pending dialog action is shared across all instances and a newer prompt
     * replaces an older one.
     */
    private static ConfirmCallback pendingDialogAction;
    private static DeleteCallback pendingCallback;

    /**
     * Returns its argument, so a callback can be stored and used in one expression; passing null
     * clears the pending action.
     */
    public static ConfirmCallback setPendingDialogAction(ConfirmCallback action) {
        pendingDialogAction = action;
        return action;
    }

    /**
     * Forwards to the instance's private sendJsonEvent, which the anonymous callbacks below call
     * through this static method.
     */
    public static void sendEvent(DataSizeHandler dataSizeHandler, int downloadedSize, int totalSize, AdDownloadInfo adSettings, String label, String tag) {
        dataSizeHandler.sendJsonEvent(downloadedSize, totalSize, adSettings, label, tag);
    }

    public static ConfirmCallback getPendingDialogAction() {
        return pendingDialogAction;
    }

    public static void setPendingCallback(DeleteCallback deleteCallback) {
        pendingCallback = deleteCallback;
    }

    @Override
    public boolean handle(final AdDownloadInfo adSettings, final int taskId, final ResultCallback callback, final DeleteCallback deleteCallback) {
        if (adSettings == null) {
            return false;
        }
        // Only ad downloads whose settings flag equals 1 are considered; anything else is left to
        // the next handler.
        if (!isSilentDownloadEnabled(adSettings)) {
            return false;
        }
        DownloadInfo downloadInfo;
        if (!TextUtils.isEmpty(adSettings.getTaskKey())) {
            downloadInfo = DownloadCore.getInstance(DownloadSdkConfig.getContext()).getDownloadInfo(adSettings.getTaskKey(), null, true);
        } else {
            downloadInfo = DownloadCore.getInstance(DownloadSdkConfig.getContext()).getDownloadInfoByPackage(adSettings.getDownloadUrl());
        }
        if (downloadInfo == null) {
            return false;
        }
        // The downloaded byte count is adjusted by DownloadProgressScaler for this download id; a
        // negative result rejects the prompt below.
        long scaledProgress = DownloadProgressScaler.scaleBytes(downloadInfo.getId(), downloadInfo.getCurBytes(), downloadInfo.getTotalBytes());
        long fileSize = downloadInfo.getTotalBytes();
        // A zero or unknown total, or one above the limit, passes on. With the default limit of
        // 104,857,600 bytes, a 50 MB total (52,428,800 bytes) is prompted and a 120 MB total is
        // not.
        if (scaledProgress < 0 || fileSize <= 0 || fileSize > getSizeLimitMb(adSettings.getPosition())) {
            return false;
        }
        // Integer division by 1,048,576 gives whole megabytes of scaled progress, e.g. 31,457,280
        // bytes gives 30; anything under 1 MB gives 0.
        final int remainingSizeMb = (int) (scaledProgress / 1048576);
        setPendingDialogAction(new ConfirmCallback() {
            @Override
            public void onConfirm() {
                setPendingDialogAction((ConfirmCallback) null);
                sendEvent(DataSizeHandler.this, remainingSizeMb, remainingSizeMb, adSettings, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                // Only the confirm path resumes the download; onCancel reports its event and
                // leaves the ResultCallback uncalled.
                callback.onResult(adSettings);
            }

            @Override
            public void onCancel() {
                setPendingDialogAction((ConfirmCallback) null);
                sendEvent(DataSizeHandler.this, remainingSizeMb, remainingSizeMb, adSettings, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            }
        });
        // The prompt shows the bytes still to download, which is the total minus the scaled
        // progress, formatted by DownloadUtils.
        String remainingSize = DownloadUtils.formatBytes(fileSize - scaledProgress);
        String prompt = String.format(StringDecoder.decode("", ""), remainingSize);
        // The delete wrapper is stored only when a delete callback was passed; otherwise any
        // earlier pending delete callback stays in place.
        if (deleteCallback != null) {
            setPendingCallback(new DeleteCallback() {
                @Override
                public void delete() {
                    setPendingDialogAction((ConfirmCallback) null);
                    sendEvent(DataSizeHandler.this, remainingSizeMb, remainingSizeMb, adSettings, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    deleteCallback.delete();
                }
            });
        }
        TTDelegateActivity.startCustomDialog(adSettings, prompt, StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        return true;
    }

    /**
     * Reads a whole-megabyte setting with a default of 100 and returns bytes. The multiplication
     * is done in int arithmetic, so setting values above 2047 overflow.
     */
    private int getSizeLimitMb(int position) {
        return DownloadSetting.get(position).getInt(StringDecoder.decode("", ""), 100) * 1024 * 1024;
    }

    private boolean isSilentDownloadEnabled(AdSettings adSettings) {
        return DownloadSettingsHelper.getDownloadSettingsFor(adSettings).getInt(StringDecoder.decode("", ""), 0) == 1 && adSettings.isAd();
    }

    /**
     * Builds the event extras from two labels and two sizes. A JSONException is only printed, and
     * the event is still sent with whatever extras were added.
     */
    private void sendJsonEvent(int downloadedSize, int fileSize, AdDownloadInfo adSettings, String label, String tag) {
        JSONObject extra = new JSONObject();
        try {
            extra.putOpt(StringDecoder.decode("", ""), label);
            extra.putOpt(StringDecoder.decode("", ""), tag);
            extra.putOpt(StringDecoder.decode("", ""), Integer.valueOf(downloadedSize));
            extra.putOpt(StringDecoder.decode("", ""), Integer.valueOf(fileSize));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AdEventReporter.getInstance().sendEventWithJson(StringDecoder.decode("", ""), extra, adSettings);
    }

    public static DeleteCallback getPendingCallback() {
        return pendingCallback;
    }
}

/*
 * Shows a one-time install prompt with the remaining size when an ad download's total size is at
 * or under a per-position megabyte limit. handle checks the info's landing-page flag and the
 * prompt switch, reads the stored DownloadInfo, rejects unusable sizes and files over the limit,
 * then stores a confirm/cancel callback in a static field and starts the prompt activity. It sets
 * the flag on the info afterwards, so a later handle call for the same info returns false.
 * Confirming reports an event and resumes the chain through the ResultCallback; cancelling only
 * reports.
 */
package com.ss.android.downloadlib.addownload.chain;

import android.text.TextUtils;

import com.ss.android.downloadlib.DownloadCore;
import com.ss.android.downloadlib.activity.TTDelegateActivity;
import com.ss.android.downloadlib.addownload.DownloadProgressScaler;
import com.ss.android.downloadlib.addownload.DownloadSdkConfig;
import com.ss.android.downloadlib.addownload.dialog.ConfirmCallback;
import com.ss.android.downloadlib.database.AdEventReporter;
import com.ss.android.downloadlib.hook.DownloadSettingsHelper;
import com.ss.android.downloadlib.hook.DownloadUtils;
import com.ss.android.downloadad.api.model.AdSettings;
import com.ss.android.downloadad.api.model.AdDownloadInfo;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.store.DownloadSetting;

import org.json.JSONException;
import org.json.JSONObject;

import util2.StringDecoder;

/**
 * UI提示策略的具体实现类，负责处理小文件下载场景下的UI提示逻辑。
 */
public class SmallFilePromptHandler implements PromptStrategy {

    /**
     * 暂存当前步骤中回调
     */
    private static ConfirmCallback pendingCallback;

    /**
     * Returns its argument; passing null clears the callback that handle left.
     */
    public static ConfirmCallback setPendingCallback(ConfirmCallback pendingCallback) {
        SmallFilePromptHandler.pendingCallback = pendingCallback;
        return pendingCallback;
    }

    public static ConfirmCallback getPendingCallback() {
        return pendingCallback;
    }

    /**
     * Returns true only after the prompt activity has been started; every earlier exit returns
     * false and leaves the info and the static callback unchanged.
     */
    @Override
    public boolean handle(final AdDownloadInfo info, final int chain, final ResultCallback resultCallback) {
        if (info == null) {
            return false;
        }
        // 已经展示过提示，不再处理
        if (info.isLandingPageEnabled()) {
            return false;
        }
        // 提示功能是否开启
        if (!isPromptEnabled(info)) {
            return false;
        }
        // 获取下载信息
        DownloadInfo downloadInfo;
        // 有taskKey2时按其查询，否则使用另一种方式查询
        if (!TextUtils.isEmpty(info.getTaskKey())) {
            downloadInfo = DownloadCore.getInstance(DownloadSdkConfig.getContext()).getDownloadInfo(info.getTaskKey(), null, true);
        } else {
            // 获取downloadInfo数据
            downloadInfo = DownloadCore.getInstance(DownloadSdkConfig.getContext()).getDownloadInfoByPackage(info.getDownloadUrl());
        }
        if (downloadInfo == null) {
            return false;
        }
        // 当前下载大小
        long currentBytes = DownloadProgressScaler.scaleBytes(downloadInfo.getId(), downloadInfo.getCurBytes(), downloadInfo.getTotalBytes());
        // 总下载大小
        long totalBytes = downloadInfo.getTotalBytes();
        // 判空
        if (currentBytes <= 0 || totalBytes <= 0) {
            // Zero downloaded bytes also exits here, so nothing is shown before any bytes have
            // arrived.
            return false;
        }
        // 仅当文件总大小不超过阈值时才弹出提示
        if (totalBytes > getThresholdBytes(info.getPosition())) {
            // With the default of 100 the limit is 104,857,600 bytes; a file of exactly that size
            // still gets the prompt, since only a larger total exits.
            return false;
        }

        // 对话框回调：确认时继续后续流程，取消时仅上报事件
        pendingCallback = new ConfirmCallback() {
            @Override
            public void onConfirm() {
                // 暂存回调置空，等待下一个
                setPendingCallback(null);
                // 上报事件
                JSONObject jsonObject = new JSONObject();
                // A JSONException only prints its trace; the event is still reported with whatever
                // fields were set.
                try {
                    jsonObject.putOpt(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    jsonObject.putOpt(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                AdEventReporter.getInstance().sendEventWithJson(StringDecoder.decode("", ""), jsonObject, info);

                // 通知结果回调继续处理
                resultCallback.onResult(info);
            }

            // Clears and reports like onConfirm but never calls resultCallback, so the chain does
            // not continue after a cancel.
            @Override
            public void onCancel() {
                // 暂存回调置空，等待下一个
                setPendingCallback(null);
                // 上报事件
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.putOpt(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    jsonObject.putOpt(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                AdEventReporter.getInstance().sendEventWithJson(StringDecoder.decode("", ""), jsonObject, info);
            }
        };
        // 弹窗文案
        final String processDetail;
        // 剩余待下载大小
        String remainFileSize = DownloadUtils.formatBytes(totalBytes - currentBytes);
        // 弹窗进度信息
        processDetail = String.format(StringDecoder.decode("", ""), remainFileSize);
        // 展示提示对话框
        TTDelegateActivity.startInstallPrompt(info, processDetail, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        // 标记该对话框已开启
        info.setLandingPageEnabled(true);
        return true;
    }

    /**
     * 获取可进行弹框触发的阈值大小
     *
     * @param adPosition 广告位置
     * @return 阈值大小（字节）
     */
    private int getThresholdBytes(int adPosition) {
        // The setting is read in megabytes, default 100, and turned into bytes by multiplying by
        // 1024 twice.
        return DownloadSetting.get(adPosition).getInt(StringDecoder.decode("", ""), 100) * 1024 * 1024;
    }

    private boolean isPromptEnabled(AdSettings adSettings) {
        // Both must hold: the per-ad setting equals exactly 1, where a missing value defaults to 0
        // and counts as off, and the ad allows the new activity.
        return DownloadSettingsHelper.getDownloadSettingsFor(adSettings).getInt(StringDecoder.decode("", ""), 0) == 1
                && adSettings.isEnableNewActivity();
    }
}

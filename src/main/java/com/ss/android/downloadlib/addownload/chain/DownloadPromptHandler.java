/*
 * Decides, for an ad download already known to the download core, whether to stop and show a
 * prompt dialog with the downloaded size, adding the remaining size once progress passes a
 * per-position threshold. handle reads the stored DownloadInfo, computes a scaled percentage and a
 * megabyte figure, stores a confirm/cancel callback and an optional delete wrapper in static
 * fields, then starts the dialog activity. Confirming reports an event and resumes the chain
 * through the ResultCallback; cancelling only reports; deleting reports and then calls the
 * caller's DeleteCallback. Every path clears the static pending callback before reporting.
 */
package com.ss.android.downloadlib.addownload.chain;

import android.text.TextUtils;

import com.ss.android.downloadlib.DownloadCore;
import com.ss.android.downloadlib.activity.TTDelegateActivity;
import com.ss.android.downloadlib.addownload.DownloadProgressScaler;
import com.ss.android.downloadlib.addownload.DownloadSdkConfig;
import com.ss.android.downloadlib.addownload.dialog.ConfirmCallback;
import com.ss.android.downloadlib.addownload.dialog.DeleteCallback;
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
 * 下载进度提示策略类：根据下载进度以及下载设置（如是否启用提示功能），决定是否展示带有已下载/剩余大小的提示对话框。
 */
public class DownloadPromptHandler implements PromptHandler {

    /**
     * 暂存当前步骤中回调
     */
    private static ConfirmCallback pendingCallback;

    /**
     * 删除下载回调
     */
    private static DeleteCallback deleteListener;

    /**
     * Returns its argument so a caller can set and use the callback in one expression; passing
     * null clears the slot that handle fills.
     */
    public static ConfirmCallback setPendingCallback(ConfirmCallback pendingCallback) {
        DownloadPromptHandler.pendingCallback = pendingCallback;
        return pendingCallback;
    }

    /**
     * Static entry the anonymous callbacks use to reach the private sendEvent on a given handler
     * instance.
     */
    public static void dispatchEvent(DownloadPromptHandler handler, int downloadProgress, int currentMb, int totalMb,
                                     AdDownloadInfo info, String label, String tag) {
        handler.sendEvent(downloadProgress, currentMb, totalMb, info, label, tag);
    }

    public static ConfirmCallback getPendingCallback() {
        return pendingCallback;
    }

    public static void setDeleteListener(DeleteCallback callback) {
        deleteListener = callback;
    }

    public static DeleteCallback getDeleteListener() {
        return deleteListener;
    }

    /**
     * Returns false with no side effects when the info is null, the prompt is off, no download
     * record exists or its sizes are unusable; returns true once the dialog is launched, leaving
     * the rest of the chain to run only from onConfirm.
     */
    @Override
    public boolean handle(final AdDownloadInfo info, final int chain,
                              final ResultCallback resultCallback, final DeleteCallback deleteCallback) {
        if (info == null) {
            return false;
        }
        // 检查提示功能是否开启
        if (!isPromptEnabled(info)) {
            return false;
        }
        DownloadInfo downloadInfo;
        // 获取下载信息：有taskKey2时按其查询，否则使用另一种方式查询
        if (!TextUtils.isEmpty(info.getTaskKey())) {
            downloadInfo = DownloadCore.getInstance(DownloadSdkConfig.getContext()).getDownloadInfo(info.getTaskKey(), null, true);
        } else {
            // Without a task key the lookup goes through getDownloadInfoByPackage, passing the
            // ad's download URL.
            downloadInfo = DownloadCore.getInstance(DownloadSdkConfig.getContext()).getDownloadInfoByPackage(info.getDownloadUrl());
        }
        if (downloadInfo == null) {
            return false;
        }
        final long currentBytes = downloadInfo.getCurBytes();
        final long totalBytes = downloadInfo.getTotalBytes();
        // A current size of zero is allowed, but the total must be positive because it is the
        // divisor in the percentage below.
        if (currentBytes < 0 || totalBytes <= 0) {
            return false;
        }

        // Multiplying in long before dividing avoids int overflow: 31,457,280 of 62,914,560 bytes
        // gives 100*31457280/62914560 = 50, which is then passed with the download id to
        // scaleProgress.
        final int progress = DownloadProgressScaler.scaleProgress(downloadInfo.getId(), (int) (100 * currentBytes / totalBytes));

        // Integer division by 1,048,576 bytes truncates, so 5,500,000 bytes reports as 5.
        final int currentMb = (int) (currentBytes / 1048576);
        final int totalMb = currentMb;
        // Strictly greater: with the default threshold of 50, a scaled progress of 50 keeps the
        // short text and 51 switches to the text with the remaining size.
        final boolean isUseRemainTime = (progress > getThresholdPercent(info.getPosition()));

        // 对话框回调：确认时继续后续流程，取消时仅上报事件
        pendingCallback = new ConfirmCallback() {
            @Override
            public void onConfirm() {
                // 暂存回调置空，等待下一个
                setPendingCallback(null);
                // 上报事件
                dispatchEvent(DownloadPromptHandler.this, progress, currentMb, totalMb, info,
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""));
                // 通知结果回调继续处理
                resultCallback.onResult(info);
            }

            // Unlike onConfirm, this never calls resultCallback, so the download chain stops after
            // a cancel.
            @Override
            public void onCancel() {
                // 暂存回调置空，等待下一个
                setPendingCallback(null);
                // 上报事件
                dispatchEvent(DownloadPromptHandler.this, progress, currentMb, totalMb, info,
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""));
            }
        };
        // 格式化已下载大小
        final String processDetail;
        // The downloaded size shown comes from scaleBytes keyed by ad position, while the
        // remaining size below uses the raw byte difference.
        final String totalBytesStr = DownloadUtils.formatBytes(
                DownloadProgressScaler.scaleBytes(info.getPosition(), currentBytes, totalBytes));
        // 弹窗进度信息：进度超过阈值时额外显示剩余大小
        if (isUseRemainTime) {
            String remainSize = DownloadUtils.formatBytes(totalBytes - currentBytes);
            // This format takes two arguments, downloaded size then remaining size; the other
            // branch formats only the downloaded size.
            processDetail = String.format(StringDecoder.decode("", ""), totalBytesStr, remainSize);
        } else {
            processDetail = String.format(StringDecoder.decode("", ""), totalBytesStr);
        }
        // 包装外部传入的删除回调
        if (deleteCallback != null) {
            // 设置删除监听
            DownloadPromptHandler.setDeleteListener(new DeleteCallback() {
                // The wrapper reports before delegating, so the event goes out before the caller's
                // delete runs; when deleteCallback is null, the static listener keeps whatever an
                // earlier call stored.
                @Override
                public void delete() {
                    // 暂存回调置空，等待下一个
                    DownloadPromptHandler.setPendingCallback(null);
                    // 上报事件，走外部删除逻辑
                    dispatchEvent(DownloadPromptHandler.this, progress, currentMb, totalMb, info,
                            StringDecoder.decode("", ""),
                            StringDecoder.decode("", ""));
                    //删除下载任务
                    deleteCallback.delete();
                }
            });
        }
        // 展示提示对话框
        TTDelegateActivity.startCustomDialog(info, processDetail, StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                StringDecoder.decode("", ""));
        return true;
    }

    /**
     * 获取进度阈值百分比：进度超过该值时文案中额外显示剩余大小
     *
     * @param adPosition 广告位置
     * @return 进度阈值百分比，默认50
     */
    private int getThresholdPercent(int adPosition) {
        // Reads an int from the per-position DownloadSetting, falling back to 50 when the key is
        // absent.
        return DownloadSetting.get(adPosition).getInt(StringDecoder.decode("", ""), 50);
    }

    /**
     * Both must hold: the per-ad setting equals exactly 1, where a missing value defaults to 0 and
     * so counts as off, and the ad allows the new activity.
     */
    private boolean isPromptEnabled(AdSettings adSettings) {
        return DownloadSettingsHelper.getDownloadSettingsFor(adSettings).getInt(StringDecoder.decode("", ""), 0) == 1
                && adSettings.isEnableNewActivity();
    }

    /**
     * Builds the payload from label, tag, scaled progress and the two megabyte counts; putOpt
     * skips null values, and a JSONException only prints its trace, so the event is still sent
     * with the fields added so far.
     */
    private void sendEvent(int downloadProgress, int currentMb, int totalMb, AdDownloadInfo info, String label, String tag) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.putOpt(StringDecoder.decode("", ""), label);
            jsonObject.putOpt(StringDecoder.decode("", ""), tag);
            jsonObject.putOpt(StringDecoder.decode("", ""), downloadProgress);
            jsonObject.putOpt(StringDecoder.decode("", ""), currentMb);
            jsonObject.putOpt(StringDecoder.decode("", ""), totalMb);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AdEventReporter.getInstance().sendEventWithJson(StringDecoder.decode("", ""),
                jsonObject, info);
    }
}

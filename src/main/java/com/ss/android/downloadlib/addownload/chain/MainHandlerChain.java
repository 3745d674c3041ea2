/*
 * Runs the main pre-download prompt chain for an ad download and decides whether it proceeds at
 * once. dispatch resolves the task's DownloadInfo and lets RecentTimeHandler intercept first. It
 * then offers the download to DownloadStatusHandler, DataSizeHandler and DownloadPromptHandler, in
 * that order. The first handler returning true takes over the flow and calls the ResultCallback
 * later, if at all. When no handler intercepts, or a precondition fails, dispatch calls the
 * ResultCallback directly.
 */
package com.ss.android.downloadlib.addownload.chain;

import android.text.TextUtils;

import com.ss.android.downloadad.api.model.AdDownloadInfo;
import com.ss.android.downloadlib.DownloadCore;
import com.ss.android.downloadlib.addownload.DownloadSdkConfig;
import com.ss.android.downloadlib.addownload.dialog.DeleteCallback;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import java.util.ArrayList;
import java.util.List;

import util2.StringDecoder;

/**
 * 主下载拦截责任链
 * 用于处理下载前的各种弹窗提示和拦截逻辑
 */
public class MainHandlerChain {
    private static MainHandlerChain instance;
    private List<PromptHandler> handlers = new ArrayList();

    private MainHandlerChain() {
        this.handlers.add(new DownloadStatusHandler());
        this.handlers.add(new DataSizeHandler());
        this.handlers.add(new DownloadPromptHandler());
    }

    public static MainHandlerChain getInstance() {
        if (instance == null) {
            synchronized (PreHandlerChain.class) {
                if (instance == null) {
                    instance = new MainHandlerChain();
                }
            }
        }
        return instance;
    }

    public void dispatch(AdDownloadInfo downloadInfo2, int taskId, ResultCallback resultCallback, DeleteCallback deleteCallback) {
        List<PromptHandler> list = this.handlers;
        // A null info still reaches the callback, which then receives null.
        if (list == null || list.size() == 0 || downloadInfo2 == null) {
            resultCallback.onResult(downloadInfo2);
            return;
        }
        // An empty task key means the lookup goes by download URL; otherwise it goes by task key.
        DownloadInfo downloadInfo = TextUtils.isEmpty(downloadInfo2.getTaskKey()) ? DownloadCore.getInstance(DownloadSdkConfig.getContext()).getDownloadInfoByPackage(downloadInfo2.getDownloadUrl()) : DownloadCore.getInstance(DownloadSdkConfig.getContext()).getDownloadInfo(downloadInfo2.getTaskKey(), null, true);
        if (downloadInfo == null) {
            // When DownloadCore has no record, the downloader is queried by the info's position
            // value.
            downloadInfo = Downloader.getInstance(DownloadSdkConfig.getContext()).getDownloadInfo(downloadInfo2.getPosition());
        }
        // Only downloads whose MIME type matches one decoded constant go through the prompts; any
        // other type, or no record at all, proceeds at once.
        if (downloadInfo == null || !StringDecoder.decode("", "").equals(downloadInfo.getMimeType())) {
            resultCallback.onResult(downloadInfo2);
            return;
        }
        // A new RecentTimeHandler is created on each call and runs regardless of the handler list.
        // When it intercepts, it reports an event and the ResultCallback is not called.
        if (new RecentTimeHandler().handle(downloadInfo2, taskId, resultCallback)) {
            return;
        }
        for (PromptHandler promptHandler : this.handlers) {
            if (promptHandler.handle(downloadInfo2, taskId, resultCallback, deleteCallback)) {
                return;
            }
        }
        resultCallback.onResult(downloadInfo2);
    }
}

/*
 * Runs an earlier prompt chain built from PromptStrategy handlers, checked in the order
 * RecentTimeHandler, ConfirmPromptHandler, ProgressHandler, SmallFilePromptHandler. dispatch
 * resolves the DownloadInfo by task key or by download URL. It goes straight to the ResultCallback
 * unless that record exists with a matching MIME type. Otherwise the first handler returning true
 * takes over the flow. A per-position setting decides whether all handlers run or only
 * ConfirmPromptHandler.
 */
package com.ss.android.downloadlib.addownload.chain;

import android.content.Context;
import android.text.TextUtils;

import com.ss.android.downloadad.api.model.AdDownloadInfo;
import com.ss.android.downloadlib.DownloadCore;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.store.DownloadSetting;

import java.util.ArrayList;
import java.util.List;

import util2.StringDecoder;

/**
 * 链式下载拦截处理器
 */
public class PreHandlerChain {
    private static PreHandlerChain instance;
    private List<PromptStrategy> handlers = new ArrayList();

    private PreHandlerChain() {
        this.handlers.add(new RecentTimeHandler());
        this.handlers.add(new ConfirmPromptHandler());
        this.handlers.add(new ProgressHandler());
        this.handlers.add(new SmallFilePromptHandler());
    }

    public static PreHandlerChain getInstance() {
        if (instance == null) {
            // The lock is this class object, which MainHandlerChain.getInstance also locks on.
            synchronized (PreHandlerChain.class) {
                if (instance == null) {
                    instance = new PreHandlerChain();
                }
            }
        }
        return instance;
    }

    public void dispatch(AdDownloadInfo adSettings, int taskId, ResultCallback callback) {
        List<PromptStrategy> list = this.handlers;
        // A null info or an empty list goes straight to the callback.
        if (list == null || list.size() == 0 || adSettings == null) {
            callback.onResult(adSettings);
            return;
        }
        // DownloadCore is obtained with a null Context here, and unlike MainHandlerChain there is
        // no fallback lookup through Downloader.
        DownloadInfo downloadInfo = TextUtils.isEmpty(adSettings.getTaskKey()) ? DownloadCore.getInstance((Context) null).getDownloadInfoByPackage(adSettings.getDownloadUrl()) : DownloadCore.getInstance((Context) null).getDownloadInfo(adSettings.getTaskKey(), null, true);
        if (downloadInfo == null || !StringDecoder.decode("", "").equals(downloadInfo.getMimeType())) {
            callback.onResult(adSettings);
            return;
        }
        // The switch is on only when the setting equals 1; its default of 0 limits the run to
        // ConfirmPromptHandler.
        boolean allHandlersEnabled = DownloadSetting.get(adSettings.getPosition()).getInt(StringDecoder.decode("", ""), 0) == 1;
        for (PromptStrategy handler : this.handlers) {
            // 开关未开启时，只执行 ConfirmPromptHandler，其余处理器直接跳过
            if (!allHandlersEnabled && !(handler instanceof ConfirmPromptHandler)) {
                continue;
            }
            // 处理逻辑：handler.handle() 返回 true 表示命中规则，已拦截
            if (handler.handle(adSettings, taskId, callback)) {
                return;
            }
        }
        // Reached only when no handler intercepted.
        callback.onResult(adSettings);
    }
}

/*
 * Starts an asynchronous download of an offline package from cache.packageUrl to cache.savePath
 * and passes its outcome to a PackageDownloadListener. Before the task starts, onStart is called,
 * the start time is set and state 1 is reported. When the task finishes, the completion callback
 * calls onSuccess or onError depending on the task's final status. On failure, the error callback
 * reports the exception message and calls onError.
 */
package com.kwad.sdk.core.webview.resource.download;

import androidx.annotation.NonNull;

import com.kwad.framework.filedownloader.BaseDownloadTask;
import com.kwad.framework.filedownloader.FileDownloader;
import com.kwad.framework.filedownloader.m_2;
import com.kwad.sdk.common.DateUtils;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.webview.resource.files.WebFileStat;
import com.kwad.sdk.scene.model.ApkInfo;

import util2.StringDecoder;

public final class PackageDownloader {

    public static void download(final ApkInfo cache, @NonNull final PackageDownloadListener listener) {
        Logger.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + cache.packageUrl);
        // onStart runs on the caller's thread, before any download work is set up.
        listener.onStart(cache);
        cache.setStartTime(System.currentTimeMillis());
        WebFileStat.reportState(cache, 1);
        FileDownloader.aw(DateUtils.today());
        FileDownloader.vy();
        FileDownloader.bf(cache.packageUrl)
                .e(cache)
                .bc(cache.savePath)
                .bb(true)
                .a(new m_2() {

                    @Override
                    public final void c(BaseDownloadTask task) {
                        super.c(task);
                        // Only a status of -3 from uz() counts as success.
                        if (task.uz() == -3) {
                            listener.onSuccess(cache);
                        } else {
                            listener.onError(cache);
                            // 完成回调但 status 不是 -3 时，补报一条 0、1 错误数据
                            WebFileStat.reportResult(cache, 0, 1,
                                    StringDecoder.decode("", "") +
                                            task.uz());
                        }
                    }

                    @Override
                    public final void a(BaseDownloadTask task, Throwable e) {
                        super.a(task, e);
                        WebFileStat.reportResult(cache, 0, 1, e.getMessage());
                        // The listener receives the task's tag, cast to ApkInfo, rather than the
                        // captured cache object.
                        listener.onError((ApkInfo) task.getTag());
                    }
                }).start();
    }

    public interface PackageDownloadListener {

        void onStart(ApkInfo cache);

        void onSuccess(ApkInfo cache);

        void onError(ApkInfo cache);

    }
}

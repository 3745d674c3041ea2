/*
 * Routes each int status code to a named hook, so a subclass overrides only the hooks it needs.
 * Every hook is empty by default, so a status nobody overrides does nothing.
 */
package com.ss.android.socialbase.downloader.depend;

import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

/** A task listener with one method a status; a subclass overrides those it wants. */
public abstract class DownloadListenerAdapter implements IDownloadListener {
    @Override
    public void onStatus(DownloadInfo info, BaseException e, int status) {
        switch (status) {
            case 1:
                onPrepare(info);
                break;
            case 2:
                onStart(info);
                break;
            case 3:
                onFirstSuccess(info);
                break;
            case 4:
                onProgress(info);
                break;
            // Both retry codes, 5 and the delayed 7, reach onRetry with the error that caused the
            // retry.
            case 5:
            case 7:
                onRetry(info, e);
                break;
            // 11, waiting for the async handler, is reported as onActive.
            case 11:
                onActive(info);
                break;
            case -1:
                onFailed(info, e);
                break;
            case -2:
                onPause(info);
                break;
            case -3:
                onSuccessed(info);
                break;
            case -4:
                onCanceled(info);
                break;
            // Codes with no hook, such as 0, 8 or -5, are dropped; supporting one means adding a
            // case and a hook here.
            default:
                break;
        }
    }

    public void onPrepare(DownloadInfo info) {
    }

    public void onStart(DownloadInfo info) {
    }

    public void onFirstSuccess(DownloadInfo info) {
    }

    public void onProgress(DownloadInfo info) {
    }

    public void onRetry(DownloadInfo info, BaseException e) {
    }

    public void onActive(DownloadInfo info) {
    }

    public void onFailed(DownloadInfo info, BaseException e) {
    }

    public void onPause(DownloadInfo info) {
    }

    public void onSuccessed(DownloadInfo info) {
    }

    public void onCanceled(DownloadInfo info) {
    }
}

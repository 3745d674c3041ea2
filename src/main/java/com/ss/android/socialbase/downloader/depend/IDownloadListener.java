package com.ss.android.socialbase.downloader.depend;

/** A listener on a task's statuses, such as its notification or the host's main-thread listener. */
public interface IDownloadListener extends DownloadCallback {
}

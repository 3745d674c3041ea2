package com.ss.android.socialbase.downloader.depend;

/** Held for the host by the app download manager. */
public interface GlobalDownloadListener {
}

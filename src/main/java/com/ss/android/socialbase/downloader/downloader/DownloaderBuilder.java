/*
 * Collects the notification click callback and the completion handlers that Downloader.initOrCover
 * copies into the engine; the setters return this for chaining.
 */
package com.ss.android.socialbase.downloader.downloader;

import com.ss.android.socialbase.downloader.depend.DownloadCompleteHandler;
import com.ss.android.socialbase.downloader.depend.DownloadRecordHolder;

import java.util.ArrayList;
import java.util.List;

/** The host's set-up of the download engine, applied by {@link Downloader#initOrCover}. */
public class DownloaderBuilder {
    private DownloadRecordHolder notificationClickCallback;
    /**
     * Order and duplicates are kept; initOrCover adds the handlers one at a time, in this order.
     */
    private final List<DownloadCompleteHandler> downloadCompleteHandlers = new ArrayList<>();

    public DownloaderBuilder notificationClickCallback(DownloadRecordHolder callback) {
        this.notificationClickCallback = callback;
        return this;
    }

    public DownloadRecordHolder getNotificationClickCallback() {
        return notificationClickCallback;
    }

    public DownloaderBuilder addDownloadCompleteHandler(DownloadCompleteHandler handler) {
        downloadCompleteHandlers.add(handler);
        return this;
    }

    public List<DownloadCompleteHandler> getDownloadCompleteHandlers() {
        // Returns the live list; a handler added after initOrCover has run reaches the engine only
        // when it runs again with cover.
        return downloadCompleteHandlers;
    }
}

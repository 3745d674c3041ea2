/*
 * Groups a boolean switch, callbacks for insufficient space, cleaning and failure, an ad-id
 * report, a long delay, a toast flag, and resume and finish hooks.
 */
package com.ss.android.download.api.config;

/**
 * The host's hooks around insufficient space and failed downloads.
 */
public interface DownloadExecutor {
    boolean isEnabled();

    boolean interceptDownload(int id, String url, boolean isAd, long size);

    boolean onInsufficientSpace(Object info, Object callback, boolean fromClean, long needBytes);

    void onStartClean();

    void onDownloadFailed(long adId);

    void reportAdId(long adId);

    long getDelayMillis();

    boolean handlesToast();

    void resume();

    void finish();
}

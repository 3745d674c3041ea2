package com.ss.android.download.api.download;

/**
 * The event config of a download that is not an ad: the layer skips its ad events.
 */
public interface NonAdDownloadEventConfig extends DownloadEventConfig {
}

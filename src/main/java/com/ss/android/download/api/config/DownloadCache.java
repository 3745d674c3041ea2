package com.ss.android.download.api.config;

/**
 * The host's cache of ad download models, handed to the download layer by the host.
 */
public interface DownloadCache {
}

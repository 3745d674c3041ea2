package com.ss.android.download.api.config;

/**
 * The host's calculator of the download cache size, handed to the download layer by the host.
 */
public interface CacheSizeCalculator {
}

/*
 * One boolean answer per call, given only whether the download is an ad.
 */
package com.ss.android.download.api.config;

/**
 * Decides whether a download may go on.
 */
public interface DownloadInterceptor {
    boolean intercept(boolean isAd);
}

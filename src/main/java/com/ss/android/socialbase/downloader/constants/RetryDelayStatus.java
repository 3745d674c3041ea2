/*
 * Four states, from no delayed retry to its download done.
 */
package com.ss.android.socialbase.downloader.constants;

/** Where a download stands with a delayed retry. */
public enum RetryDelayStatus {
    DELAY_RETRY_NONE, DELAY_RETRY_WAITING, DELAY_RETRY_DOWNLOADING, DELAY_RETRY_DOWNLOADED
}

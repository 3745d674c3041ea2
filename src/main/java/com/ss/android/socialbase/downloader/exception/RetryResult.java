/*
 * Three outcomes a caller can choose between after handling an error.
 */
package com.ss.android.socialbase.downloader.exception;

/** What the runner does after an error: go on, retry, or return. */
public enum RetryResult {
    CONTINUE, RETRY, RETURN
}

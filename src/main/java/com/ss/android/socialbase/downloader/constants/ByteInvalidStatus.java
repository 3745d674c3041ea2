/*
 * NONE when no mismatch was recorded; otherwise the bytes were reset or retried.
 */
package com.ss.android.socialbase.downloader.constants;

/** What happened to the downloaded bytes when they were found not to match the file. */
public enum ByteInvalidStatus {
    BYTE_INVALID_NONE, INVALID_BYTES_RESET, INVALID_BYTES_RETRY
}

/*
 * Four states, from no async handling to handling done.
 */
package com.ss.android.socialbase.downloader.constants;

/** Where a finished download stands with the handler that processes it afterwards. */
public enum AsyncHandleStatus {
    ASYNC_HANDLE_NONE, ASYNC_HANDLE_WAITING, ASYNC_HANDLE_DOWNLOADING, ASYNC_HANDLE_DONE
}

/*
 * On success the fetched content arrives as text; a failure carries nothing.
 */
package com.ss.android.downloadlib.addownload.compliance;

/**
 * The answer of a compliance request: its content, or a failure.
 */
public interface ResultCallback {
    void onSuccess(String content);

    void onFailed();
}

/*
 * Success delivers the response body as a string, and failure delivers a Throwable.
 */
package com.ss.android.download.api.config;

/**
 * The answer of a network request.
 */
public interface HttpCallback {
    void onResponse(String body);

    void onError(Throwable throwable);
}

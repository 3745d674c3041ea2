/*
 * Two request styles, both answering through an HttpCallback: request takes a method, a URL and a
 * parameter map, and post takes raw bytes, a content type and a timeout.
 */
package com.ss.android.download.api.config;

import java.util.Map;

/**
 * The host's network requests for the download layer.
 */
public interface ResultCallback {
    void request(String method, String url, Map<String, Object> params, HttpCallback callback);

    void post(String url, byte[] data, String contentType, int timeout, HttpCallback callback);
}

/*
 * A single-method callback, called once for each request.
 */
package com.ss.android.socialbase.downloader.network;

import java.util.Map;

/** Gets the response headers of a HEAD request, or null when it failed. */
public interface HttpHeaderCallback {
    void onHeaders(Map<String, String> headers);
}

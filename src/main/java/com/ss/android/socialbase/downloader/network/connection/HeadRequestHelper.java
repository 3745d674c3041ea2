/*
 * Runs a HEAD request on the shared executor with the shared OkHttpClient, then calls back on that
 * thread with a map of header names to values. The callback is always called once: with the map
 * for a 2xx response, and with null for any other status or an exception.
 */
package com.ss.android.socialbase.downloader.network.connection;

import com.ss.android.socialbase.downloader.downloader.DownloadExecutors;
import com.ss.android.socialbase.downloader.network.HttpHeaderCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

/** Sends a HEAD request on the downloader's pool and hands its response headers on. */
public class HeadRequestHelper {
    public static void requestHeaders(final String url, final HttpHeaderCallback callback) {
        DownloadExecutors.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                Map<String, String> headers = null;
                // Try-with-resources closes the response on every path.
                try (Response response = DownloadExecutors.getOkHttpClient()
                        .newCall(new Request.Builder().url(url).head().build()).execute()) {
                    if (response.isSuccessful()) {
                        headers = new HashMap<>();
                        for (String name : response.headers().names()) {
                            // header(name) gives one value per name, so when a header repeats only
                            // one of its values is kept.
                            headers.put(name, response.header(name));
                        }
                    }
                } catch (Exception ignored) {
                }
                callback.onHeaders(headers);
            }
        });
    }
}

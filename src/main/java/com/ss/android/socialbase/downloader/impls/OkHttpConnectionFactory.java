/*
 * Sends a synchronous HTTP HEAD request through the shared OkHttpClient and wraps the result as an
 * HttpHeadConnection. The request finishes inside connect, so the wrapper only reads the status
 * and headers from the held Response. It keeps the Call so the request can still be cancelled.
 */
package com.ss.android.socialbase.downloader.impls;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import com.ss.android.socialbase.downloader.downloader.DownloadExecutors;
import com.ss.android.socialbase.downloader.model.NameValue;
import com.ss.android.socialbase.downloader.network.HttpHeadConnection;
import com.ss.android.socialbase.downloader.network.HttpConnectionFactory;
import com.ss.android.socialbase.downloader.util.DownloadFlags;
import com.ss.android.socialbase.downloader.util.DownloadUtils;

import util2.StringDecoder;

public class OkHttpConnectionFactory implements HttpConnectionFactory {

    @Override
    public HttpHeadConnection connect(String str, List<NameValue> list) throws IOException {
        OkHttpClient okHttpClient = DownloadExecutors.getOkHttpClient();
        if (okHttpClient == null) {
            throw new IOException(StringDecoder.decode("", ""));
        }
        final Request.Builder builder = new Request.Builder().url(str).head();
        if (list != null && list.size() > 0) {
            for (NameValue header : list) {
                // Header values go through DownloadUtils.escapeString, while names are used as
                // given. A repeated name is added again, not replaced.
                builder.addHeader(header.getName(), DownloadUtils.escapeString(header.getValue()));
            }
        }
        final Call call = okHttpClient.newCall(builder.build());
        final Response response = call.execute();
        if (response == null) {
            throw new IOException(StringDecoder.decode("", ""));
        }
        // With this flag on, the response is closed at once. Code and headers on an OkHttp
        // Response are still readable after close, and they are all the wrapper uses.
        if (DownloadFlags.isEnabled(2097152)) {
            response.close();
        }
        return new HttpHeadConnection() {
            @Override
            public int getResponseCode() throws IOException {
                return response.code();
            }

            @Override
            public void cancel() {
                // Skips a call that is already cancelled.
                if (call != null && !call.isCanceled()) {
                    call.cancel();
                }
            }

            @Override
            public String getHeader(String name) {
                return response.header(name);
            }
        };
    }
}

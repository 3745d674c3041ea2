/* Stand-in for the Kuaishou ad SDK's default download proxy (outside code): hands the download to HttpClient. */
package com.kwad.sdk.core.network.proxy;

import com.kwad.sdk.core.network.http.HttpClient;
import com.kwad.sdk.export.proxy.AdHttpProxy;
import com.kwad.sdk.export.proxy.AdHttpResponseListener;

import java.io.IOException;
import java.io.OutputStream;

public class DefaultHttpProxy extends AdHttpProxy {
    @Override
    public boolean downloadUrlToStream(String url, OutputStream outputStream, long minStreamCount,
                                       AdHttpResponseListener listener) throws IOException {
        return HttpClient.downloadUrlToStream(url, outputStream, minStreamCount, listener);
    }
}

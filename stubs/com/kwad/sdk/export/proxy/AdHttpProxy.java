/* Stand-in for the Kuaishou ad SDK's download proxy type (outside code): streams a url into the given output. */
package com.kwad.sdk.export.proxy;

import java.io.IOException;
import java.io.OutputStream;

public abstract class AdHttpProxy {
    public abstract boolean downloadUrlToStream(String url, OutputStream outputStream, long minStreamCount,
                                                AdHttpResponseListener listener) throws IOException;
}

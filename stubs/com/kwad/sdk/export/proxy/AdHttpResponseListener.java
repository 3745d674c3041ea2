/* Stand-in for the Kuaishou ad SDK's download progress listener (outside code). */
package com.kwad.sdk.export.proxy;

public interface AdHttpResponseListener {
    void onResponseStart();

    /** @return true to stop the download */
    boolean onResponseProgress(long downloaded, long total);

    void onResponseEnd();
}

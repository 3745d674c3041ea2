/* Stand-in for com.kwad.sdk.core.videocache.VideoCache of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.core.videocache;

public class VideoCache {
    public boolean download(java.lang.String p0, int p1, com.kwad.sdk.core.network.http.ProxyDownloader.DownloadResult p2, Object p3) { return false; }
    public boolean isCached(java.lang.String p0) { return false; }
}

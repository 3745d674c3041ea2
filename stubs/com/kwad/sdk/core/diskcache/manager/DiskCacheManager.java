/* Stand-in for com.kwad.sdk.core.diskcache.manager.DiskCacheManager of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.core.diskcache.manager;

public class DiskCacheManager {
    public Object download(java.lang.String p0, com.kwad.sdk.core.network.http.ProxyDownloader.DownloadResult p1) { return null; }
    public Object getFile(java.lang.String p0) { return null; }
    public static com.kwad.sdk.core.diskcache.manager.DiskCacheManager getInstance() { return null; }
}

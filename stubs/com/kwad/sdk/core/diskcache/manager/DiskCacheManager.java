/* Stand-in for com.kwad.sdk.core.diskcache.manager.DiskCacheManager of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.core.diskcache.manager;

public class DiskCacheManager {
    public boolean download(java.lang.String p0, com.kwad.sdk.core.network.http.ProxyDownloader.DownloadResult p1) { return false; }
    public java.io.File getFile(java.lang.String p0) { return null; }
    public static com.kwad.sdk.core.diskcache.manager.DiskCacheManager getInstance() { return new DiskCacheManager(); }
}

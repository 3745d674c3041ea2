/* Stand-in for com.kwad.framework.filedownloader.BaseDownloadTask of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.framework.filedownloader;

public class BaseDownloadTask {
    public Object getTag() { return null; }
    public int uz() { return 0; }
}

/* Stand-in for com.kwad.framework.filedownloader.m_2 of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.framework.filedownloader;

public class m_2 {
    public void a(com.kwad.framework.filedownloader.BaseDownloadTask p0, java.lang.Throwable p1) { }
    public void c(com.kwad.framework.filedownloader.BaseDownloadTask p0) { }
}

/* Stand-in for the file downloader's listener (outside code, under its shortened names): c = completed, a = failed. */
package com.kwad.framework.filedownloader;

public class m_2 {
    public void a(BaseDownloadTask task, Throwable e) {
    }

    public void c(BaseDownloadTask task) {
    }
}

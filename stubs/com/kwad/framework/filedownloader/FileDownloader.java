/* Stand-in for the file downloader bundled in the Kuaishou ad SDK (outside code, under its shortened names): bf(url) makes a task that fetches the url into its path on a worker thread. */
package com.kwad.framework.filedownloader;

public class FileDownloader {
    public static void aw(Object value) {
    }

    public static void vy() {
    }

    public static BaseDownloadTask bf(String url) {
        return new BaseDownloadTask(url);
    }
}

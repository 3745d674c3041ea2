/* Stand-in for the file downloader bundled in the Kuaishou ad SDK (outside code, under its shortened names): bf(url) makes a task that fetches the url into its path on a worker thread. */
package com.kwad.framework.filedownloader;

public class FileDownloader {
    private static Object config;

    public static void aw(Object value) {
        config = value;
    }

    public static void vy() {
    }

    public static BaseDownloadTask bf(String url) {
        return new BaseDownloadTask(url);
    }
}

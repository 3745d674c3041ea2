package com.ss.android.socialbase.downloader.downloader;

/** The client side of the download service in another process, handed to the service handler when it binds. */
public interface DownloadServiceApi {
}

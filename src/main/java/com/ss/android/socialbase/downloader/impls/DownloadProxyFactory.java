package com.ss.android.socialbase.downloader.impls;

import com.ss.android.socialbase.downloader.downloader.DownloadTask2;

/** The download engine of this process, or the client of the independent download process. */
public final class DownloadProxyFactory {
    private static volatile DownloadTask2 localProxy;
    private static volatile DownloadTask2 processClient;

    private DownloadProxyFactory() {
    }

    public static DownloadTask2 getProxy(boolean independentProcess) {
        if (independentProcess) {
            if (processClient == null) {
                synchronized (DownloadProxyFactory.class) {
                    if (processClient == null) {
                        processClient = new ProcessDownloaderClient();
                    }
                }
            }
            return processClient;
        }
        if (localProxy == null) {
            synchronized (DownloadProxyFactory.class) {
                if (localProxy == null) {
                    localProxy = new DownloadTaskProxy();
                }
            }
        }
        return localProxy;
    }
}

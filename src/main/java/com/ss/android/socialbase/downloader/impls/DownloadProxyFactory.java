/*
 * Hands out one of two lazily built singletons: a ProcessDownloaderClient when independentProcess
 * is true, and a DownloadTaskProxy otherwise.
 */
package com.ss.android.socialbase.downloader.impls;

import com.ss.android.socialbase.downloader.downloader.DownloadProxy;

/** The download engine of this process, or the client of the independent download process. */
public final class DownloadProxyFactory {
    private static volatile DownloadProxy localProxy;
    private static volatile DownloadProxy processClient;

    private DownloadProxyFactory() {
    }

    public static DownloadProxy getProxy(boolean independentProcess) {
        if (independentProcess) {
            // Double-checked locking: the volatile fields make a fully built instance visible to
            // other threads, and both branches share the class lock, so each instance is made at
            // most once.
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

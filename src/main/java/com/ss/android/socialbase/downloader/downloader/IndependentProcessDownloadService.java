/*
 * Runs as the download service in its own process; after the base setup it swaps in the
 * independent service handler.
 */
package com.ss.android.socialbase.downloader.downloader;

import android.app.Service;

import java.lang.ref.WeakReference;

/** The download service of the independent download process: its handler answers the binding of the app's process. */
public class IndependentProcessDownloadService extends DownloadService {
    @Override
    public void onCreate() {
        super.onCreate();
        serviceApi = DownloadExecutors.getIndependentServiceHandler();
        // A weak reference, so the handler does not keep the service alive once it is destroyed.
        serviceApi.setServiceRef(new WeakReference<Service>(this));
    }
}

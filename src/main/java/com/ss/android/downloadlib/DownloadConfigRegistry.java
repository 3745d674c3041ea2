/*
 * Keeps one process-wide slot for the host's DownloadApiProvider. The eager singleton is reached
 * through getInstance, and the volatile field lets a provider set on one thread be seen by readers
 * on other threads.
 */
package com.ss.android.downloadlib;

import com.ss.android.download.api.config.DownloadApiProvider;

/**
 * Holds the host's provider of tagged download APIs.
 */
public class DownloadConfigRegistry {
    private static final DownloadConfigRegistry INSTANCE = new DownloadConfigRegistry();
    private volatile DownloadApiProvider apiProvider;

    public static DownloadConfigRegistry getInstance() {
        return INSTANCE;
    }

    public DownloadApiProvider getApiProvider() {
        return apiProvider;
    }

    public void setApiProvider(DownloadApiProvider provider) {
        apiProvider = provider;
    }
}

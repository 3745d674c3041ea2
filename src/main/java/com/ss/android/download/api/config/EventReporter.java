/*
 * Two delivery calls for the same DownloadEventModel, sendAsync and sendSync, and the caller
 * chooses between them.
 */
package com.ss.android.download.api.config;

import com.ss.android.download.api.model.DownloadEventModel;

/**
 * Sends download events to the host's event service.
 */
public interface EventReporter {
    void sendAsync(DownloadEventModel event);

    void sendSync(DownloadEventModel event);
}

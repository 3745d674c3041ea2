/*
 * Keeps a process-wide count of running downloads in one AtomicInteger, so starts and ends may be
 * reported from any thread.
 */
package com.ss.android.socialbase.downloader.network;

import java.util.concurrent.atomic.AtomicInteger;

/** Counts the downloads that are running. */
public final class ConnectionRegistry {
    private static final ConnectionRegistry INSTANCE = new ConnectionRegistry();
    private final AtomicInteger running = new AtomicInteger();

    public static ConnectionRegistry getInstance() {
        return INSTANCE;
    }

    /**
     * Each onDownloadStart must be matched by exactly one onDownloadEnd for the count to stay
     * right.
     */
    public void onDownloadStart() {
        running.incrementAndGet();
    }

    public void onDownloadEnd() {
        running.decrementAndGet();
    }

    public int getRunningCount() {
        return running.get();
    }
}

/*
 * A single method schedules the scan; its int argument is the only input.
 */
package com.ss.android.downloadad.api;

/**
 * The ad download layer's event side, which scans the stored ads for installs.
 */
public interface AdDownloadListener {
    void scheduleMapScan(int scanFrom);
}

package com.ss.android.downloadlib.addownload.cache2;

/**
 * Marks a download url whose start waits (for space or for the host's gate).
 */
public interface PendingTask {
}

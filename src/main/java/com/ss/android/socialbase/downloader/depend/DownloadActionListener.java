/*
 * The id names the task, and what is the action code.
 */
package com.ss.android.socialbase.downloader.depend;

/** Told of an action taken on a task in the download process: 1 paused, 2 cancelled. */
public interface DownloadActionListener {
    void onAction(int id, int what);
}

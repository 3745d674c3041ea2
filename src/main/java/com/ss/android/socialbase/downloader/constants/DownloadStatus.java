/*
 * The enum names the task's states, while the static checks work only on the int codes.
 */
package com.ss.android.socialbase.downloader.constants;

/**
 * The run states of a download task, and the checks on the int status codes that a download info stores:
 * -1 failed, -2 paused, -3 successful, -4 cancelled, -5 waiting to retry, 0 idle, 1 pending, 2 prepared,
 * 3 connected, 4 running, 5 retrying, 7 retrying after a delay, 8 first downloading, 11 waiting for the async handler.
 */
public enum DownloadStatus {
    NONE, PAUSE, CANCEL, ERROR, RETRY, WAITING, FILE_EXISTS, FILE_EXISTS_RENAMED, CHUNK_RETRY;

    public static boolean isDownloadOver(int status) {
        return status == -1 || status == -3 || status == -4;
    }

    public static boolean isDownloading(int status) {
        // Codes 1 to 10 count as downloading; 11, zero and every negative code do not, so
        // isDownloading(11) is false.
        return status > 0 && status < 11;
    }

    public static boolean isMonitorStatus(int status) {
        // Over plus paused: -1, -2, -3 or -4.
        return isDownloadOver(status) || status == -2;
    }
}

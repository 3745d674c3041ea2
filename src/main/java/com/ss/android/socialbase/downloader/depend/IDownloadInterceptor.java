/*
 * Returning false lets the task start.
 */
package com.ss.android.socialbase.downloader.depend;

/** Lets the host stop a task before it starts: true to intercept it. */
public interface IDownloadInterceptor {
    boolean intercepte();
}

/*
 * Starts an AsyncTask on the shared parallel thread pool rather than the serial default executor;
 * a null task is ignored.
 */
package com.ss.android.downloadlib.hook;

import android.os.AsyncTask;

/**
 * Runs the layer's background queries on the shared thread pool, side by side.
 */
public class TaskExecutor {
    @SafeVarargs
    public static <P> void execute(AsyncTask<P, ?, ?> task, P... params) {
        if (task != null) {
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
        }
    }
}

/*
 * Runs code on the main looper through one shared handler, either posting it or blocking until it
 * returns a value. Both forms run inline when already on the main thread, which also keeps the
 * blocking form from waiting on its own queue.
 */
package com.ss.android.downloadlib.log;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.FutureTask;

/**
 * Runs work on the main thread, at once when already there.
 */
public class MainThreadHelper {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface Task<T> {
        T call();
    }

    public static void runOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    /** Runs the task on the main thread and waits for its result. */
    public static <T> T callOnMainThread(final Task<T> task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            return task.call();
        }
        // The FutureTask makes future.get block this thread until the main thread has run the
        // task. A failure or an interruption yields null, the same as a null result.
        FutureTask<T> future = new FutureTask<>(task::call);
        mainHandler.post(future);
        try {
            return future.get();
        } catch (Exception e) {
            return null;
        }
    }
}

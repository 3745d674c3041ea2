/*
 * Wraps a HandlerThread whose Handler exists only between start and quit; all four methods lock
 * the instance to guard that field.
 */
package com.ss.android.socialbase.downloader.dispatch;

import android.os.Handler;
import android.os.HandlerThread;

/** A named background thread that runs posted work in order, for the notification service. */
public class NotifyHandler {
    private final HandlerThread thread;
    private Handler handler;

    public NotifyHandler(String name) {
        thread = new HandlerThread(name);
    }

    public synchronized void start() {
        // A second start is ignored while a handler exists.
        if (handler == null) {
            thread.start();
            handler = new Handler(thread.getLooper());
        }
    }

    public synchronized void post(Runnable runnable) {
        // Work posted before start or after quit is dropped without error.
        if (handler != null) {
            handler.post(runnable);
        }
    }

    public synchronized void postDelayed(Runnable runnable, long delayMillis) {
        if (handler != null) {
            handler.postDelayed(runnable, delayMillis);
        }
    }

    public synchronized void quit() {
        // quitSafely runs the messages already due and discards later delayed ones before the
        // looper stops.
        thread.quitSafely();
        handler = null;
    }
}

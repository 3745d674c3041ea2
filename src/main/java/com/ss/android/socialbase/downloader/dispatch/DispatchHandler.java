/*
 * Lets a class receive messages on a given Looper's thread by implementing MessageCallback instead
 * of subclassing Handler.
 */
package com.ss.android.socialbase.downloader.dispatch;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** A handler that hands its messages to a callback. */
public class DispatchHandler extends Handler {
    private final MessageCallback callback;

    public DispatchHandler(Looper looper, MessageCallback callback) {
        super(looper);
        this.callback = callback;
    }

    @Override
    public void handleMessage(Message msg) {
        // With a null callback, messages are still delivered to this handler but dropped here.
        if (callback != null) {
            callback.handleMessage(msg);
        }
    }

    public interface MessageCallback {
        void handleMessage(Message msg);
    }
}

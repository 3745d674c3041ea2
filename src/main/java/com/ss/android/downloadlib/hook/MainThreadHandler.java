/*
 * Delivers messages on the given looper to a callback held only through a weak reference, so a
 * queued message does not keep the callback's owner reachable.
 */
package com.ss.android.downloadlib.hook;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * A handler that hands its messages to a callback it holds weakly, so a pending message keeps no screen alive.
 */
public class MainThreadHandler extends Handler {
    private final WeakReference<MessageHandlerCallback> callback;

    public interface MessageHandlerCallback {
        void handleMessage(Message msg);
    }

    public MainThreadHandler(Looper looper, MessageHandlerCallback callback) {
        super(looper);
        this.callback = new WeakReference<>(callback);
    }

    @Override
    public void handleMessage(Message msg) {
        // The referent is read once per message, so the null check and the call use the same
        // object; once it is collected, or for a null message, nothing happens.
        MessageHandlerCallback target = callback.get();
        if (target != null && msg != null) {
            target.handleMessage(msg);
        }
    }
}

/*
 * Runs delayed, self-rescheduling tasks on one background looper that all instances share.
 * postDelayed wraps a task in a message with what 0. When that message arrives, handleMessage asks
 * the task for its next delay and posts it again while that delay is positive. cancelAll detaches
 * the handler and clears pending messages, and after that the instance drops every new post.
 */
package com.ss.android.socialbase.downloader.dispatch;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import util2.StringDecoder;

public final class DelayedHandler implements Handler.Callback {
    private volatile Handler handler;

    public DelayedHandler() {
        this.handler = new Handler(LooperHolder.getLooper(), this);
    }

    /**
     * Holder class: the HandlerThread is created and started the first time this class is used,
     * and its looper is never quit.
     */
    public static class LooperHolder {
        private static final Looper looper;

        static {
            HandlerThread ht = new HandlerThread(StringDecoder.decode("", ""));
            ht.start();
            looper = ht.getLooper();
        }

        public static Looper getLooper() {
            return looper;
        }
    }

    public static Looper getLooper() {
        return LooperHolder.getLooper();
    }

    public void cancelAll() {
        final Handler h = handler;
        if (h == null) {
            return;
        }
        // Cleared before the messages are removed, so a concurrent postDelayed that reads null
        // posts nothing; the handler is never set again.
        handler = null;
        h.removeCallbacksAndMessages(null);
    }

    /**
     * Returns true for every message, so other what values are consumed and ignored; if the cast
     * or getDelay throws, the error is printed and the task stops repeating.
     */
    @Override
    public boolean handleMessage(@NonNull Message msg) {
        if (msg.what == 0) {
            try {
                DelayedTask delayedTask = (DelayedTask) msg.obj;
                long delay = delayedTask.getDelay();
                // Reschedule while the task asks for another delay
                if (delay > 0) {
                    postDelayed(delayedTask, delay);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    public void postDelayed(DelayedTask task, long delay) {
        final Handler h = handler;
        if (h == null) {
            return;
        }
        Message msg = Message.obtain();
        msg.what = 0;
        msg.obj = task;
        h.sendMessageDelayed(msg, delay);
    }

    public interface DelayedTask {
        long getDelay();
    }
}

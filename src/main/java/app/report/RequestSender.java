/*
 * Static entry that wraps a body in a RequestTask and either queues it on the shared executor or
 * runs it at once.
 */
package app.report;

import android.os.Handler;

import org.json.JSONObject;

import app.callback.IntCallback;

/** Sends a body the app built to the collector; the callback hears of success on the given handler. */
public final class RequestSender {
    private RequestSender() {}

    /** type 0 sends on the executor, 1 on the calling thread. */
    public static void send(AppContext context, int type, JSONObject json, IntCallback callback, Handler handler,
            boolean primaryOnly) {
        RequestTask task = new RequestTask(context, json, callback, handler, primaryOnly);
        // Any type other than 0 runs the task on the calling thread, blocking it for the whole
        // network call.
        if (type == 0) {
            ExecutorHolder.executor.execute(task);
        } else {
            task.run();
        }
    }
}

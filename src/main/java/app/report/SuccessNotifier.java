/*
 * Runnable that reports success to a RequestTask's callback when run, and does nothing if the task
 * has no callback.
 */
package app.report;

import app.callback.IntCallback;

public class SuccessNotifier implements Runnable {

    public final RequestTask task;

    public SuccessNotifier(RequestTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        IntCallback callback = task.callback;
        if (callback != null) {
            callback.onSuccess();
        }
    }
}

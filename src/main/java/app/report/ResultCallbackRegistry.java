/*
 * Static, thread-safe list of ResultCallback instances shared across the process.
 */
package app.report;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.api.ResultCallback;

/** The result callbacks the app registered. */
public final class ResultCallbackRegistry {
    public static final List<ResultCallback> callbacks = new CopyOnWriteArrayList<>();

    private ResultCallbackRegistry() {}

    public static void register(ResultCallback callback) {
        // Null and duplicates are ignored, so registering twice still gives one entry and a single
        // unregister removes it.
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public static void unregister(ResultCallback callback) {
        callbacks.remove(callback);
    }
}

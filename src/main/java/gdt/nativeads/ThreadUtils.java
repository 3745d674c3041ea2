/*
 * post queues a task on a Handler bound to the main looper, created when the class loads, so the
 * task runs later on the main thread whatever thread calls it. trace logs the context's string
 * form at debug level under the given tag.
 */
package gdt.nativeads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class ThreadUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ThreadUtils() {}

    public static void post(Runnable runnable) {
        MAIN.post(runnable);
    }

    public static void trace(String name, Context context) {
        Log.d(name, String.valueOf(context));
    }
}

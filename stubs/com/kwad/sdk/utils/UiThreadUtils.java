/* Stand-in for the Kuaishou ad SDK's UI-thread helper (outside code): posts tasks to the main looper. */
package com.kwad.sdk.utils;

import android.os.Handler;
import android.os.Looper;

public class UiThreadUtils {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void postOnUiThread(SafeTask task) {
        HANDLER.post(task);
    }

    public static void runOnUiThreadDelay(SafeTask task, int delayMillis) {
        HANDLER.postDelayed(task, delayMillis);
    }
}

/* Stand-in for the Kuaishou ad SDK's logger (outside code): writes to logcat. */
package com.kwad.sdk.core.log;

import android.util.Log;

public class Logger {
    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void printStackTrace(Exception e) {
        Log.w("KSAdSDK", e);
    }

    public static void printStackTraceOnly(Exception e) {
        Log.w("KSAdSDK", e);
    }
}

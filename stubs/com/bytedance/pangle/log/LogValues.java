// Stand-in for the Pangle plugin host's report value formatting.
package com.bytedance.pangle.log;

import android.util.Log;

public final class LogValues {
    private LogValues() {
    }

    public static String value(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    public static String duration(long millis) {
        return String.valueOf(millis);
    }

    public static String errorMessage(Throwable throwable) {
        return throwable == null ? "" : Log.getStackTraceString(throwable);
    }
}

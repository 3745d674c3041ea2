/*
 * Both methods name the callback by its runtime class in the message, so the log shows which
 * implementation left the case unhandled.
 */
package com.evtelin.connect.core;

import com.evtelin.connect.util.ConnectLogUtil;

/**
 * What a Callback does with an error or a warning that it does not handle itself: it logs it.
 */
public final class CallbackDefaults {

    private CallbackDefaults() {
    }

    public static void error(Callback<?> callback, Integer errorCode, String errorInfo) {
        // Error passes a new RuntimeException carrying the info along with the message; warn
        // passes the message alone.
        ConnectLogUtil.output(new RuntimeException(errorInfo), "%s error %s: %s", callback.getClass().getName(), errorCode, errorInfo);
    }

    public static void warn(Callback<?> callback, Integer errorCode, String errorInfo) {
        ConnectLogUtil.output("%s warn %s: %s", callback.getClass().getName(), errorCode, errorInfo);
    }
}

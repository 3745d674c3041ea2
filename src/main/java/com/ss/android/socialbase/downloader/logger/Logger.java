/*
 * Writes log messages to the Android log and to one optional callback. The static level gates only
 * the Android log: a message reaches Log when level is at or below that method's priority, from
 * Log.VERBOSE (2) up to Log.ERROR (6). The callback, when set, receives every non-null message
 * whatever the level. Null messages are dropped before either output.
 */
package com.ss.android.socialbase.downloader.logger;

import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.view.a_2;

import util2.StringDecoder;

public class Logger {
    /**
     * Starts at 4, which is Log.INFO, so debug and verbose output stays out of the Android log
     * until setLevel lowers it. For example, setLevel(3) lets debug messages through.
     */
    private static int level = 4;
    private static LogCallback callback;

    public static void setLevel(int level) {
        Logger.level = level;
    }

    public static boolean isDebugEnabled() {
        // True when level is 3 (Log.DEBUG) or 2 (Log.VERBOSE).
        return level <= Log.DEBUG;
    }

    public static String tag(String tag) {
        // A non-empty tag is passed through a_2.a together with a new StringBuilder. A null or
        // empty tag yields StringDecoder's result instead.
        if (!TextUtils.isEmpty(tag))
            return a_2.a("", "", new StringBuilder(), tag);
        else
            return StringDecoder.decode("", "");
    }

    public static void warn(String tag, String message) {
        if (null == message) return;
        if (level <= Log.WARN) {
            Log.w(tag(tag), message);
        }
        if (callback != null) {
            callback.warn(tag(tag), message);
        }
    }

    public static void error(String tag, String message) {
        if (null == message) return;
        if (level <= Log.ERROR) {
            Log.e(tag(tag), message);
        }
        if (callback != null) {
            callback.error(tag(tag), message);
        }
    }

    public static void error(String tag, String message, Throwable th) {
        // Returns only when both the message and the throwable are null; either one alone is still
        // logged.
        if (null == message && null == th) return;
        if (level <= Log.ERROR) {
            Log.e(tag(tag), message, th);
        }
        if (callback != null) {
            callback.debug(tag(tag), message, th);
        }
    }

    public static void info(String tag, String message) {
        if (null == message) return;
        if (level <= Log.INFO) {
            Log.i(tag(tag), message);
        }
        if (callback != null) {
            callback.info(tag(tag), message);
        }
    }

    public static void debug(String tag, String message) {
        if (null == message) return;
        if (level <= Log.DEBUG) {
            Log.d(tag(tag), message);
        }
        if (callback != null) {
            callback.debug(tag(tag), message);
        }
    }

    public static void verbose(String tag, String message) {
        if (null == message) return;
        if (level <= Log.VERBOSE) {
            Log.v(tag, message);
        }
        if (callback != null) {
            callback.verbose(tag(tag), message);
        }
    }
    public static void info(String message) {
        warn(StringDecoder.decode("", ""), message);
    }

    public static void debug(String message) {
        debug(StringDecoder.decode("", ""), message);
    }

    public static void debug(String tag, String message, Throwable th) {
        if (null == message && null == th) return;
        if (level <= Log.DEBUG) {
            Log.d(tag(tag), message, th);
        }
        if (callback != null) {
            // The callback gets the message and the throwable joined by string concatenation. For
            // example, "x" with a null throwable gives "xnull".
            callback.debug(tag(tag), message+th);
        }
    }

    /**
     * Every method does nothing, so a subclass overrides only the levels it wants.
     */
    public static abstract class LogCallback {
        public void warn(String key, String message) {}

        public void error(String key, String message) {}

        public void info(String key, String message) {}

        public void debug(String key, String message) {}

        public void verbose(String key, String message) {}

        public void debug(String key, String message, Throwable th) {}
    }
}

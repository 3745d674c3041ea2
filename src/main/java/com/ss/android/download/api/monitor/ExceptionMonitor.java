/*
 * A sink that takes each exception as a throwable with a message.
 */
package com.ss.android.download.api.monitor;

/**
 * Receives the exceptions of the download layer.
 */
public interface ExceptionMonitor {
    void reportException(Throwable throwable, String message);
}

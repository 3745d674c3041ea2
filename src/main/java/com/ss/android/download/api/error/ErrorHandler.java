/*
 * A single callback that receives each error as a Throwable paired with a message.
 */
package com.ss.android.download.api.error;

/**
 * Handles errors of the download layer.
 */
public interface ErrorHandler {
    void handleError(Throwable throwable, String message);
}

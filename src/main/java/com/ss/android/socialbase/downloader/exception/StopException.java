package com.ss.android.socialbase.downloader.exception;

/** Stops a download loop without an error. */
public class StopException extends Exception {
    public StopException() {
    }

    public StopException(String message) {
        super(message);
    }
}

/*
 * A checked exception outside the BaseException tree that carries only a message, kept again in
 * its own field.
 */
package com.ss.android.socialbase.downloader.exception;

/** Asks the runner to try the download again. */
public class RetryException extends Exception {
    private final String errorMessage;

    public RetryException(String errorMessage) {
        super(errorMessage);
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}

/*
 * Two hooks for a failed request: convert passes an existing ConvertedException through, and
 * isRetryable marks socket, DNS and interrupted-I/O errors as worth another try.
 */
package com.ss.android.socialbase.downloader.downloader;

import com.ss.android.socialbase.downloader.exception.ConvertedException;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.net.SocketTimeoutException;

/** Maps errors of the network library to download errors, and says which are worth a retry. */
public class ExceptionHandler {
    /** A more specific error for this throwable, or null to let the engine map it. */
    public ConvertedException convert(Throwable throwable, String message) {
        if (throwable instanceof ConvertedException) {
            return (ConvertedException) throwable;
        }
        // Any other throwable gives null; the message is not used.
        return null;
    }

    public boolean isRetryable(Throwable throwable) {
        // SocketTimeoutException is an InterruptedIOException and ConnectException a
        // SocketException; for example, a plain IOException answers false.
        return throwable instanceof SocketTimeoutException || throwable instanceof ConnectException
                || throwable instanceof UnknownHostException || throwable instanceof SocketException
                || throwable instanceof InterruptedIOException;
    }
}

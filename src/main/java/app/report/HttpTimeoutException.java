/*
 * An HttpResponseException for timeouts, always built with code -1 and the given message.
 */
package app.report;

import app.network.HttpResponseException;

/**
 * A request that ran past its timeout.
 */
public class HttpTimeoutException extends HttpResponseException {
    public HttpTimeoutException(String message) {
        super(-1, message);
    }
}

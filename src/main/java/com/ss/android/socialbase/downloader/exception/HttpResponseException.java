/*
 * A ResponseCodeException subtype with nothing of its own; only its class tells it apart from
 * HttpStatusException.
 */
package com.ss.android.socialbase.downloader.exception;

/** The response does not fit the request (e.g. a range that was not honoured). */
public class HttpResponseException extends ResponseCodeException {
    public HttpResponseException(int errorCode, int responseCode, String errorMsg) {
        super(errorCode, responseCode, errorMsg);
    }
}

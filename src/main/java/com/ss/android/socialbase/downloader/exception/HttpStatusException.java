/*
 * Another ResponseCodeException subtype with no fields of its own, told apart from
 * HttpResponseException only by its class.
 */
package com.ss.android.socialbase.downloader.exception;

/** The server answered with a status the download cannot go on with. */
public class HttpStatusException extends ResponseCodeException {
    public HttpStatusException(int errorCode, int responseCode, String errorMsg) {
        super(errorCode, responseCode, errorMsg);
    }
}

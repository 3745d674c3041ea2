/*
 * Pairs a download error code with the HTTP response code behind it; the response code is fixed at
 * construction and is not written to a Parcel.
 */
package com.ss.android.socialbase.downloader.exception;

/** A download error that carries the HTTP response code that caused it. */
public class ResponseCodeException extends BaseException {
    private final int responseCode;

    public ResponseCodeException(int errorCode, int responseCode, String errorMsg) {
        super(errorCode, errorMsg);
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}

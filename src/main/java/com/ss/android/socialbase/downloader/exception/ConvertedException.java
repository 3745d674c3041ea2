/*
 * A BaseException subtype whose withExtra sets the extra string and returns the same instance, so
 * the call can be chained.
 */
package com.ss.android.socialbase.downloader.exception;

/** An error mapped to a more specific code and message. */
public class ConvertedException extends BaseException {
    public ConvertedException(int errorCode, String errorMsg) {
        super(errorCode, errorMsg);
    }

    public ConvertedException withExtra(String extra) {
        setExtra(extra);
        return this;
    }
}

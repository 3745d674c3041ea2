/*
 * A BaseException subtype built from a code plus either a message or a cause; with a cause,
 * BaseException's cause constructor turns the cause's message into the text.
 */
package com.ss.android.socialbase.downloader.exception;

/** An error of the download engine itself rather than of the network or the file. */
public class DownloadCoreException extends BaseException {
    public DownloadCoreException(int errorCode, String errorMsg) {
        super(errorCode, errorMsg);
    }

    public DownloadCoreException(int errorCode, Throwable cause) {
        super(errorCode, cause);
    }
}

/*
 * Exception for a canceled download, created with error code 1013.
 */
package com.ss.android.socialbase.downloader.exception;

import util2.StringDecoder;

public class DownloadCanceledException extends DownloadCoreException {
    public DownloadCanceledException() {
        super(1013, StringDecoder.decode("", ""));
    }
}

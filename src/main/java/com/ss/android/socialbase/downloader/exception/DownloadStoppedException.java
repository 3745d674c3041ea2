/*
 * Exception for a stopped download, with the same code 1013 as cancellation.
 */
package com.ss.android.socialbase.downloader.exception;

import util2.StringDecoder;

public class DownloadStoppedException extends DownloadCoreException {
    public DownloadStoppedException() {
        super(1013, StringDecoder.decode("", ""));
    }
}

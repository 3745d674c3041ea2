package com.ss.android.socialbase.downloader.exception;

import java.io.IOException;

/** Writing the downloaded bytes to the file failed. */
public class WriteException extends IOException {
    public WriteException(Throwable cause) {
        super(cause);
    }
}

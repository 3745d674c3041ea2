/*
 * Passes a fixed error code and the message to BaseException, so every closed-pool failure carries
 * the same code.
 */
package com.ss.android.socialbase.downloader.segment;

import com.ss.android.socialbase.downloader.exception.BaseException;

/** The buffer pool was closed while a worker or the writer waited on it. */
public class PoolClosedException extends BaseException {
    public PoolClosedException(String message) {
        super(1068, message);
    }
}

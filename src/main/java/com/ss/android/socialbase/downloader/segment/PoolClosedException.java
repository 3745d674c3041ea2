package com.ss.android.socialbase.downloader.segment;

/** The buffer pool was closed while a worker or the writer waited on it. */
class PoolClosedException extends Exception {
    PoolClosedException(String message) {
        super(message);
    }
}

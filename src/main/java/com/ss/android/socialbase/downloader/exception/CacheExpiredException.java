/*
 * Reports an expired cached file under error code 1051; the file name is both the exception
 * message and its own field.
 */
package com.ss.android.socialbase.downloader.exception;

/** The cached file of a download has expired and must be fetched again. */
public class CacheExpiredException extends BaseException {
    private final String fileName;

    public CacheExpiredException(String fileName) {
        super(1051, fileName);
        this.fileName = fileName;
    }

    public String getFileName() {
        return fileName;
    }
}

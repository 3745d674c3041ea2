/*
 * Lets an error type supply a detail string beyond its message.
 */
package com.ss.android.socialbase.downloader.exception;

/** An error that can describe itself in more detail than its message. */
public interface DetailedException {
    String getDetail();
}

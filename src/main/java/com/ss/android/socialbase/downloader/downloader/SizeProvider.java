/*
 * Strategy interface: implementations decide how the wait grows as retries are used up.
 */
package com.ss.android.socialbase.downloader.downloader;

/** Gives the delay before a retry from the retry's number and the number of retries allowed. */
public interface SizeProvider {
    long getSize(int retryTime, int totalRetryCount);
}

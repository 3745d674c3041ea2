/*
 * A single method that reports the final url after a redirect.
 */
package com.ss.android.socialbase.downloader.network;

/** A connection that followed a redirect and knows where it ended. */
public interface RedirectingConnection {
    String getRedirectUrl();
}

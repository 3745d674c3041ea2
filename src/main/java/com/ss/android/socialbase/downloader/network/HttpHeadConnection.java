/*
 * Implementations supply getResponseCode, cancel and getHeader; every other method is a default
 * built on them.
 */
package com.ss.android.socialbase.downloader.network;

import java.io.IOException;

/** A connection whose response code and headers can be read (a HEAD request, or the head of a GET). */
public interface HttpHeadConnection {
    int getResponseCode() throws IOException;

    void cancel();

    String getHeader(String name);

    /**
     * getHeaderField and getResponseHeaderField both just call getHeader.
     */
    default String getHeaderField(String name) {
        return getHeader(name);
    }

    default String getResponseHeaderField(String name) {
        return getHeader(name);
    }

    /**
     * Turns an IOException into -1, so callers get a plain number with no checked exception.
     */
    default int getStatusCode() {
        try {
            return getResponseCode();
        } catch (IOException e) {
            return -1;
        }
    }
}

/*
 * Turns the header lookup around: subclasses supply getResponseHeaderField, and getHeader calls
 * it.
 */
package com.ss.android.socialbase.downloader.network;

/** A GET connection whose headers are read through {@link #getResponseHeaderField}. */
public abstract class HttpResponseBody implements HttpConnection {
    /**
     * Declaring it abstract again replaces the default from HttpHeadConnection, which calls
     * getHeader; without this, getHeader and getResponseHeaderField would call each other forever.
     */
    @Override
    public abstract String getResponseHeaderField(String name);

    @Override
    public String getHeader(String name) {
        return getResponseHeaderField(name);
    }

    /** The address the connection went to, or "" when unknown. */
    public abstract String getHostIp();
}

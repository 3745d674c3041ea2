/*
 * Adds body reading to HttpHeadConnection, and defines abort and close as aliases.
 */
package com.ss.android.socialbase.downloader.network;

import java.io.IOException;
import java.io.InputStream;

/** A connection that also carries the response body. */
public interface HttpConnection extends HttpHeadConnection {
    InputStream getInputStream() throws IOException;

    /** Releases the connection once its body has been read. */
    void end();

    /**
     * abort stops the connection through cancel; close releases it through end.
     */
    default void abort() {
        cancel();
    }

    default void close() {
        end();
    }
}

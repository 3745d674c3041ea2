/*
 * A single-method factory: given a url and extra headers, it returns a connection whose code and
 * headers can be read, or throws IOException.
 */
package com.ss.android.socialbase.downloader.network;

import com.ss.android.socialbase.downloader.model.NameValue;

import java.io.IOException;
import java.util.List;

/** Opens the HEAD connection of a download. */
public interface HttpConnectionFactory {
    HttpHeadConnection connect(String url, List<NameValue> headers) throws IOException;
}

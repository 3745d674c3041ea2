/*
 * Opens a connection for a download id and url with extra headers and returns one whose body can
 * be read; failures come as IOException.
 */
package com.ss.android.socialbase.downloader.network;

import com.ss.android.socialbase.downloader.model.NameValue;

import java.io.IOException;
import java.util.List;

/** Opens the GET connection of a download. */
public interface IDownloadHttpService {
    HttpConnection downloadWithConnection(int id, String url, List<NameValue> headers) throws IOException;
}

package com.ss.android.socialbase.downloader.network.preconnect;

import com.ss.android.socialbase.downloader.network.HttpConnection;

/** A GET connection opened ahead of its task. */
public interface PreconnectHttpConnection extends HttpConnection {
}

package com.ss.android.socialbase.downloader.network.preconnect;

import com.ss.android.socialbase.downloader.network.HttpConnection2;

/** A HEAD connection opened ahead of its task. */
public interface PreconnectConnection extends HttpConnection2 {
}

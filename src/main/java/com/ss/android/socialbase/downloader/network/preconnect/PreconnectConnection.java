package com.ss.android.socialbase.downloader.network.preconnect;

import com.ss.android.socialbase.downloader.network.HttpHeadConnection;

/** A HEAD connection opened ahead of its task. */
public interface PreconnectConnection extends HttpHeadConnection {
}

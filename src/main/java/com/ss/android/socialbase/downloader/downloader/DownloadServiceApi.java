/*
 * Two callbacks that tell the client when the binder of the download service arrives or is lost.
 */
package com.ss.android.socialbase.downloader.downloader;

import android.os.IBinder;

/** The client side of the download service in another process, handed to the service handler when it binds. */
public interface DownloadServiceApi {
    void onServiceConnected(IBinder service);

    void onServiceDisconnected();
}

/*
 * Holds the connection state in two static volatile flags that refresh() rewrites from the active
 * network, so every thread reads the latest values; both are false until the first refresh that
 * has a context.
 */
package com.ss.android.socialbase.downloader.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ss.android.socialbase.downloader.downloader.DownloadExecutors;

/** The kind of network the device is on, read again with {@link #refresh()}. */
public final class NetworkStatus {
    public static volatile boolean isWifi;
    public static volatile boolean isConnected;

    private NetworkStatus() {
    }

    public static void refresh() {
        Context context = DownloadExecutors.getAppContext();
        // Without an app context the old values stay.
        if (context == null) {
            return;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        isConnected = info != null && info.isConnected();
        // Wi-Fi counts only when connected, and testing isConnected first keeps a null info from
        // being read.
        isWifi = isConnected && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}

/*
 * Read-only identity of the host app: a name, a key and a channel number.
 */
package com.ss.android.socialbase.downloader.downloader;

/** Who the host app is, for the monitor's events. */
public interface LocaleTask {
    String getName();

    String getAppKey();

    int getChannelId();
}

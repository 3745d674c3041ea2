package com.ss.android.socialbase.appdownloader.depend;

/** Held for the host by the app download manager. */
public interface StatusListener {
}

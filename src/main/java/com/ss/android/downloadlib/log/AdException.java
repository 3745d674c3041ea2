/*
 * Unchecked wrapper that MonitorReporter throws around the reported cause in debuggable builds.
 */
package com.ss.android.downloadlib.log;

/**
 * An error of the ad download layer, thrown where the app is debuggable.
 */
public class AdException extends RuntimeException {
    public AdException(Throwable cause) {
        super(cause);
    }
}

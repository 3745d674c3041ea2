/*
 * An immutable pair built by DownloadUtils.checkPackageState. State holds the installed version
 * code, or -1 when the app is absent, and valid tells whether that version meets the ad's.
 */
package com.ss.android.downloadlib.addownload.cache;

/**
 * What was found of an ad's app on the device: its installed version code (-1 when absent), and whether it is
 * installed at the ad's version or a newer one.
 */
public class AppCheckResult {
    private final int state;
    private final boolean valid;

    public AppCheckResult(int state, boolean valid) {
        this.state = state;
        this.valid = valid;
    }

    public int getState() {
        return state;
    }

    public boolean isValid() {
        return valid;
    }
}

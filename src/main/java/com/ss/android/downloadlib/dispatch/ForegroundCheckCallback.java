/*
 * ActionChecker calls this with false right away when compensation is off.
 */
package com.ss.android.downloadlib.dispatch;

/**
 * Told, after a delay, whether the user came back or the check passed.
 */
public interface ForegroundCheckCallback {
    void onResult(boolean result);
}

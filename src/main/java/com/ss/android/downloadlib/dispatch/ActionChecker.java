/*
 * Routes the post-install check. Only a canCompensation of exactly 1 passes the record and
 * callback on to InstallCheckHelper.checkAndNotify. Any other value, such as 0 or 2, answers false
 * at once on the calling thread.
 */
package com.ss.android.downloadlib.dispatch;

import com.ss.android.downloadad.api.model.AdDownloadInfo;

/**
 * After an ad's app was installed: with compensation on, the install check tells whether the user left the app
 * for the installer and came back; else the callback hears no.
 */
public class ActionChecker {
    public void check(AdDownloadInfo info, ForegroundCheckCallback callback, int canCompensation) {
        if (canCompensation == 1) {
            InstallCheckHelper.checkAndNotify(info, callback);
        } else {
            callback.onResult(false);
        }
    }
}

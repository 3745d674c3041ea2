/*
 * Host hook that is given an install intent; the boolean reports whether the host handled it.
 */
package com.ss.android.socialbase.appdownloader.depend;

import android.content.Intent;

/** May start an install intent in the host's own way; true when it did. */
public interface InstallIntentHandler {
    boolean handleInstallIntent(Intent intent);
}

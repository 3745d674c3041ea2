/*
 * Host hook that answers whether app downloads may go on and supplies the DialogBuilder used for
 * their dialogs.
 */
package com.ss.android.socialbase.appdownloader.depend;

import android.content.Context;

import com.ss.android.socialbase.appdownloader.dialog.DialogBuilder;

/** The host's say on the app downloads: whether they may go on, and the dialogs they show. */
public interface DownloadGate {
    DialogBuilder createDialogBuilder(Context context);

    boolean isAllowed();
}

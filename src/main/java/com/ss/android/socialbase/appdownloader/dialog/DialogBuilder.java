/*
 * A chainable builder for the downloader's confirm dialogs: each setter returns a builder so calls
 * can be strung together, and create turns the collected settings into a DialogHandle to show
 * later.
 */
package com.ss.android.socialbase.appdownloader.dialog;

import android.content.DialogInterface;

/** Builds the app downloader's confirm dialogs; the host may hand its own. */
public interface DialogBuilder {
    DialogBuilder setTitle(int titleId);

    DialogBuilder setMessage(String message);

    DialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener);

    DialogBuilder setNegativeButton(int textId, DialogInterface.OnClickListener listener);

    DialogBuilder setOnCancelListener(DialogInterface.OnCancelListener listener);

    DialogBuilder setCancelable(boolean cancelable);

    DialogHandle create();
}

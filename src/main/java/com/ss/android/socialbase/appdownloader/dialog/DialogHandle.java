/*
 * What DialogBuilder.create returns: show, dismiss, or ask whether it is showing.
 */
package com.ss.android.socialbase.appdownloader.dialog;

/** A built dialog. */
public interface DialogHandle {
    void show();

    void dismiss();

    boolean isShowing();
}

/*
 * Implements the app downloader's DownloadGate. createDialogBuilder hands back a DialogHandler
 * bound to this gate and the given context, and isAllowed lets every request through.
 * DialogWrapper adapts a platform Dialog to the downloader's DialogHandle and makes each call a
 * no-op when it holds no dialog.
 */
package com.ss.android.downloadlib.callback;

import android.app.Dialog;
import android.content.Context;

import com.ss.android.socialbase.appdownloader.depend.DownloadGate;
import com.ss.android.socialbase.appdownloader.dialog.DialogBuilder;
import com.ss.android.socialbase.appdownloader.dialog.DialogHandle;

import util2.StringDecoder;

/**
 * The ad layer's say on the app downloader: its dialogs go through the layer's UI handler.
 */
public class EventReporter implements DownloadGate {

    public static String getEventTag() {
        return StringDecoder.decode("", "");
    }

    @Override
    public DialogBuilder createDialogBuilder(Context context) {
        return new DialogHandler(this, context);
    }

    @Override
    public boolean isAllowed() {
        // Always true, so this gate never blocks a download.
        return true;
    }

    /** A shown dialog of the UI handler. */
    public static class DialogWrapper implements DialogHandle {
        private final Dialog dialog;

        public DialogWrapper(Dialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void show() {
            if (dialog != null) {
                dialog.show();
            }
        }

        @Override
        public void dismiss() {
            if (dialog != null) {
                dialog.dismiss();
            }
        }

        @Override
        public boolean isShowing() {
            // Reports false when no dialog is held, consistent with the no-op show and dismiss.
            return dialog != null && dialog.isShowing();
        }
    }
}

/*
 * Builds an AlertDialog through a fluent builder. Each setter stores one value and returns the
 * builder. build then wires the values into a dialog with a confirm button, a platform cancel
 * button and, only when the delete text is non-empty, a neutral delete button. Each button
 * forwards to its callback if one was set. The dialog comes back unshown, so the caller must show
 * it.
 */
package com.ss.android.downloadlib.addownload.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

/**
 * The layer's own download prompts: a title, a message, a confirm button, and a delete button when one is given.
 */
public class DialogHelper {

    public static class DialogBuilder {
        private final Activity activity;
        private String title;
        private String message;
        private String confirmText;
        private String deleteText;
        /**
         * Defaults to true, so the back key can close the dialog; that close calls neither
         * callback, since no cancel listener is set.
         */
        private boolean cancelable = true;
        private ConfirmCallback dialogCallback;
        private DeleteCallback deleteCallback;

        public DialogBuilder(Activity activity) {
            this.activity = activity;
        }

        public DialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public DialogBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        public DialogBuilder setConfirmText(String confirmText) {
            this.confirmText = confirmText;
            return this;
        }

        public DialogBuilder setDeleteText(String deleteText) {
            this.deleteText = deleteText;
            return this;
        }

        public DialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public DialogBuilder setDialogCallback(ConfirmCallback callback) {
            this.dialogCallback = callback;
            return this;
        }

        public DialogBuilder setDeleteCallback(DeleteCallback callback) {
            this.deleteCallback = callback;
            return this;
        }

        public Dialog build() {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                    .setTitle(title)
                    .setMessage(message)
                    .setCancelable(cancelable)
                    .setPositiveButton(confirmText, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The null check lets a prompt be built without callbacks, and the
                            // button still closes the dialog as AlertDialog buttons do.
                            if (dialogCallback != null) {
                                dialogCallback.onConfirm();
                            }
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (dialogCallback != null) {
                                dialogCallback.onCancel();
                            }
                        }
                    });
            // A null or empty delete text leaves out the neutral button, which makes the delete
            // callback unreachable.
            if (deleteText != null && deleteText.length() > 0) {
                builder.setNeutralButton(deleteText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (deleteCallback != null) {
                            deleteCallback.delete();
                        }
                    }
                });
            }
            // create does not show the dialog; the caller shows it on an activity that is still
            // running.
            return builder.create();
        }
    }
}

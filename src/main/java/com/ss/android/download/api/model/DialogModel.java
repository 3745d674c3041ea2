/*
 * Carries, as public fields, everything DefaultDownloadUiHandler needs to build an AlertDialog;
 * the fields are filled directly or through the nested Builder. The listener's three callbacks map
 * one to one onto the dialog's positive button, negative button and cancel.
 */
package com.ss.android.download.api.model;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;

/**
 * A dialog the download layer asks the host to show: its texts, icon, type and the listener of its buttons.
 */
public class DialogModel {
    public Context context;
    public String title;
    public String message;
    public String positiveBtnText;
    public String negativeBtnText;
    /**
     * True by default, so the dialog can be cancelled and reach onCancel unless
     * setCancelable(false) is called.
     */
    public boolean cancelable = true;
    public Drawable icon;
    /**
     * Stored for the host; DefaultDownloadUiHandler does not read it.
     */
    public int dialogType;
    public DialogListener dialogListener;

    public interface DialogListener {
        void onPositiveClick(DialogInterface dialog);

        void onNegativeClick(DialogInterface dialog);

        void onCancel(DialogInterface dialog);
    }

    public static class Builder {
        /**
         * Each Builder owns a single model, and build returns that same instance, so setter calls
         * made after build still change the returned model.
         */
        private final DialogModel model = new DialogModel();

        public Builder(Context context) {
            model.context = context;
        }

        public Builder setTitle(String title) {
            model.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            model.message = message;
            return this;
        }

        public Builder setPositiveBtnText(String text) {
            model.positiveBtnText = text;
            return this;
        }

        public Builder setNegativeBtnText(String text) {
            model.negativeBtnText = text;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            model.cancelable = cancelable;
            return this;
        }

        public Builder setIcon(Drawable icon) {
            model.icon = icon;
            return this;
        }

        public Builder setDialogType(int type) {
            model.dialogType = type;
            return this;
        }

        public Builder setDialogListener(DialogListener listener) {
            model.dialogListener = listener;
            return this;
        }

        public DialogModel build() {
            return model;
        }
    }
}

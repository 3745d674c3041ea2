/*
 * Default UI for the download layer. showToast turns a message into a Toast. showDialog builds an
 * AlertDialog from a DialogModel and wires its positive, negative and cancel events to the model's
 * DialogListener. The dialog is shown before it is returned, so callers get a visible dialog they
 * can keep or dismiss.
 */
package com.ss.android.download.api.impl;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.Toast;

import com.ss.android.download.api.config.DownloadUiHandler;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.model.DialogModel;

/**
 * Shows the download layer's messages as toasts and its dialogs as alert dialogs.
 */
public class DefaultDownloadUiHandler implements DownloadUiHandler {
    @Override
    public void showToast(int type, Context context, DownloadModel model, String message, String extra, int duration) {
        // Nothing shows without a context or with an empty message; type, model and extra are not
        // used here.
        if (context != null && !TextUtils.isEmpty(message)) {
            // Any duration other than 0 becomes LENGTH_LONG: for example, 0 gives a short toast,
            // and 1 or 3000 give a long one.
            Toast.makeText(context, message, duration == 0 ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public Dialog showDialog(final DialogModel model) {
        // Returns null instead of building when there is no model or context, since
        // AlertDialog.Builder needs a context.
        if (model == null || model.context == null) {
            return null;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(model.context)
                .setTitle(model.title)
                .setMessage(model.message)
                .setIcon(model.icon)
                .setCancelable(model.cancelable)
                .setPositiveButton(model.positiveBtnText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The listener is read at click time and may be null, in which case the
                        // button only closes the dialog.
                        if (model.dialogListener != null) {
                            model.dialogListener.onPositiveClick(dialog);
                        }
                    }
                })
                .setNegativeButton(model.negativeBtnText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (model.dialogListener != null) {
                            model.dialogListener.onNegativeClick(dialog);
                        }
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        if (model.dialogListener != null) {
                            model.dialogListener.onCancel(dialog);
                        }
                    }
                });
        AlertDialog dialog = builder.create();
        dialog.show();
        return dialog;
    }
}

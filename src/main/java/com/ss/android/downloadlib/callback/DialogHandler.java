/*
 * Adapts the DialogBuilder interface onto a DialogModel.Builder. The setters turn string resource
 * ids into text through the context, copy text and the cancelable flag into the model builder, and
 * keep the three listeners in fields. create() attaches one DialogListener that forwards clicks
 * and cancel to whichever listeners the fields hold at that moment, sends an event, sets the
 * dialog type, and asks the default downloader to show the built model. The result is wrapped as a
 * DialogHandle. Text must be set before create(), because later setter calls do not reach the
 * model that was already built.
 */
package com.ss.android.downloadlib.callback;

import android.content.Context;
import android.content.DialogInterface;

import com.ss.android.download.api.model.DialogModel;
import com.ss.android.downloadlib.addownload.DownloadSdkConfig;
import com.ss.android.downloadlib.database.AdEventReporter;
import com.ss.android.socialbase.appdownloader.dialog.DialogBuilder;
import com.ss.android.socialbase.appdownloader.dialog.DialogHandle;

import util2.StringDecoder;

class DialogHandler implements DialogBuilder {

    /**
     * Created once in the constructor and filled by every setter. create() builds from it, so a
     * second create() reuses all earlier settings.
     */
    private DialogModel.Builder builder;
    public final Context context;
    public final EventReporter eventReporter;
    private DialogInterface.OnCancelListener cancelListener;
    private DialogInterface.OnClickListener positiveListener;
    private DialogInterface.OnClickListener negativeListener;

    /**
     * The context is used both for resource lookups in the setters and to construct the model
     * builder.
     */
    public DialogHandler(EventReporter eventReporter, Context context) {
        this.eventReporter = eventReporter;
        this.context = context;
        builder = new DialogModel.Builder(context);
    }

    @Override
    public DialogBuilder setNegativeButton(int strId, DialogInterface.OnClickListener listener) {
        // strId must name a string resource of this context, or getResources().getString throws
        // Resources.NotFoundException.
        builder.setNegativeBtnText(context.getResources().getString(strId));
        negativeListener = listener;
        return this;
    }

    @Override
    public DialogBuilder setMessage(String message) {
        builder.setMessage(message);
        return this;
    }

    @Override
    public DialogBuilder setTitle(int titleId) {
        builder.setTitle(context.getResources().getString(titleId));
        return this;
    }

    @Override
    public DialogBuilder setPositiveButton(int strId, DialogInterface.OnClickListener listener) {
        builder.setPositiveBtnText(context.getResources().getString(strId));
        positiveListener = listener;
        return this;
    }

    @Override
    public DialogBuilder setOnCancelListener(DialogInterface.OnCancelListener listener) {
        // Only stored here. Cancellation reaches it through the forwarder installed in create().
        cancelListener = listener;
        return this;
    }

    @Override
    public DialogBuilder setCancelable(boolean cancel) {
        builder.setCancelable(cancel);
        return this;
    }

    @Override
    public DialogHandle create() {
        // 将按钮点击与取消回调转发给外部设置的监听
        builder.setDialogListener(new DialogModel.DialogListener() {
            @Override
            public void onPositiveClick(DialogInterface dialog) {
                // The null checks let callers leave out any button listener. The button id passed
                // is the standard DialogInterface constant that such listeners expect.
                if (positiveListener != null) {
                    positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                }
            }

            @Override
            public void onNegativeClick(DialogInterface dialog) {
                if (negativeListener != null) {
                    negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                }
            }

            @Override
            public void onCancel(DialogInterface dialog) {
                // Cancel is forwarded only when dialog is non-null, while the click callbacks pass
                // dialog on without a check.
                if (cancelListener != null && dialog != null) {
                    cancelListener.onCancel(dialog);
                }
            }
        });
        // Sent on every create(), before the dialog is shown, with the tag from
        // EventReporter.getEventTag() and null extra data.
        AdEventReporter.getInstance().sendEventWithLabel(EventReporter.getEventTag(), StringDecoder.decode("", ""), null);
        builder.setDialogType(3);

        // Whatever showDialog returns is wrapped in EventReporter.DialogWrapper to satisfy the
        // DialogHandle return type.
        return new EventReporter.DialogWrapper(DownloadSdkConfig.getDefaultDownloader().showDialog(builder.build()));
    }
}

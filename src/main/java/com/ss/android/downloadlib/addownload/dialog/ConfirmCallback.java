/*
 * DialogHelper calls onConfirm from the positive button and onCancel from the negative one.
 */
package com.ss.android.downloadlib.addownload.dialog;

/**
 * Told whether the user confirmed or cancelled a download prompt.
 */
public interface ConfirmCallback {
    void onConfirm();

    void onCancel();
}

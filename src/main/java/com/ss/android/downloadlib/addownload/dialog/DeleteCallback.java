/*
 * DialogHelper calls delete from the neutral button, which exists only when delete text is set.
 */
package com.ss.android.downloadlib.addownload.dialog;

/**
 * Deletes a download once the user has agreed to it.
 */
public interface DeleteCallback {
    void delete();
}

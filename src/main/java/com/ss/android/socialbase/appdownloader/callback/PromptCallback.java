/*
 * Callback with one method for each answer the user can give to a prompt.
 */
package com.ss.android.socialbase.appdownloader.callback;

/** Told whether the user allowed what the prompt asked for. */
public interface PromptCallback {
    void onAllowed();

    void onDenied();
}

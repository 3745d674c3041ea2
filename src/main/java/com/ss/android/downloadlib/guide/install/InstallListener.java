/*
 * The interface fixes no order between its two calls.
 */
package com.ss.android.downloadlib.guide.install;

/**
 * Told when the install check has finished and when the user goes on to install.
 */
public interface InstallListener {
    void onCheckFinished();

    void onInstall();
}

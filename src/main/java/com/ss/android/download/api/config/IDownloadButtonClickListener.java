/*
 * handleComplianceDialog is told whether to show the dialog, while the market-failure variant
 * takes no arguments.
 */
package com.ss.android.download.api.config;

/**
 * Lets the host show its own compliance dialog when the download button is clicked.
 */
public interface IDownloadButtonClickListener {
    void handleComplianceDialog(boolean show);

    void handleMarketFailedComplianceDialog();
}

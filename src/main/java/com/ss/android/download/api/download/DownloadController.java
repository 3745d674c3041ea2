/*
 * Download mode, link mode and the new-activity flag each have a getter and a setter. The
 * remaining flags are read-only, so each implementation decides them itself, as
 * DefaultDownloadController does with fixed values.
 */
package com.ss.android.download.api.download;

/**
 * How an ad download is driven: its download and link modes and the prompts it shows.
 */
public interface DownloadController {
    int getDownloadMode();

    void setDownloadMode(int mode);

    int getLinkMode();

    void setLinkMode(int mode);

    boolean isAddToDownloadManage();

    boolean isAutoDownloadOnCardShow();

    boolean isEnableBackDialog();

    boolean enableNewActivity();

    void setEnableNewActivity(boolean enable);

    boolean enableShowComplianceDialog();

    boolean enableAH();

    boolean enableAM();
}

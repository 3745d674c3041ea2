/*
 * Keeps three mutable values: the download mode, the link mode and the new-activity flag, which
 * start as 0, 0 and false until their setters run. Every other answer is fixed. Adding to download
 * management and showing the compliance dialog are always true, while auto-download on card show,
 * the back dialog, enableAH and enableAM are always false.
 */
package com.ss.android.download.api.download;

/**
 * The controller of a download that the host gave none for: plain modes, no prompts.
 */
public class DefaultDownloadController implements DownloadController {
    /**
     * No range is checked here; any int passed to setDownloadMode is stored and returned as given.
     */
    private int downloadMode;
    private int linkMode;
    private boolean enableNewActivity;

    @Override
    public int getDownloadMode() {
        return downloadMode;
    }

    @Override
    public void setDownloadMode(int mode) {
        downloadMode = mode;
    }

    @Override
    public int getLinkMode() {
        return linkMode;
    }

    @Override
    public void setLinkMode(int mode) {
        linkMode = mode;
    }

    @Override
    public boolean isAddToDownloadManage() {
        return true;
    }

    @Override
    public boolean isAutoDownloadOnCardShow() {
        return false;
    }

    @Override
    public boolean isEnableBackDialog() {
        return false;
    }

    @Override
    public boolean enableNewActivity() {
        return enableNewActivity;
    }

    @Override
    public void setEnableNewActivity(boolean enable) {
        enableNewActivity = enable;
    }

    @Override
    public boolean enableShowComplianceDialog() {
        return true;
    }

    @Override
    public boolean enableAH() {
        return false;
    }

    @Override
    public boolean enableAM() {
        return false;
    }
}

/*
 * A plain holder of the switches a DownloadController exposes, filled once through the nested
 * Builder. Only download mode, link mode and enableNewActivity can change afterwards, through the
 * interface setters. Every other value keeps what the builder gave it, or the Java default of 0 or
 * false.
 */
package com.ss.android.downloadad.api.download;

import com.ss.android.download.api.download.DownloadController;

/** How an ad download is run and shown, built through its builder. */
public class AdDownloadController implements DownloadController {
    /**
     * downloadMode and linkMode are ints passed through unchanged; nothing here checks their
     * range, and both start at 0.
     */
    private int downloadMode;
    private int linkMode;
    private boolean addToDownloadManage;
    private boolean autoDownloadOnCardShow;
    private boolean enableBackDialog;
    /**
     * The Builder cannot set this flag, so it starts false and changes only through
     * setEnableNewActivity.
     */
    private boolean enableNewActivity;
    private boolean enableShowComplianceDialog;
    private boolean enableAH;
    private boolean enableAM;
    private boolean enableMultipleDownload;
    private boolean shouldUseNewWebView;
    private boolean enableOppoAutoDownload;

    @Override
    public int getDownloadMode() {
        return downloadMode;
    }

    @Override
    public int getLinkMode() {
        return linkMode;
    }

    @Override
    public boolean isAddToDownloadManage() {
        return addToDownloadManage;
    }

    @Override
    public boolean isAutoDownloadOnCardShow() {
        return autoDownloadOnCardShow;
    }

    @Override
    public boolean isEnableBackDialog() {
        return enableBackDialog;
    }

    @Override
    public boolean enableNewActivity() {
        return enableNewActivity;
    }

    @Override
    public boolean enableShowComplianceDialog() {
        return enableShowComplianceDialog;
    }

    @Override
    public boolean enableAH() {
        return enableAH;
    }

    @Override
    public boolean enableAM() {
        return enableAM;
    }

    public boolean enableOppoAutoDownload() {
        return enableOppoAutoDownload;
    }

    /**
     * These interface setters change the controller in place, so every download holding the same
     * controller sees the new value.
     */
    @Override
    public void setDownloadMode(int value) {
        this.downloadMode = value;
    }

    @Override
    public void setLinkMode(int value) {
        this.linkMode = value;
    }

    @Override
    public void setEnableNewActivity(boolean value) {
        this.enableNewActivity = value;
    }

    public static class Builder {
        /**
         * The builder mutates a single controller, and build hands back that same instance, so a
         * builder setter called after build alters the controller already returned.
         */
        private final AdDownloadController controller = new AdDownloadController();

        /**
         * The Is prefix is only in the builder's name; the value it sets is what
         * isEnableBackDialog returns.
         */
        public Builder setIsEnableBackDialog(boolean value) {
            controller.enableBackDialog = value;
            return this;
        }

        public Builder setLinkMode(int value) {
            controller.linkMode = value;
            return this;
        }

        public Builder setDownloadMode(int value) {
            controller.downloadMode = value;
            return this;
        }

        public Builder setEnableShowComplianceDialog(boolean value) {
            controller.enableShowComplianceDialog = value;
            return this;
        }

        public Builder setEnableAH(boolean value) {
            controller.enableAH = value;
            return this;
        }

        public Builder setEnableAM(boolean value) {
            controller.enableAM = value;
            return this;
        }

        public Builder setIsEnableMultipleDownload(boolean value) {
            controller.enableMultipleDownload = value;
            return this;
        }

        public Builder setShouldUseNewWebView(boolean value) {
            controller.shouldUseNewWebView = value;
            return this;
        }

        public AdDownloadController build() {
            return controller;
        }
    }
}

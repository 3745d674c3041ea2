/*
 * Holds the tags, labels and switches of DownloadEventConfig, filled through the nested Builder
 * and read back through the interface getters. Refer and download scene can still change after
 * building, through setRefer and setDownloadScene. Every other value is fixed once built and is
 * null, 0 or false when the builder leaves it unset.
 */
package com.ss.android.downloadad.api.download;

import com.ss.android.download.api.download.DownloadEventConfig;

/** The event labels and switches of an ad download, built through its builder. */
public class AdDownloadEventConfig implements DownloadEventConfig {
    private String clickButtonTag;
    private String clickItemTag;
    private String clickLabel;
    /**
     * Each click label is an independent string with no fallback, so an unset label reads as null
     * from its getter.
     */
    private String clickStartLabel;
    private String clickPauseLabel;
    private String clickContinueLabel;
    private String clickInstallLabel;
    private String clickOpenLabel;
    private String storageDenyLabel;
    private String refer;
    private int downloadScene;
    /**
     * Both switches start false, so isEnableClickEvent and isEnableV3Event return false unless the
     * builder turned them on.
     */
    private boolean enableClickEvent;
    private boolean enableV3Event;
    private boolean enableNoChargeClickEvent;

    @Override
    public String getClickButtonTag() {
        return clickButtonTag;
    }

    @Override
    public String getClickItemTag() {
        return clickItemTag;
    }

    @Override
    public String getClickLabel() {
        return clickLabel;
    }

    @Override
    public String getClickStartLabel() {
        return clickStartLabel;
    }

    @Override
    public String getClickPauseLabel() {
        return clickPauseLabel;
    }

    @Override
    public String getClickContinueLabel() {
        return clickContinueLabel;
    }

    @Override
    public String getClickInstallLabel() {
        return clickInstallLabel;
    }

    @Override
    public String getStorageDenyLabel() {
        return storageDenyLabel;
    }

    @Override
    public String getRefer() {
        return refer;
    }

    @Override
    public int getDownloadScene() {
        return downloadScene;
    }

    @Override
    public boolean isEnableClickEvent() {
        return enableClickEvent;
    }

    @Override
    public boolean isEnableV3Event() {
        return enableV3Event;
    }

    /**
     * Overwrites the builder's refer in place, so a config shared across downloads carries the new
     * value for all of them.
     */
    @Override
    public void setRefer(String value) {
        this.refer = value;
    }

    /**
     * Same in-place rule as setRefer, applied to the int scene, which is stored without any range
     * check.
     */
    @Override
    public void setDownloadScene(int value) {
        this.downloadScene = value;
    }

    public static class Builder {
        /**
         * One config instance per builder, returned by build without copying, so a builder used
         * after build keeps changing the config already handed out.
         */
        private final AdDownloadEventConfig config = new AdDownloadEventConfig();

        public Builder setClickButtonTag(String value) {
            config.clickButtonTag = value;
            return this;
        }

        public Builder setClickItemTag(String value) {
            config.clickItemTag = value;
            return this;
        }

        public Builder setClickStartLabel(String value) {
            config.clickStartLabel = value;
            return this;
        }

        public Builder setClickPauseLabel(String value) {
            config.clickPauseLabel = value;
            return this;
        }

        public Builder setClickContinueLabel(String value) {
            config.clickContinueLabel = value;
            return this;
        }

        public Builder setClickInstallLabel(String value) {
            config.clickInstallLabel = value;
            return this;
        }

        public Builder setClickOpenLabel(String value) {
            config.clickOpenLabel = value;
            return this;
        }

        public Builder setStorageDenyLabel(String value) {
            config.storageDenyLabel = value;
            return this;
        }

        /**
         * This builder setter and the interface setter write the same field, so whichever runs
         * last wins: a builder refer of a, later replaced by setRefer(b), reads b.
         */
        public Builder setRefer(String value) {
            config.refer = value;
            return this;
        }

        public Builder setDownloadScene(int value) {
            config.downloadScene = value;
            return this;
        }

        /**
         * The builder's boolean setters carry an Is prefix: for example,
         * setIsEnableClickEvent(true) makes isEnableClickEvent return true.
         */
        public Builder setIsEnableClickEvent(boolean value) {
            config.enableClickEvent = value;
            return this;
        }

        public Builder setIsEnableV3Event(boolean value) {
            config.enableV3Event = value;
            return this;
        }

        public Builder setIsEnableNoChargeClickEvent(boolean value) {
            config.enableNoChargeClickEvent = value;
            return this;
        }

        public AdDownloadEventConfig build() {
            return config;
        }
    }
}

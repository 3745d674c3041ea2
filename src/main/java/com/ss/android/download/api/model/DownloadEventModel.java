/*
 * A value object for one reported event, assembled through its Builder and read through a few
 * getters. Tag and label name the event, isAd and adId tie it to an ad, and extraJson carries
 * further fields. The remaining values, such as step, mode, timestamp and tag list, are set
 * through the builder and kept on the model.
 */
package com.ss.android.download.api.model;

import org.json.JSONObject;

import java.util.List;

/**
 * One download event to report: its tag, label, ad and download state and extra values.
 */
public class DownloadEventModel {
    private String tag;
    private String label;
    private boolean isAd;
    private long adId;
    private int downloadStep;
    /**
     * Holds whatever the caller passes to setTimestamp; nothing here fills in the current time, so
     * it stays 0 unless set.
     */
    private long timestamp;
    private int downloadMode;
    private List<String> tagList;
    /**
     * The JSONObject is held by reference, so later changes the caller makes to it show through
     * getExtraJson.
     */
    private JSONObject extraJson;
    private String logExtra;
    private boolean silentDownload;
    private int addDownloadInfo;
    private boolean enableV3Event;

    public String getTag() {
        return tag;
    }

    public String getLabel() {
        return label;
    }

    /**
     * isAd and adId are independent; setting one does not set the other.
     */
    public boolean isAd() {
        return isAd;
    }

    public long getAdId() {
        return adId;
    }

    public JSONObject getExtraJson() {
        return extraJson;
    }

    public boolean isEnableV3Event() {
        return enableV3Event;
    }

    public static class Builder {
        /**
         * The builder fills one model in place, and build returns it without copying, so one
         * builder should not be reused for a second event.
         */
        private final DownloadEventModel model = new DownloadEventModel();

        public Builder setTag(String tag) {
            model.tag = tag;
            return this;
        }

        public Builder setLabel(String label) {
            model.label = label;
            return this;
        }

        public Builder setIsAd(boolean isAd) {
            model.isAd = isAd;
            return this;
        }

        public Builder setAdId(long adId) {
            model.adId = adId;
            return this;
        }

        public Builder setDownloadStep(int downloadStep) {
            model.downloadStep = downloadStep;
            return this;
        }

        public Builder setTimestamp(long timestamp) {
            model.timestamp = timestamp;
            return this;
        }

        public Builder setDownloadMode(int downloadMode) {
            model.downloadMode = downloadMode;
            return this;
        }

        public Builder setTagList(List<String> tagList) {
            model.tagList = tagList;
            return this;
        }

        public Builder setExtraJson(JSONObject extraJson) {
            model.extraJson = extraJson;
            return this;
        }

        public Builder setLogExtra(String logExtra) {
            model.logExtra = logExtra;
            return this;
        }

        public Builder setSilentDownload(boolean silentDownload) {
            model.silentDownload = silentDownload;
            return this;
        }

        public Builder setAddDownloadInfo(int addDownloadInfo) {
            model.addDownloadInfo = addDownloadInfo;
            return this;
        }

        public Builder setEnableV3Event(boolean enableV3Event) {
            model.enableV3Event = enableV3Event;
            return this;
        }

        public DownloadEventModel build() {
            return model;
        }
    }
}

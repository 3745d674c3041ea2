/*
 * Implements DownloadModel with plain fields, most filled through the nested Builder and read
 * through the interface getters. Id, extra value, url, package name, file path and funnel type can
 * still change after building, through public setters. Default methods of the interface, such as
 * headers and backup urls, are not overridden here, so this model always reports the interface
 * defaults for them. taskKey and funnelType have getters outside the interface.
 */
package com.ss.android.downloadad.api.download;

import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.model.DeepLink;

import org.json.JSONObject;

/** The download model of an ad: what to download and for which app, built through its builder. */
public class AdDownloadModel implements DownloadModel {
    private long id;
    private long extraValue;
    /**
     * Backs isAd and stays false unless setIsAd(true) is called on the builder.
     */
    private boolean ad;
    private String downloadUrl;
    private String name;
    private String packageName;
    private String appIcon;
    private String mimeType;
    private String logExtra;
    private String startToast;
    /**
     * The extra JSONObject is stored by reference, so later edits by the caller show through
     * getExtra.
     */
    private JSONObject extra;
    private JSONObject downloadSettings;
    /**
     * The DeepLink is stored as given, so an id or package name set later through its own setters
     * still shows through getDeepLink.
     */
    private DeepLink deepLink;
    private com.ss.android.download.api.model.QuickAppModel quickAppModel;
    /**
     * The only field the interface itself lets callers replace; setFilePath overwrites it in
     * place.
     */
    private String filePath;
    /**
     * modelType and versionCode are ints stored without any range check and read 0 when unset.
     */
    private int modelType;
    private int versionCode;
    private String versionName;
    private boolean needWifi;
    private boolean showToast;
    private boolean enablePause;
    private boolean patchApply;
    private String taskKey;
    /**
     * Holds a funnel type as a plain int that nothing here restricts; the Builder has no setter
     * for it, so it stays 0 until setFunnelType is called.
     */
    private int funnelType;

    @Override
    public long getId() {
        return id;
    }

    @Override
    public long getExtraValue() {
        return extraValue;
    }

    @Override
    public boolean isAd() {
        return ad;
    }

    @Override
    public String getDownloadUrl() {
        return downloadUrl;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getPackageName() {
        return packageName;
    }

    @Override
    public String getAppIcon() {
        return appIcon;
    }

    @Override
    public String getMimeType() {
        return mimeType;
    }

    @Override
    public String getLogExtra() {
        return logExtra;
    }

    @Override
    public String getStartToast() {
        return startToast;
    }

    @Override
    public JSONObject getExtra() {
        return extra;
    }

    @Override
    public JSONObject getDownloadSettings() {
        return downloadSettings;
    }

    @Override
    public DeepLink getDeepLink() {
        return deepLink;
    }

    @Override
    public com.ss.android.download.api.model.QuickAppModel getQuickAppModel() {
        return quickAppModel;
    }

    @Override
    public String getFilePath() {
        return filePath;
    }

    @Override
    public int getModelType() {
        return modelType;
    }

    @Override
    public int getVersionCode() {
        return versionCode;
    }

    @Override
    public String getVersionName() {
        return versionName;
    }

    @Override
    public boolean isNeedWifi() {
        return needWifi;
    }

    @Override
    public boolean isShowToast() {
        return showToast;
    }

    @Override
    public boolean enablePause() {
        return enablePause;
    }

    @Override
    public boolean shouldDownloadWithPatchApply() {
        return patchApply;
    }

    public String getTaskKey() {
        return taskKey;
    }

    public int getFunnelType() {
        return funnelType;
    }

    /**
     * These setters change the model in place after build, so every holder of the same instance
     * sees the new id, url or package name.
     */
    public void setId(long id) {
        this.id = id;
    }

    public void setExtraValue(long extraValue) {
        this.extraValue = extraValue;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFunnelType(int funnelType) {
        this.funnelType = funnelType;
    }

    public static class Builder {
        /**
         * The builder fills one model and build returns it without copying, so setter calls on the
         * builder after build keep changing the returned model.
         */
        private final AdDownloadModel model = new AdDownloadModel();

        /**
         * Named setAdId but writes the id that getId returns: setAdId(42) makes getId return 42.
         */
        public Builder setAdId(long id) {
            model.id = id;
            return this;
        }

        public Builder setExtraValue(long extraValue) {
            model.extraValue = extraValue;
            return this;
        }

        public Builder setLogExtra(String logExtra) {
            model.logExtra = logExtra;
            return this;
        }

        public Builder setPackageName(String packageName) {
            model.packageName = packageName;
            return this;
        }

        public Builder setExtra(JSONObject extra) {
            model.extra = extra;
            return this;
        }

        public Builder setIsAd(boolean ad) {
            model.ad = ad;
            return this;
        }

        public Builder setVersionCode(int versionCode) {
            model.versionCode = versionCode;
            return this;
        }

        public Builder setVersionName(String versionName) {
            model.versionName = versionName;
            return this;
        }

        public Builder setDownloadUrl(String downloadUrl) {
            model.downloadUrl = downloadUrl;
            return this;
        }

        public Builder setModelType(int modelType) {
            model.modelType = modelType;
            return this;
        }

        public Builder setMimeType(String mimeType) {
            model.mimeType = mimeType;
            return this;
        }

        /**
         * Writes the name field that getName returns.
         */
        public Builder setAppName(String name) {
            model.name = name;
            return this;
        }

        public Builder setAppIcon(String appIcon) {
            model.appIcon = appIcon;
            return this;
        }

        public Builder setTaskKey(String taskKey) {
            model.taskKey = taskKey;
            return this;
        }

        public Builder setDeepLink(DeepLink deepLink) {
            model.deepLink = deepLink;
            return this;
        }

        public AdDownloadModel build() {
            return model;
        }
    }
}

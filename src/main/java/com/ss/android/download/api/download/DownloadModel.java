package com.ss.android.download.api.download;

import com.ss.android.download.api.model.DeepLink;

import org.json.JSONObject;

/**
 * What an ad download is: its url, package, app and the options of its download.
 */
public interface DownloadModel {
    long getId();

    long getExtraValue();

    boolean isAd();

    String getDownloadUrl();

    String getName();

    String getPackageName();

    String getAppIcon();

    String getMimeType();

    String getLogExtra();

    String getStartToast();

    JSONObject getExtra();

    JSONObject getDownloadSettings();

    DeepLink getDeepLink();

    Object getQuickAppModel();

    String getFilePath();

    void setFilePath(String filePath);

    int getModelType();

    int getVersionCode();

    String getVersionName();

    boolean isNeedWifi();

    boolean isShowToast();

    boolean enablePause();

    boolean shouldDownloadWithPatchApply();
}

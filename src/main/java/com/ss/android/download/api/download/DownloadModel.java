/*
 * Describes one download as properties: where to fetch it, which app package and version it
 * delivers, how it is reported and which download options apply. Only the file path can be
 * replaced through this interface, by setFilePath. The later options are default methods, so an
 * implementation need only supply the abstract getters. It then inherits null, 0 or false for the
 * rest, except isShowNotification and isAutoInstall, which default to true.
 */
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

    com.ss.android.download.api.model.QuickAppModel getQuickAppModel();

    String getFilePath();

    void setFilePath(String filePath);

    int getModelType();

    int getVersionCode();

    String getVersionName();

    boolean isNeedWifi();

    boolean isShowToast();

    boolean enablePause();

    boolean shouldDownloadWithPatchApply();

    // The download options below have their defaults for a model that does not set them.

    default java.util.Map<String, String> getHeaders() {
        return null;
    }

    default String getNotificationJumpUrl() {
        return null;
    }

    default int getExecutorGroup() {
        return 0;
    }

    default java.util.List<String> getBackupUrls() {
        return null;
    }

    default boolean isShowNotification() {
        return true;
    }

    default String getFileName() {
        return null;
    }

    default String getMd5() {
        return null;
    }

    default String getSdkMonitorScene() {
        return null;
    }

    default long getExpectFileLength() {
        return 0;
    }

    default boolean needIndependentProcess() {
        return false;
    }

    default com.ss.android.socialbase.downloader.depend.IDownloadFileUriProvider getDownloadFileUriProvider() {
        return null;
    }

    /**
     * These two defaults differ: autoInstallWithoutNotification is false and isAutoInstall is
     * true, and a model keeps that pair unless it overrides one of them.
     */
    default boolean autoInstallWithoutNotification() {
        return false;
    }

    default boolean isAutoInstall() {
        return true;
    }

    default boolean distinctDir() {
        return false;
    }
}

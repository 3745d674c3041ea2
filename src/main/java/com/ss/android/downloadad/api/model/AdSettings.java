/*
 * Declares what a download record answers about its ad, its logging tags and its settings.
 * AdDownloadInfo implements it and builds the model, event config and controller afresh on each
 * call.
 */
package com.ss.android.downloadad.api.model;

import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;

import org.json.JSONObject;

import java.util.List;

/** What an ad download record answers about its ad, its model and its event settings. */
public interface AdSettings {
    JSONObject getExtraData();

    int getStatusCode();

    JSONObject getExtraJson();

    List<String> getTagList();

    Object getExtraObject();

    JSONObject getExtraRaw();

    JSONObject getExtraBundle();

    long getExtraValue();

    long getAdId();

    String getLogExtra();

    String getPackageName();

    String getDeepLinkOpenUrl();

    boolean isAd();

    String getClickButtonTag();

    String getRefer();

    int getPosition();

    String getDownloadUrl();

    boolean isEnableV3Event();

    /**
     * In AdDownloadInfo these three methods rebuild their object from stored fields, so edits to a
     * returned object are not kept.
     */
    DownloadEventConfig getDownloadEventConfig();

    DownloadModel getDownloadModel();

    DownloadController getDownloadController();

    int getFunnelType();

    boolean isEnableNewActivity();

    int getDownloadStep();

    long getStartTime();

    boolean isSilentDownload();

    int getDownloadId();

    boolean useAppSettings();
}

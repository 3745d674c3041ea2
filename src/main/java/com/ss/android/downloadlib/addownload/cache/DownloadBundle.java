/*
 * Groups the parts of one ad download and exposes them through the AdSettings getters. Each getter
 * reads from the model, the event config, the controller or the stored record, and falls back to
 * 0, -1, false or null when that part is missing. The public fields are assigned directly or
 * through the four-part constructor. Nothing here sets downloadInfo, so the record-backed getters
 * return their defaults until a caller assigns it. isInvalid is the gate: a bundle with no
 * positive id, or with any of the three main parts missing, counts as unusable.
 */
package com.ss.android.downloadlib.addownload.cache;

import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.downloadad.api.model.AdSettings;
import com.ss.android.downloadad.api.model.AdDownloadInfo;

import org.json.JSONObject;

import java.util.List;

/**
 * One ad download as the layer hands it around: its id, model, event config, controller and the stored ad record.
 */
public class DownloadBundle implements AdSettings {
    /**
     * Must be positive for a usable bundle, since isInvalid treats 0 or below as missing.
     */
    public long id;
    public DownloadModel model;
    public DownloadEventConfig eventConfig;
    public DownloadController controller;
    /**
     * The stored record behind the funnel, position, status, tag, step, start-time, silent,
     * download-id and app-settings getters. The default and four-part constructors both leave it
     * null.
     */
    public AdDownloadInfo downloadInfo;

    public DownloadBundle() {
    }

    public DownloadBundle(long id, DownloadModel model, DownloadEventConfig eventConfig, DownloadController controller) {
        this.id = id;
        this.model = model;
        this.eventConfig = eventConfig;
        this.controller = controller;
    }

    /** Whether a part the download needs is missing. */
    public boolean isInvalid() {
        return id <= 0 || model == null || eventConfig == null || controller == null;
    }

    /** A click on the ad: false when the ad can't be downloaded. */
    public boolean incrementClickCount() {
        // Changes no state and counts nothing. The result is only the inverse of isInvalid, so a
        // bundle with every part present gives true.
        return !isInvalid();
    }

    public long getId() {
        return id;
    }

    public DownloadModel getModel() {
        return model;
    }

    @Override
    public long getAdId() {
        return model == null ? 0 : model.getId();
    }

    @Override
    public String getClickButtonTag() {
        return eventConfig == null ? null : eventConfig.getClickButtonTag();
    }

    @Override
    public String getDeepLinkOpenUrl() {
        // The deep link is null-checked before reading its url, so a model without a deep link
        // yields null instead of failing.
        return model == null || model.getDeepLink() == null ? null : model.getDeepLink().getOpenUrl();
    }

    @Override
    public DownloadController getDownloadController() {
        return controller;
    }

    @Override
    public DownloadEventConfig getDownloadEventConfig() {
        return eventConfig;
    }

    @Override
    public DownloadModel getDownloadModel() {
        return model;
    }

    @Override
    public String getDownloadUrl() {
        return model == null ? null : model.getDownloadUrl();
    }

    @Override
    public JSONObject getExtraBundle() {
        return null;
    }

    @Override
    public JSONObject getExtraData() {
        return null;
    }

    @Override
    public JSONObject getExtraJson() {
        return model == null ? null : model.getExtra();
    }

    @Override
    public Object getExtraObject() {
        return null;
    }

    @Override
    public JSONObject getExtraRaw() {
        return null;
    }

    @Override
    public long getExtraValue() {
        return model == null ? 0 : model.getExtraValue();
    }

    @Override
    public int getFunnelType() {
        return downloadInfo == null ? 0 : downloadInfo.getFunnelType();
    }

    @Override
    public String getLogExtra() {
        return model == null ? null : model.getLogExtra();
    }

    @Override
    public String getPackageName() {
        return model == null ? null : model.getPackageName();
    }

    @Override
    public int getPosition() {
        return downloadInfo == null ? 0 : downloadInfo.getPosition();
    }

    @Override
    public String getRefer() {
        return eventConfig == null ? null : eventConfig.getRefer();
    }

    @Override
    public int getStatusCode() {
        // Unlike the other record-backed getters, this one falls back to -1, not 0, when there is
        // no record.
        return downloadInfo == null ? -1 : downloadInfo.getStatusCode();
    }

    @Override
    public List<String> getTagList() {
        return downloadInfo == null ? null : downloadInfo.getTagList();
    }

    @Override
    public boolean isAd() {
        return model != null && model.isAd();
    }

    @Override
    public boolean isEnableNewActivity() {
        // With no controller this is false, so a bare bundle never asks for the new activity.
        return controller != null && controller.enableNewActivity();
    }

    @Override
    public boolean isEnableV3Event() {
        return eventConfig != null && eventConfig.isEnableV3Event();
    }

    @Override
    public int getDownloadStep() {
        return downloadInfo == null ? 0 : downloadInfo.getDownloadStep();
    }

    @Override
    public long getStartTime() {
        return downloadInfo == null ? 0 : downloadInfo.getStartTime();
    }

    @Override
    public boolean isSilentDownload() {
        return downloadInfo != null && downloadInfo.isSilentDownload();
    }

    @Override
    public int getDownloadId() {
        // Returns the record's int download id, not the bundle's long id field; it is 0 when there
        // is no record.
        return downloadInfo == null ? 0 : downloadInfo.getDownloadId();
    }

    @Override
    public boolean useAppSettings() {
        return downloadInfo != null && downloadInfo.useAppSettings();
    }
}

/*
 * Maps a RewardMonitorInfo to and from a JSONObject field by field, under keys produced by
 * StringDecoder.decode. parseJson and toJson are the JsonParser entry points; each casts the model
 * and hands off to readFields or writeFields, which share no state. Reading copies every field
 * with opt getters, so an absent key falls back to 0, false or an empty string. Writing leaves out
 * any field that holds exactly that default, so a written object read back yields the same values.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.reward.monitor.RewardMonitorInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import util2.StringDecoder;

/**
 * Holds no fields, so one instance can serve many calls; both methods touch only their arguments.
 */
public final class RewardMonitorInfoConverter implements JsonParser {
    /**
     * A null object returns at once and leaves every model field as it was. A non-null object
     * overwrites all of them, and a missing key becomes 0, false or "" as the opt getters return.
     */
    private static void readFields(RewardMonitorInfo rewardMonitorInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // A missing key, or one whose value can't be read as a number, gives 0, so an absent value
        // and an explicit 0 end up the same here.
        rewardMonitorInfo.loadType = json.optInt(StringDecoder.decode("", ""));
        rewardMonitorInfo.loadStatus = json.optInt(StringDecoder.decode("", ""));
        rewardMonitorInfo.adCount = json.optInt(StringDecoder.decode("", ""));
        // Long fields use optLong, so a value past the int range, such as a duration of
        // 3000000000, is read in full; as with ints, a missing key gives 0.
        rewardMonitorInfo.loadDataDuration = json.optLong(StringDecoder.decode("", ""));
        rewardMonitorInfo.downloadDuration = json.optLong(StringDecoder.decode("", ""));
        rewardMonitorInfo.totalDuration = json.optLong(StringDecoder.decode("", ""));
        rewardMonitorInfo.downloadType = json.optInt(StringDecoder.decode("", ""));
        rewardMonitorInfo.downloadSize = json.optLong(StringDecoder.decode("", ""));
        rewardMonitorInfo.creativeId = json.optLong(StringDecoder.decode("", ""));
        rewardMonitorInfo.videoUrl = json.optString(StringDecoder.decode("", ""));
        // optString turns a JSON null into the text "null" (JSONObject.NULL.toString()), so that
        // case is mapped to "" to match a missing key; a real string "null" is cleared the same
        // way.
        if (JSONObject.NULL.toString().equals(rewardMonitorInfo.videoUrl)) {
            rewardMonitorInfo.videoUrl = "";
        }
        rewardMonitorInfo.videoDuration = json.optLong(StringDecoder.decode("", ""));
        rewardMonitorInfo.dataLoadInterval = json.optLong(StringDecoder.decode("", ""));
        rewardMonitorInfo.dataDownloadInterval = json.optLong(StringDecoder.decode("", ""));
        rewardMonitorInfo.adSceneType = json.optInt(StringDecoder.decode("", ""));
        rewardMonitorInfo.renderDuration = json.optLong(StringDecoder.decode("", ""));
        rewardMonitorInfo.currentDuration = json.optLong(StringDecoder.decode("", ""));
        rewardMonitorInfo.pageStatus = json.optInt(StringDecoder.decode("", ""));
        rewardMonitorInfo.subStage = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(rewardMonitorInfo.subStage)) {
            rewardMonitorInfo.subStage = "";
        }
        rewardMonitorInfo.launchFrom = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(rewardMonitorInfo.launchFrom)) {
            rewardMonitorInfo.launchFrom = "";
        }
        rewardMonitorInfo.rewardType = json.optInt(StringDecoder.decode("", ""));
        rewardMonitorInfo.taskType = json.optInt(StringDecoder.decode("", ""));
        rewardMonitorInfo.taskStep = json.optInt(StringDecoder.decode("", ""));
        rewardMonitorInfo.posId = json.optLong(StringDecoder.decode("", ""));
        rewardMonitorInfo.materialType = json.optInt(StringDecoder.decode("", ""));
        rewardMonitorInfo.materialRenderType = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(rewardMonitorInfo.materialRenderType)) {
            rewardMonitorInfo.materialRenderType = "";
        }
        rewardMonitorInfo.operationType = json.optInt(StringDecoder.decode("", ""));
        rewardMonitorInfo.tkRenderType = json.optInt(StringDecoder.decode("", ""));
        rewardMonitorInfo.callbackType = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(rewardMonitorInfo.callbackType)) {
            rewardMonitorInfo.callbackType = "";
        }
        // optBoolean gives false for a missing key, which is the value writeFields leaves
        // unwritten.
        rewardMonitorInfo.enableRewardLayoutOptimise = json.optBoolean(StringDecoder.decode("", ""));
        rewardMonitorInfo.enableFullscreenLayoutOptimise = json.optBoolean(StringDecoder.decode("", ""));
        rewardMonitorInfo.rewardTaskType = json.optInt(StringDecoder.decode("", ""));
        rewardMonitorInfo.interceptReason = json.optString(StringDecoder.decode("", ""));
        // Each read is independent of the others, but a new field needs the same key in both
        // methods to survive a round trip.
        if (JSONObject.NULL.toString().equals(rewardMonitorInfo.interceptReason)) {
            rewardMonitorInfo.interceptReason = "";
        }
    }

    /**
     * With a null argument a new object is made; otherwise keys are added to the caller's object,
     * which is also the return value. A field at its default is skipped rather than written, so a
     * key of that name already in the passed object keeps its earlier value.
     */
    private static JSONObject writeFields(RewardMonitorInfo rewardMonitorInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        int loadType = rewardMonitorInfo.loadType;
        // Zero means "not set" here. loadType 0 writes nothing, and readFields turns the missing
        // key back into 0, while loadType 3 is written as 3.
        if (loadType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), loadType);
        }
        int loadStatus = rewardMonitorInfo.loadStatus;
        if (loadStatus != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), loadStatus);
        }
        int adCount = rewardMonitorInfo.adCount;
        if (adCount != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), adCount);
        }
        long loadDataDuration = rewardMonitorInfo.loadDataDuration;
        if (loadDataDuration != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), loadDataDuration);
        }
        long downloadDuration = rewardMonitorInfo.downloadDuration;
        if (downloadDuration != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), downloadDuration);
        }
        long totalDuration = rewardMonitorInfo.totalDuration;
        if (totalDuration != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), totalDuration);
        }
        int downloadType = rewardMonitorInfo.downloadType;
        if (downloadType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), downloadType);
        }
        long downloadSize = rewardMonitorInfo.downloadSize;
        if (downloadSize != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), downloadSize);
        }
        long creativeId = rewardMonitorInfo.creativeId;
        if (creativeId != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), creativeId);
        }
        String videoUrl = rewardMonitorInfo.videoUrl;
        // Strings are written only when non-null and non-empty. A null field is dropped and comes
        // back as "" on the next read, not null.
        if (videoUrl != null && !videoUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), rewardMonitorInfo.videoUrl);
        }
        long videoDuration = rewardMonitorInfo.videoDuration;
        if (videoDuration != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), videoDuration);
        }
        long dataLoadInterval = rewardMonitorInfo.dataLoadInterval;
        if (dataLoadInterval != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), dataLoadInterval);
        }
        long dataDownloadInterval = rewardMonitorInfo.dataDownloadInterval;
        if (dataDownloadInterval != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), dataDownloadInterval);
        }
        int adSceneType = rewardMonitorInfo.adSceneType;
        if (adSceneType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), adSceneType);
        }
        long renderDuration = rewardMonitorInfo.renderDuration;
        if (renderDuration != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), renderDuration);
        }
        long currentDuration = rewardMonitorInfo.currentDuration;
        if (currentDuration != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), currentDuration);
        }
        int pageStatus = rewardMonitorInfo.pageStatus;
        if (pageStatus != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), pageStatus);
        }
        String subStage = rewardMonitorInfo.subStage;
        if (subStage != null && !subStage.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), rewardMonitorInfo.subStage);
        }
        String launchFrom = rewardMonitorInfo.launchFrom;
        if (launchFrom != null && !launchFrom.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), rewardMonitorInfo.launchFrom);
        }
        int rewardType = rewardMonitorInfo.rewardType;
        if (rewardType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), rewardType);
        }
        int taskType = rewardMonitorInfo.taskType;
        if (taskType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), taskType);
        }
        int taskStep = rewardMonitorInfo.taskStep;
        if (taskStep != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), taskStep);
        }
        long posId = rewardMonitorInfo.posId;
        if (posId != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), posId);
        }
        int materialType = rewardMonitorInfo.materialType;
        if (materialType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), materialType);
        }
        String materialRenderType = rewardMonitorInfo.materialRenderType;
        if (materialRenderType != null && !materialRenderType.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), rewardMonitorInfo.materialRenderType);
        }
        int operationType = rewardMonitorInfo.operationType;
        if (operationType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), operationType);
        }
        int tkRenderType = rewardMonitorInfo.tkRenderType;
        if (tkRenderType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), tkRenderType);
        }
        String callbackType = rewardMonitorInfo.callbackType;
        if (callbackType != null && !callbackType.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), rewardMonitorInfo.callbackType);
        }
        boolean enableRewardLayoutOptimise = rewardMonitorInfo.enableRewardLayoutOptimise;
        // Only true is written; false is left out and reads back as false from the missing key.
        if (enableRewardLayoutOptimise) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), enableRewardLayoutOptimise);
        }
        boolean enableFullscreenLayoutOptimise = rewardMonitorInfo.enableFullscreenLayoutOptimise;
        if (enableFullscreenLayoutOptimise) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), enableFullscreenLayoutOptimise);
        }
        int rewardTaskType = rewardMonitorInfo.rewardTaskType;
        if (rewardTaskType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), rewardTaskType);
        }
        String interceptReason = rewardMonitorInfo.interceptReason;
        if (interceptReason != null && !interceptReason.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), rewardMonitorInfo.interceptReason);
        }
        // When a JSONObject was passed in, this is that same object.
        return json;
    }

    /**
     * The cast throws ClassCastException for any JsonModel other than RewardMonitorInfo.
     */
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFields((RewardMonitorInfo) jsonModel, json);
    }

    /**
     * A null JSONObject here asks writeFields for a fresh one.
     */
    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((RewardMonitorInfo) jsonModel, json);
    }
}

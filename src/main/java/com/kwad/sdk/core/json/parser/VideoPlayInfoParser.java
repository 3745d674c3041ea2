/*
 * Copies the ten playback fields of a VideoPlayInfo between the model and a JSONObject in both
 * directions. parseJson and toJson cast the generic JsonModel and hand off to two static helpers,
 * so passing any other model type throws ClassCastException. Each key comes from a decode call
 * made where the key is used. Reading sets every field, falling back to 0 or the empty string for
 * absent keys. Writing skips zero and empty values, so those fields come back as the same defaults
 * on a round trip.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.video.monitor.VideoPlayMonitor.VideoPlayInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class VideoPlayInfoParser implements JsonParser {

    @Override
    public final void parseJson(JsonModel bean, JSONObject jsonObject) {
        readVideoPlayInfo((VideoPlayInfo) bean, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel bean, JSONObject jsonObject) {
        return writeVideoPlayInfo((VideoPlayInfo) bean, jsonObject);
    }

    private static void readVideoPlayInfo(VideoPlayInfo videoPlayInfo, JSONObject jsonObject) {
        // A null source leaves the bean's fields unchanged instead of resetting them to defaults.
        if (jsonObject == null) {
            return;
        }

        videoPlayInfo.playTime = jsonObject.optLong(util2.StringDecoder.decode("", ""));
        videoPlayInfo.loadTime = jsonObject.optLong(util2.StringDecoder.decode("", ""));
        videoPlayInfo.pauseTime = jsonObject.optLong(util2.StringDecoder.decode("", ""));
        videoPlayInfo.videoDuration = jsonObject.optLong(util2.StringDecoder.decode("", ""));
        videoPlayInfo.playType = jsonObject.optInt(util2.StringDecoder.decode("", ""));
        videoPlayInfo.videoUrl = jsonObject.optString(util2.StringDecoder.decode("", ""));
        // optString can return the text "null" for a JSON null value, and a real "null" string
        // matches too; either is stored as empty, so toJson later omits the key.
        if (JSONObject.NULL.toString().equals(videoPlayInfo.videoUrl)) {
            videoPlayInfo.videoUrl = "";
        }
        videoPlayInfo.llsid = jsonObject.optLong(util2.StringDecoder.decode("", ""));
        videoPlayInfo.creativeId = jsonObject.optLong(util2.StringDecoder.decode("", ""));
        videoPlayInfo.extraId = jsonObject.optLong(util2.StringDecoder.decode("", ""));
        videoPlayInfo.pageInfo = jsonObject.optString(util2.StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(videoPlayInfo.pageInfo)) {
            videoPlayInfo.pageInfo = "";
        }
    }

    private static JSONObject writeVideoPlayInfo(VideoPlayInfo videoPlayInfo, JSONObject jsonObject) {
        // With no target object a fresh one is created, so callers may pass null and use the
        // return value.
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Zero counts as unset: a record with playTime 0 produces no key, and reading that object
        // back gives 0 again through optLong's default.
        if (videoPlayInfo.playTime != 0L) {
            JsonUtils.putValue(jsonObject, util2.StringDecoder.decode("", ""), videoPlayInfo.playTime);
        }
        if (videoPlayInfo.loadTime != 0L) {
            JsonUtils.putValue(jsonObject, util2.StringDecoder.decode("", ""), videoPlayInfo.loadTime);
        }
        if (videoPlayInfo.pauseTime != 0L) {
            JsonUtils.putValue(jsonObject, util2.StringDecoder.decode("", ""), videoPlayInfo.pauseTime);
        }
        if (videoPlayInfo.videoDuration != 0L) {
            JsonUtils.putValue(jsonObject, util2.StringDecoder.decode("", ""), videoPlayInfo.videoDuration);
        }
        if (videoPlayInfo.playType != 0) {
            JsonUtils.putValue(jsonObject, util2.StringDecoder.decode("", ""), videoPlayInfo.playType);
        }
        if (videoPlayInfo.videoUrl != null && !videoPlayInfo.videoUrl.equals("")) {
            JsonUtils.putValue(jsonObject, util2.StringDecoder.decode("", ""), videoPlayInfo.videoUrl);
        }
        if (videoPlayInfo.llsid != 0L) {
            JsonUtils.putValue(jsonObject, util2.StringDecoder.decode("", ""), videoPlayInfo.llsid);
        }
        if (videoPlayInfo.creativeId != 0L) {
            JsonUtils.putValue(jsonObject, util2.StringDecoder.decode("", ""), videoPlayInfo.creativeId);
        }
        if (videoPlayInfo.extraId != 0L) {
            JsonUtils.putValue(jsonObject, util2.StringDecoder.decode("", ""), videoPlayInfo.extraId);
        }
        if (videoPlayInfo.pageInfo != null && !videoPlayInfo.pageInfo.equals("")) {
            JsonUtils.putValue(jsonObject, util2.StringDecoder.decode("", ""), videoPlayInfo.pageInfo);
        }
        return jsonObject;
    }
}

/*
 * Maps the video block of a PhotoInfo to and from a JSONObject: three URL-like strings, a long
 * duration, three int sizes and four double ratios. parseJson and toJson cast the model and
 * delegate to static helpers that share nothing. Missing keys become "" or 0, except for the two
 * size ratios, which have explicit parsed fallbacks. On output every field except those two ratios
 * is written only when it is non-default.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.PhotoInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import util2.StringDecoder;

public final class VideoInfoJsonParser implements JsonParser {
    @Override
    public final void parseJson(final JsonModel jsonModel, final JSONObject jSONObject) {
        parseVideoInfo((PhotoInfo.VideoInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(final JsonModel jsonModel, final JSONObject jSONObject) {
        return toVideoInfoJson((PhotoInfo.VideoInfo) jsonModel, jSONObject);
    }

    /**
     * Returns without change on a null JSON. Otherwise it overwrites every field, so keys absent
     * from the JSON reset earlier values.
     */
    private static void parseVideoInfo(PhotoInfo.VideoInfo videoInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }

        // optString gives "null" for a JSON null. The comparison replaces it with "" so that
        // toVideoInfoJson skips it, just like a missing value.
        videoInfo.videoUrl = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(videoInfo.videoUrl)) {
            videoInfo.videoUrl = "";
        }
        videoInfo.manifest = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(videoInfo.manifest)) {
            videoInfo.manifest = "";
        }
        videoInfo.firstFrame = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(videoInfo.firstFrame)) {
            videoInfo.firstFrame = "";
        }
        // Duration is read as a long and the sizes as ints, each 0 when missing or not numeric.
        videoInfo.duration = jSONObject.optLong(StringDecoder.decode("", ""));
        videoInfo.size = jSONObject.optInt(StringDecoder.decode("", ""));
        videoInfo.width = jSONObject.optInt(StringDecoder.decode("", ""));
        videoInfo.height = jSONObject.optInt(StringDecoder.decode("", ""));
        // optDouble without a fallback returns NaN for a missing key, not 0. NaN != 0 is true, so
        // such a value passes the check in toVideoInfoJson.
        videoInfo.leftRatio = jSONObject.optDouble(StringDecoder.decode("", ""));
        videoInfo.topRatio = jSONObject.optDouble(StringDecoder.decode("", ""));
        // The fallback is built from a decoded string with new Double on each call. A string that
        // cannot be parsed throws NumberFormatException even when the key is present.
        videoInfo.widthRatio = jSONObject.optDouble(StringDecoder.decode("", ""),
            new Double(StringDecoder.decode("", "")).doubleValue());
        videoInfo.heightRatio = jSONObject.optDouble(StringDecoder.decode("", ""),
            new Double(StringDecoder.decode("", "")).doubleValue());
    }

    /**
     * Writes into the given object, or a new one when it is null. Keys already in the object stay
     * when the matching field is skipped.
     */
    private static JSONObject toVideoInfoJson(PhotoInfo.VideoInfo videoInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }

        if (videoInfo.videoUrl != null && !videoInfo.videoUrl.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""),
                videoInfo.videoUrl);
        }
        if (videoInfo.manifest != null && !videoInfo.manifest.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""),
                videoInfo.manifest);
        }
        if (videoInfo.firstFrame != null && !videoInfo.firstFrame.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""),
                videoInfo.firstFrame);
        }
        if (videoInfo.duration != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""),
                videoInfo.duration);
        }
        if (videoInfo.size != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), videoInfo.size);
        }
        if (videoInfo.width != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), videoInfo.width);
        }
        if (videoInfo.height != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), videoInfo.height);
        }
        // Only ratios that differ from 0 are written: 0.0 is omitted, while 0.25 is stored as
        // 0.25.
        if (videoInfo.leftRatio != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), videoInfo.leftRatio);
        }
        if (videoInfo.topRatio != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), videoInfo.topRatio);
        }

        // Both ratios are written without a check, so their keys appear in every output, even at
        // 0.
        JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), videoInfo.widthRatio);
        JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), videoInfo.heightRatio);

        return jSONObject;
    }
}

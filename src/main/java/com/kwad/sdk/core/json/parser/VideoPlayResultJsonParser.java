/*
 * Maps a VideoPlayResult to and from a JSONObject through the shared JsonParser interface.
 * parseJson and toJson cast the model and pass it to a private static helper, so the class keeps
 * no state of its own. Parsing reads the status code, message, URL, three long counters and an
 * extra-data string, with a default for each one that is missing. Output writes only the fields
 * that hold non-default values, so zeros and empty strings never appear as keys.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.video.monitor.VideoPlayMonitor.VideoPlayResult;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import util2.StringDecoder;

public final class VideoPlayResultJsonParser implements JsonParser {
    @Override
    public final void parseJson(final JsonModel jsonModel, final JSONObject jSONObject) {
        parsePlayResult((VideoPlayResult) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(final JsonModel jsonModel, final JSONObject jSONObject) {
        return toPlayResultJson((VideoPlayResult) jsonModel, jSONObject);
    }

    /**
     * Leaves the result untouched on a null JSON. Otherwise it assigns every field, using 0 or ""
     * where a key is missing.
     */
    private static void parsePlayResult(VideoPlayResult videoPlayResult, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }

        // optInt returns 0 for a missing or non-numeric code, which toPlayResultJson then treats
        // as unset.
        videoPlayResult.code = jSONObject.optInt(StringDecoder.decode("", ""));
        // A JSON null arrives from optString as the text "null". It is replaced with "", as is a
        // literal "null" message.
        videoPlayResult.msg = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(videoPlayResult.msg)) {
            videoPlayResult.msg = "";
        }
        videoPlayResult.videoUrl = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(videoPlayResult.videoUrl)) {
            videoPlayResult.videoUrl = "";
        }
        // llsid, creativeId and watchTime are read as longs, each 0 when missing or not numeric.
        videoPlayResult.llsid = jSONObject.optLong(StringDecoder.decode("", ""));
        videoPlayResult.creativeId = jSONObject.optLong(StringDecoder.decode("", ""));
        videoPlayResult.watchTime = jSONObject.optLong(StringDecoder.decode("", ""));
        videoPlayResult.extraData = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(videoPlayResult.extraData)) {
            videoPlayResult.extraData = "";
        }
    }

    /**
     * Fills the supplied object, or a fresh one when it is null. A default field adds nothing and
     * does not remove an existing key.
     */
    private static JSONObject toPlayResultJson(VideoPlayResult videoPlayResult, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }

        // A code of 0 writes no key. A code of -1 is written, and parsing the output back restores
        // -1, while the omitted 0 comes back as 0.
        if (videoPlayResult.code != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""),
                videoPlayResult.code);
        }
        if (videoPlayResult.msg != null && !videoPlayResult.msg.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""),
                videoPlayResult.msg);
        }
        if (videoPlayResult.videoUrl != null && !videoPlayResult.videoUrl.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""),
                videoPlayResult.videoUrl);
        }
        // Each long counter follows the same rule: 0 is omitted and any other value, negative
        // included, is stored.
        if (videoPlayResult.llsid != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""),
                videoPlayResult.llsid);
        }
        if (videoPlayResult.creativeId != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""),
                videoPlayResult.creativeId);
        }
        if (videoPlayResult.watchTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""),
                videoPlayResult.watchTime);
        }
        if (videoPlayResult.extraData != null && !videoPlayResult.extraData.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""),
                videoPlayResult.extraData);
        }

        // The same instance that was passed in is returned when one was given, so callers can
        // chain further writes onto it.
        return jSONObject;
    }
}

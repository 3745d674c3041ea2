/*
 * Maps a live-stream status model between its fields and a JSON object: a status code, watching
 * and like user counts, durations, and display strings for the two counts. parseJson and toJson
 * cast the generic model and delegate to readFields and writeFields. Reading turns the JSON null
 * text into an empty string for the two display strings. Writing leaves out zero numbers and null
 * or empty strings, so reading back what writeFields produced yields the same defaults.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.LiveStatusHandler.LiveStatusInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import util2.StringDecoder;

public final class LiveStatusInfoJsonParser implements JsonParser {
	@Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        // A model of another type makes this cast throw ClassCastException.
        readFields((LiveStatusInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeFields((LiveStatusInfo) jsonModel, jsonObject);
    }

    private static void readFields(LiveStatusInfo liveStatusInfo, JSONObject jsonObject) {
        // Null input is ignored and the model keeps its previous values.
        if (jsonObject == null) {
            return;
        }
        // Absent or non-numeric keys read as 0 for the int and long fields.
        liveStatusInfo.status = jsonObject.optInt(StringDecoder.decode("", ""));
        liveStatusInfo.totalWatchingDuration = jsonObject.optLong(StringDecoder.decode("", ""));
        liveStatusInfo.watchingUserCount = jsonObject.optInt(StringDecoder.decode("", ""));
        liveStatusInfo.displayWatchingUserCount = jsonObject.optString(StringDecoder.decode("", ""));
        // optString yields "null" for a JSON null value
        if (JSONObject.NULL.toString().equals(liveStatusInfo.displayWatchingUserCount)) {
            liveStatusInfo.displayWatchingUserCount = "";
        }
        liveStatusInfo.liveDuration = jsonObject.optLong(StringDecoder.decode("", ""));
        liveStatusInfo.likeUserCount = jsonObject.optInt(StringDecoder.decode("", ""));
        // Like the watching count above, the like count's display string is read and then cleared
        // if it is the literal JSON null text.
        liveStatusInfo.displayLikeUserCount = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(liveStatusInfo.displayLikeUserCount)) {
            liveStatusInfo.displayLikeUserCount = "";
        }
    }

    private static JSONObject writeFields(LiveStatusInfo liveStatusInfo, JSONObject jsonObject) {
        // When the caller passes null a new object is created and returned; otherwise the caller's
        // object is filled and returned.
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Each numeric field is written only when non-zero, matching the zero that optInt and
        // optLong return for a missing key.
        if (liveStatusInfo.status != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), liveStatusInfo.status);
        }
        if (liveStatusInfo.totalWatchingDuration != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), liveStatusInfo.totalWatchingDuration);
        }
        if (liveStatusInfo.watchingUserCount != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), liveStatusInfo.watchingUserCount);
        }
        // A display string is written only when it holds text; null and empty both drop the key.
        if (!(liveStatusInfo.displayWatchingUserCount == null || liveStatusInfo.displayWatchingUserCount.equals(""))) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), liveStatusInfo.displayWatchingUserCount);
        }
        if (liveStatusInfo.liveDuration != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), liveStatusInfo.liveDuration);
        }
        if (liveStatusInfo.likeUserCount != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), liveStatusInfo.likeUserCount);
        }
        if (!(liveStatusInfo.displayLikeUserCount == null || liveStatusInfo.displayLikeUserCount.equals(""))) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), liveStatusInfo.displayLikeUserCount);
        }
        return jsonObject;
    }
}

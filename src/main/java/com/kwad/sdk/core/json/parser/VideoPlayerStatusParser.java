/*
 * Maps a VideoPlayerStatus's player type and behavior to and from JSON, with the JsonParser
 * methods casting the model and delegating to two static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.VideoPlayerStatus;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class VideoPlayerStatusParser implements JsonParser {

    @Override
    public final void parseJson(JsonModel bean, JSONObject jsonObject) {
        readPlayerStatus((VideoPlayerStatus) bean, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel bean, JSONObject jsonObject) {
        return writePlayerStatus((VideoPlayerStatus) bean, jsonObject);
    }

    private static void readPlayerStatus(VideoPlayerStatus playerStatus, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }

        playerStatus.mVideoPlayerType = jsonObject.optInt(util2.StringDecoder.decode("", ""));
        // Unlike the type, behavior has its own fallback, an Integer parsed from a decoded string;
        // it is built on every call even when the key is present, and a string that isn't a
        // decimal integer throws NumberFormatException.
        playerStatus.mVideoPlayerBehavior = jsonObject.optInt(util2.StringDecoder.decode("", ""), new Integer(util2.StringDecoder.decode("", "")));
    }

    private static JSONObject writePlayerStatus(VideoPlayerStatus playerStatus, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (playerStatus.mVideoPlayerType != 0) {
            JsonUtils.putValue(jsonObject, util2.StringDecoder.decode("", ""), playerStatus.mVideoPlayerType);
        }
        // Behavior is written even when 0, because on read a missing key takes the fallback above
        // rather than 0, so omitting it could change the value on a round trip.
        JsonUtils.putValue(jsonObject, util2.StringDecoder.decode("", ""), playerStatus.mVideoPlayerBehavior);
        return jsonObject;
    }
}

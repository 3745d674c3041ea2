/*
 * Maps a HybridLoadMsg to and from a JSONObject whose keys come from StringDecoder.decode. The
 * message has six string fields and three int fields. Entry points cast the model and delegate to
 * private static helpers. Parsing turns absent keys into defaults, empty for strings and 0 for
 * ints, and writing leaves out exactly those defaults, so a write followed by a read returns the
 * same field values.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.commercial.model.HybridLoadMsg;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import util2.StringDecoder;

public final class HybridLoadMsgJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseJson((HybridLoadMsg)model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((HybridLoadMsg)model, json);
    }

    /**
     * A null JSONObject leaves every field of the message as it was.
     */
    private static void parseJson(HybridLoadMsg msg, JSONObject json) {
        if (json != null) {
            msg.sceneId = json.optString(StringDecoder.decode("", ""));
            // optString returns the text of JSONObject.NULL for a JSON null; it is replaced with
            // empty so that a null entry and an absent key read the same.
            if (JSONObject.NULL.toString().equals(msg.sceneId)) {
                msg.sceneId = "";
            }

            msg.h5Version = json.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(msg.h5Version)) {
                msg.h5Version = "";
            }

            // optInt gives 0 for an absent or non-numeric value; for example, a loadType of "abc"
            // parses to 0, while "7" parses to 7.
            msg.loadType = json.optInt(StringDecoder.decode("", ""));
            msg.state = json.optInt(StringDecoder.decode("", ""));
            msg.interval = json.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(msg.interval)) {
                msg.interval = "";
            }

            msg.failState = json.optInt(StringDecoder.decode("", ""));
            msg.failReason = json.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(msg.failReason)) {
                msg.failReason = "";
            }

            msg.url = json.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(msg.url)) {
                msg.url = "";
            }

            msg.packageUrl = json.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(msg.packageUrl)) {
                msg.packageUrl = "";
            }

        }
    }

    /**
     * Fills and returns the caller's JSONObject when given one, otherwise a new one.
     */
    private static JSONObject toJson(HybridLoadMsg msg, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }

        String value = msg.sceneId;
        if (value != null && !value.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), msg.sceneId);
        }

        value = msg.h5Version;
        if (value != null && !value.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), msg.h5Version);
        }

        // Zero is the optInt default, so a loadType of 0 is not written and still reads back as 0.
        if (msg.loadType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), msg.loadType);
        }

        if (msg.state != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), msg.state);
        }

        value = msg.interval;
        if (value != null && !value.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), msg.interval);
        }

        if (msg.failState != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), msg.failState);
        }

        value = msg.failReason;
        if (value != null && !value.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), msg.failReason);
        }

        value = msg.url;
        if (value != null && !value.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), msg.url);
        }

        value = msg.packageUrl;
        if (value != null && !value.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), msg.packageUrl);
        }

        return json;
    }
}

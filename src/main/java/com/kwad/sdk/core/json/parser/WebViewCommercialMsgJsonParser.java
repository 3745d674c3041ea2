/*
 * Converts a WebViewCommercialMsg to and from org.json. parseJson and toJson cast the model and
 * hand it to parseFields and buildJson. Each key comes from StringDecoder.decode, and the key read
 * for a field in parseFields must match the one written for it in buildJson, so the two lists must
 * change together. Empty strings are left out on write, and a missing string key parses back to an
 * empty string, so those fields survive a round trip.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.commercial.model.WebViewCommercialMsg;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import util2.StringDecoder;

import org.json.JSONObject;

public final class WebViewCommercialMsgJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        // The cast throws ClassCastException if any other JsonModel is passed, so this parser fits
        // only WebViewCommercialMsg instances.
        parseFields((WebViewCommercialMsg) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return buildJson((WebViewCommercialMsg) jsonModel, json);
    }

    /**
     * A null object leaves every field of the model as it was; otherwise each field is
     * overwritten, even when its key is missing.
     */
    private static void parseFields(WebViewCommercialMsg webViewCommercialMsg, JSONObject json) {
        if (json == null) {
            return;
        }
        webViewCommercialMsg.category = json.optString(StringDecoder.decode("", ""));
        // optString gives the text "null" for a JSON null value, so that text is mapped back to an
        // empty string; a real string "null" is cleared the same way.
        if (JSONObject.NULL.toString().equals(webViewCommercialMsg.category)) {
            webViewCommercialMsg.category = "";
        }
        webViewCommercialMsg.tag = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(webViewCommercialMsg.tag)) {
            webViewCommercialMsg.tag = "";
        }
        webViewCommercialMsg.primaryKey = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(webViewCommercialMsg.primaryKey)) {
            webViewCommercialMsg.primaryKey = "";
        }
        // optJSONObject yields null when the key is missing or holds something other than an
        // object, so msg and extraParam may be null after parsing.
        webViewCommercialMsg.msg = json.optJSONObject(StringDecoder.decode("", ""));
        webViewCommercialMsg.extraParam = json.optJSONObject(StringDecoder.decode("", ""));
        webViewCommercialMsg.eventId = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(webViewCommercialMsg.eventId)) {
            webViewCommercialMsg.eventId = "";
        }
        // optDouble yields NaN, not zero, when the key is missing or cannot be read as a number.
        webViewCommercialMsg.rate = json.optDouble(StringDecoder.decode("", ""));
        webViewCommercialMsg.suffixRatio = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(webViewCommercialMsg.suffixRatio)) {
            webViewCommercialMsg.suffixRatio = "";
        }
    }

    /**
     * Fills the caller's object when one is given and returns that same instance, so keys already
     * in it are kept unless overwritten; a new object is made only for null.
     */
    private static JSONObject buildJson(WebViewCommercialMsg webViewCommercialMsg, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String category = webViewCommercialMsg.category;
        if (category != null && !category.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), webViewCommercialMsg.category);
        }
        String tag = webViewCommercialMsg.tag;
        if (tag != null && !tag.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), webViewCommercialMsg.tag);
        }
        String primaryKey = webViewCommercialMsg.primaryKey;
        if (primaryKey != null && !primaryKey.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), webViewCommercialMsg.primaryKey);
        }
        // msg and extraParam go to putValue without the null or empty check used for the string
        // fields.
        JsonUtils.putValue(json, StringDecoder.decode("", ""), webViewCommercialMsg.msg);
        JsonUtils.putValue(json, StringDecoder.decode("", ""), webViewCommercialMsg.extraParam);
        String eventId = webViewCommercialMsg.eventId;
        if (eventId != null && !eventId.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), webViewCommercialMsg.eventId);
        }
        double rate = webViewCommercialMsg.rate;
        // Only an exact 0.0 is skipped; NaN compares unequal to 0.0, so a NaN read by optDouble is
        // not skipped here.
        if (rate != 0.0d) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), webViewCommercialMsg.rate);
        }
        String suffixRatio = webViewCommercialMsg.suffixRatio;
        if (suffixRatio != null && !suffixRatio.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), webViewCommercialMsg.suffixRatio);
        }
        return json;
    }
}

/*
 * Converts a SmallAppInfo between model fields and JSON: one int status and six strings. Reading
 * uses optInt and optString, so absent keys give 0 or an empty string, and each string is checked
 * for the "null" text that a JSON null produces. Writing skips a zero status and any null or empty
 * string, which parsing reads back as the same defaults, except that a null field comes back as an
 * empty string.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import util2.StringDecoder;

public final class SmallAppInfoParser implements com.kwad.sdk.core.JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        // The cast fails with ClassCastException if the model is not a SmallAppInfo.
        parseJson((com.kwad.sdk.commercial.smallApp.SmallAppInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((com.kwad.sdk.commercial.smallApp.SmallAppInfo) model, json);
    }

    private static void parseJson(com.kwad.sdk.commercial.smallApp.SmallAppInfo info, JSONObject json) {
        // No fields change when the source object is null.
        if(json == null) {
            return;
        }

        info.status = json.optInt(StringDecoder.decode("", ""));
        info.url = json.optString(StringDecoder.decode("", ""));
        // Both a JSON null and the literal text "null" end up as an empty URL; the same mapping is
        // repeated for every string field below.
        if(JSONObject.NULL.toString().equals(info.url)) {
            info.url = "";
        }

        info.appId = json.optString(StringDecoder.decode("", ""));
        if(JSONObject.NULL.toString().equals(info.appId)) {
            info.appId = "";
        }

        info.pagePath = json.optString(StringDecoder.decode("", ""));
        if(JSONObject.NULL.toString().equals(info.pagePath)) {
            info.pagePath = "";
        }

        info.appName = json.optString(StringDecoder.decode("", ""));
        if(JSONObject.NULL.toString().equals(info.appName)) {
            info.appName = "";
        }

        info.iconUrl = json.optString(StringDecoder.decode("", ""));
        if(JSONObject.NULL.toString().equals(info.iconUrl)) {
            info.iconUrl = "";
        }
        info.extraData = json.optString(StringDecoder.decode("", ""));
        if(JSONObject.NULL.toString().equals(info.extraData)) {
            info.extraData = "";
        }
    }

    private static JSONObject toJson(com.kwad.sdk.commercial.smallApp.SmallAppInfo info, JSONObject json) {
        // Without a target object a new one is created; otherwise keys are added to the given
        // object and that object is returned.
        if(json == null) {
            json = new JSONObject();
        }

        if(info.status != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.status);
        }

        if(info.url != null && !info.url.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.url);
        }

        if(info.appId != null && !info.appId.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.appId);
        }

        if(info.pagePath != null && !info.pagePath.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.pagePath);
        }

        if(info.appName != null && !info.appName.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.appName);
        }

        if(info.iconUrl != null && !info.iconUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.iconUrl);
        }

        if(info.extraData != null && !info.extraData.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.extraData);
        }

        return json;
    }
}

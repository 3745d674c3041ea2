/*
 * Converts a WebViewLoadInfo to and from JSON: a record of one web view load with flags, codes, a
 * URL and a nested extra-info object. Four fields are read with explicit fallbacks and always
 * written. The rest use library defaults on read and are skipped on write while they hold those
 * defaults.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.webview.data.model.WebViewExtraInfo;
import com.kwad.sdk.core.webview.data.model.WebViewLoadInfo;
import com.kwad.sdk.utils.JsonUtils;

import util2.StringDecoder;

import org.json.JSONObject;

public final class WebViewLoadInfoConverter implements JsonParser {

    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        // Any model that is not a WebViewLoadInfo fails this cast with ClassCastException.
        parseFields((WebViewLoadInfo) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return writeFields((WebViewLoadInfo) model, jSONObject);
    }

    private static void parseFields(WebViewLoadInfo instance, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }

        instance.visible = jSONObject.optBoolean(StringDecoder.decode("", ""));
        instance.type = jSONObject.optInt(StringDecoder.decode("", ""));
        instance.status = jSONObject.optInt(StringDecoder.decode("", ""));
        // When the key is missing, the pageType fallback is parsed from a decoded string; a
        // fallback text that is not an integer would throw NumberFormatException here.
        instance.pageType = jSONObject.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
        // extraInfo is rebuilt on every parse, even when its key is absent.
        instance.extraInfo = new WebViewExtraInfo();
        instance.extraInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode("", "")));
        // new Boolean(String) is true only for the text true, ignoring case, so any other fallback
        // text means false.
        instance.offline = jSONObject.optBoolean(StringDecoder.decode("", ""), new Boolean(StringDecoder.decode("", "")).booleanValue());
        instance.creativeId = jSONObject.optLong(StringDecoder.decode("", ""), new Long(StringDecoder.decode("", "")).longValue());
        instance.url = jSONObject.optString(StringDecoder.decode("", ""));
        // The text form of JSONObject.NULL, which optString returns for a JSON null, is cleared to
        // an empty string.
        if (JSONObject.NULL.toString().equals(instance.url)) {
            instance.url = "";
        }
        instance.errorCode = jSONObject.optInt(StringDecoder.decode("", ""));
        instance.adStyle = jSONObject.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
        instance.cached = jSONObject.optBoolean(StringDecoder.decode("", ""));
        instance.preload = jSONObject.optBoolean(StringDecoder.decode("", ""));
    }

    private static JSONObject writeFields(WebViewLoadInfo instance, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }

        // The three flags visible, cached and preload are written only when true; an omitted flag
        // reads back as false.
        if (instance.visible) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), instance.visible);
        }
        if (instance.type != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), instance.type);
        }
        if (instance.status != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), instance.status);
        }
        // pageType, offline, creativeId and adStyle are written unconditionally, so on a later
        // parse their fallbacks apply only to input this method did not produce.
        JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), instance.pageType);
        JsonUtils.putModel(jSONObject, StringDecoder.decode("", ""), instance.extraInfo);
        JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), instance.offline);
        JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), instance.creativeId);
        if (instance.url != null && !instance.url.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), instance.url);
        }
        if (instance.errorCode != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), instance.errorCode);
        }
        JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), instance.adStyle);
        if (instance.cached) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), instance.cached);
        }
        if (instance.preload) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), instance.preload);
        }
        return jSONObject;
    }
}

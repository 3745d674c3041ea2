/*
 * Maps a VideoPlayResult to and from a JSONObject through the shared JsonParser interface.
 * parseJson and toJson cast the model and pass it to a private static helper, so the class keeps
 * no state of its own. Parsing reads the status code, message, URL, three long counters and an
 * extra-data string, with a default for each one that is missing. Output writes only the fields
 * that hold non-default values, so zeros and empty strings never appear as keys.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.AppInfoHandler.AppInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import util2.StringDecoder;

public final class AppInfoJsonParser implements JsonParser {
    @Override
    public final void parseJson(final JsonModel jsonModel, final JSONObject jSONObject) {
        parseAppInfo((AppInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(final JsonModel jsonModel, final JSONObject jSONObject) {
        return toAppInfoJson((AppInfo) jsonModel, jSONObject);
    }

    private static void parseAppInfo(AppInfo appInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }

        appInfo.type = jSONObject.optInt(StringDecoder.decode("", ""));
        appInfo.appName = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(appInfo.appName)) {
            appInfo.appName = "";
        }
        appInfo.pkgName = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(appInfo.pkgName)) {
            appInfo.pkgName = "";
        }
        appInfo.version = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(appInfo.version)) {
            appInfo.version = "";
        }
        appInfo.versionCode = jSONObject.optInt(StringDecoder.decode("", ""));
        appInfo.source = jSONObject.optInt(StringDecoder.decode("", ""));
        appInfo.md5 = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(appInfo.md5)) {
            appInfo.md5 = "";
        }
        appInfo.url = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(appInfo.url)) {
            appInfo.url = "";
        }
        appInfo.developer = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(appInfo.developer)) {
            appInfo.developer = "";
        }
        appInfo.icon = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(appInfo.icon)) {
            appInfo.icon = "";
        }
        appInfo.desc = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(appInfo.desc)) {
            appInfo.desc = "";
        }
        appInfo.appId = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(appInfo.appId)) {
            appInfo.appId = "";
        }
        appInfo.appKey = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(appInfo.appKey)) {
            appInfo.appKey = "";
        }
        appInfo.primaryFlag = jSONObject.optBoolean(StringDecoder.decode("", ""));
        appInfo.secondaryFlag = jSONObject.optBoolean(StringDecoder.decode("", ""));
        appInfo.tertiaryFlag = jSONObject.optBoolean(StringDecoder.decode("", ""));
    }

    private static JSONObject toAppInfoJson(AppInfo appInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }

        if (appInfo.type != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""),
                appInfo.type);
        }
        if (appInfo.appName != null && !appInfo.appName.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""),
                appInfo.appName);
        }
        if (appInfo.pkgName != null && !appInfo.pkgName.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""),
                appInfo.pkgName);
        }
        if (appInfo.version != null && !appInfo.version.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""),
                appInfo.version);
        }
        if (appInfo.versionCode != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), appInfo.versionCode);
        }
        if (appInfo.source != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), appInfo.source);
        }
        if (appInfo.md5 != null && !appInfo.md5.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""),
                appInfo.md5);
        }
        if (appInfo.url != null && !appInfo.url.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""),
                appInfo.url);
        }
        if (appInfo.developer != null && !appInfo.developer.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""),
                appInfo.developer);
        }
        if (appInfo.icon != null && !appInfo.icon.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""),
                appInfo.icon);
        }
        if (appInfo.desc != null && !appInfo.desc.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""),
                appInfo.desc);
        }
        if (appInfo.appId != null && !appInfo.appId.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""),
                appInfo.appId);
        }
        if (appInfo.appKey != null && !appInfo.appKey.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""),
                appInfo.appKey);
        }

        if (appInfo.primaryFlag) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), appInfo.primaryFlag);
        }
        if (appInfo.secondaryFlag) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), appInfo.secondaryFlag);
        }
        if (appInfo.tertiaryFlag) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), appInfo.tertiaryFlag);
        }

        return jSONObject;
    }
}

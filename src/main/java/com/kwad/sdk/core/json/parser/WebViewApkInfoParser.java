/*
 * Moves a web-view APK info's app name and package name between a model and a JSON object. On
 * input both strings are normalised so that JSON null reads as "", and on output empty or null
 * strings are left out.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.ApkDownloadHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import util2.StringDecoder;

public final class WebViewApkInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((ApkDownloadHandler.JsApkInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((ApkDownloadHandler.JsApkInfo) jsonModel, jSONObject);
    }

    private static void readFields(ApkDownloadHandler.JsApkInfo jsApkInfo, JSONObject jSONObject) {
        if (jSONObject != null) {
            // optString returns "" for a missing key and the text "null" when the value is JSON
            // null.
            jsApkInfo.appName = jSONObject.optString(StringDecoder.decode("", ""));
            // Replacing that text with "" means a literal "null" name is also treated as absent.
            if (JSONObject.NULL.toString().equals(jsApkInfo.appName)) {
                jsApkInfo.appName = "";
            }
            jsApkInfo.packageName = jSONObject.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(jsApkInfo.packageName)) {
                jsApkInfo.packageName = "";
            }
        }
    }

    private static JSONObject writeFields(ApkDownloadHandler.JsApkInfo jsApkInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Empty and null are skipped together, so either one reads back as "".
        if (jsApkInfo.appName != null && !jsApkInfo.appName.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), jsApkInfo.appName);
        }
        // The package name follows the same rule: the output holds only non-empty values.
        if (jsApkInfo.packageName != null && !jsApkInfo.packageName.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), jsApkInfo.packageName);
        }
        return jSONObject;
    }
}

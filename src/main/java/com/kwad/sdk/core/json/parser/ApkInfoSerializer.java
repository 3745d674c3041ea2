/*
 * Converts an ApkInfo to and from a JSONObject: six strings, two ints and a boolean. parseJson and
 * toJson cast the model to ApkInfo, so any other model type throws ClassCastException, and then
 * call a static reader or writer. The writer leaves out each field still at its default ("", null,
 * 0 or false). The reader fills each missing key with that same default, so a round trip keeps the
 * values.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.scene.model.ApkInfo;
import com.kwad.sdk.utils.JsonUtils;

import util2.StringDecoder;

import org.json.JSONObject;

public final class ApkInfoSerializer implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readApkInfo((ApkInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeApkInfo((ApkInfo) jsonModel, jSONObject);
    }

    /**
     * A null source leaves all fields unchanged. Otherwise fields are read in a fixed order, each
     * from the key its StringDecoder.decode call returns.
     */
    private static void readApkInfo(ApkInfo apkInfo, JSONObject jSONObject) {
        if (jSONObject != null) {
            apkInfo.appName = jSONObject.optString(StringDecoder.decode("", ""));
            // optString yields the text "null" for a JSON null value
            if (JSONObject.NULL.toString().equals(apkInfo.appName)) {
                apkInfo.appName = "";
            }
            // This works like appName: an absent key gives "", and a JSON null is mapped to ""
            // instead of the four-letter text.
            apkInfo.appIconUrl = jSONObject.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(apkInfo.appIconUrl)) {
                apkInfo.appIconUrl = "";
            }
            apkInfo.appDescription = jSONObject.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(apkInfo.appDescription)) {
                apkInfo.appDescription = "";
            }
            apkInfo.packageUrl = jSONObject.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(apkInfo.packageUrl)) {
                apkInfo.packageUrl = "";
            }
            apkInfo.version = jSONObject.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(apkInfo.version)) {
                apkInfo.version = "";
            }
            apkInfo.md5 = jSONObject.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(apkInfo.md5)) {
                apkInfo.md5 = "";
            }
            // optInt and optBoolean fall back to 0 and false when a key is missing or cannot be
            // coerced. For example, a loadType of "abc" reads as 0.
            apkInfo.loadType = jSONObject.optInt(StringDecoder.decode("", ""));
            apkInfo.packageType = jSONObject.optInt(StringDecoder.decode("", ""));
            apkInfo.enabled = jSONObject.optBoolean(StringDecoder.decode("", ""));
        }
    }

    /**
     * Writes into the given object, or a new one when it is null, and returns the object it
     * filled.
     */
    private static JSONObject writeApkInfo(ApkInfo apkInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String str = apkInfo.appName;
        if (!(str == null || str.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), apkInfo.appName);
        }
        str = apkInfo.appIconUrl;
        if (!(str == null || str.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), apkInfo.appIconUrl);
        }
        str = apkInfo.appDescription;
        if (!(str == null || str.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), apkInfo.appDescription);
        }
        str = apkInfo.packageUrl;
        if (!(str == null || str.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), apkInfo.packageUrl);
        }
        str = apkInfo.version;
        if (!(str == null || str.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), apkInfo.version);
        }
        str = apkInfo.md5;
        if (!(str == null || str.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), apkInfo.md5);
        }
        // Zero ints and a false flag are skipped. An ApkInfo with loadType 0 and enabled false
        // writes no keys for them, and reading that JSON back restores 0 and false through the opt
        // defaults.
        if (apkInfo.loadType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), apkInfo.loadType);
        }
        if (apkInfo.packageType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), apkInfo.packageType);
        }
        if (apkInfo.enabled) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), apkInfo.enabled);
        }
        return jSONObject;
    }
}

/*
 * Maps an AdInfo.DownloadSafeInfo model to and from a JSONObject, including a nested compliance
 * object. The two JsonParser entry points cast the generic model and hand it to the private static
 * readFields and writeFields. Reading falls back to empty strings, 0 and false for absent keys,
 * except for two flags whose fallback comes from a decoded string. Writing drops fields still at
 * those defaults, except the same two flags and the nested compliance model, which are always
 * passed on. The nested ComplianceInfo is parsed by its own parseJson and written through
 * JsonUtils.putModel, not field by field here.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import util2.StringDecoder;

public final class DownloadSafeInfoJsonParser implements JsonParser {
    /**
     * The cast fails with ClassCastException for any model other than AdInfo.DownloadSafeInfo.
     */
    @Override
    public final void parseJson(JsonModel jsonmodel, JSONObject jsonobject) {
        readFields((AdInfo.DownloadSafeInfo) jsonmodel, jsonobject);
    }

    /**
     * Returns the object written to; a null argument yields a new JSONObject.
     */
    @Override
    public final JSONObject toJson(JsonModel jsonmodel, JSONObject jsonobject) {
        return writeFields((AdInfo.DownloadSafeInfo) jsonmodel, jsonobject);
    }

    /**
     * Returns without touching the model when the source is null. Otherwise every field is
     * assigned, so a key absent from the source resets any earlier value to its default instead of
     * keeping it.
     */
    private static void readFields(AdInfo.DownloadSafeInfo downloadSafeInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // A JSON null comes back from optString as "null"; such values are stored as empty strings.
        downloadSafeInfo.permissionInfo = jSONObject.optString(StringDecoder.decode("", ""));
        // Matching is on text, so a real string value of "null" is emptied as well.
        if (JSONObject.NULL.toString().equals(downloadSafeInfo.permissionInfo)) {
            downloadSafeInfo.permissionInfo = "";
        }
        downloadSafeInfo.appName = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(downloadSafeInfo.appName)) {
            downloadSafeInfo.appName = "";
        }
        downloadSafeInfo.corporationName = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(downloadSafeInfo.corporationName)) {
            downloadSafeInfo.corporationName = "";
        }
        // packageSize becomes 0 when the key is missing or its value is not numeric.
        downloadSafeInfo.packageSize = jSONObject.optLong(StringDecoder.decode("", ""));
        downloadSafeInfo.appVersion = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(downloadSafeInfo.appVersion)) {
            downloadSafeInfo.appVersion = "";
        }
        downloadSafeInfo.appPrivacyUrl = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(downloadSafeInfo.appPrivacyUrl)) {
            downloadSafeInfo.appPrivacyUrl = "";
        }
        downloadSafeInfo.appPermissionInfoUrl = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(downloadSafeInfo.appPermissionInfoUrl)) {
            downloadSafeInfo.appPermissionInfoUrl = "";
        }
        downloadSafeInfo.introductionInfo = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(downloadSafeInfo.introductionInfo)) {
            downloadSafeInfo.introductionInfo = "";
        }
        downloadSafeInfo.introductionInfoUrl = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(downloadSafeInfo.introductionInfoUrl)) {
            downloadSafeInfo.introductionInfoUrl = "";
        }
        // Both pop-up switches fall back to false when absent.
        downloadSafeInfo.secWindowPopNoWifiSwitch = jSONObject.optBoolean(StringDecoder.decode("", ""));
        downloadSafeInfo.secWindowPopSwitch = jSONObject.optBoolean(StringDecoder.decode("", ""));
        // Unlike the other booleans, the fallback here is not simply false. It is the result of
        // Boolean's string constructor on a decoded string, which is true only when that string
        // equals "true", ignoring case. The same pattern repeats for webPageTipbarSwitch.
        downloadSafeInfo.downloadPauseEnable = jSONObject.optBoolean(StringDecoder.decode("", ""), new Boolean(StringDecoder.decode("", "")).booleanValue());
        downloadSafeInfo.windowPopUrl = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(downloadSafeInfo.windowPopUrl)) {
            downloadSafeInfo.windowPopUrl = "";
        }
        downloadSafeInfo.webPageTipbarSwitch = jSONObject.optBoolean(StringDecoder.decode("", ""), new Boolean(StringDecoder.decode("", "")).booleanValue());
        downloadSafeInfo.webPageTipbarText = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(downloadSafeInfo.webPageTipbarText)) {
            downloadSafeInfo.webPageTipbarText = "";
        }
        downloadSafeInfo.autoDownloadUrl = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(downloadSafeInfo.autoDownloadUrl)) {
            downloadSafeInfo.autoDownloadUrl = "";
        }
        // A new ComplianceInfo replaces any existing one on every read. optJSONObject hands it
        // null when the key is absent or holds something other than an object.
        downloadSafeInfo.complianceInfo = new AdInfo.ComplianceInfo();
        downloadSafeInfo.complianceInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode("", "")));
        downloadSafeInfo.recordNumber = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(downloadSafeInfo.recordNumber)) {
            downloadSafeInfo.recordNumber = "";
        }
    }

    /**
     * Creates a JSONObject when none is passed and returns the instance it wrote into. Strings are
     * added only when non-null and non-empty, packageSize only when non-zero, and the two pop-up
     * switches only when true.
     */
    private static JSONObject writeFields(AdInfo.DownloadSafeInfo downloadSafeInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (downloadSafeInfo.permissionInfo != null && !downloadSafeInfo.permissionInfo.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), downloadSafeInfo.permissionInfo);
        }
        if (downloadSafeInfo.appName != null && !downloadSafeInfo.appName.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), downloadSafeInfo.appName);
        }
        if (downloadSafeInfo.corporationName != null && !downloadSafeInfo.corporationName.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), downloadSafeInfo.corporationName);
        }
        if (downloadSafeInfo.packageSize != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), downloadSafeInfo.packageSize);
        }
        if (downloadSafeInfo.appVersion != null && !downloadSafeInfo.appVersion.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), downloadSafeInfo.appVersion);
        }
        if (downloadSafeInfo.appPrivacyUrl != null && !downloadSafeInfo.appPrivacyUrl.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), downloadSafeInfo.appPrivacyUrl);
        }
        if (downloadSafeInfo.appPermissionInfoUrl != null && !downloadSafeInfo.appPermissionInfoUrl.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), downloadSafeInfo.appPermissionInfoUrl);
        }
        if (downloadSafeInfo.introductionInfo != null && !downloadSafeInfo.introductionInfo.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), downloadSafeInfo.introductionInfo);
        }
        if (downloadSafeInfo.introductionInfoUrl != null && !downloadSafeInfo.introductionInfoUrl.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), downloadSafeInfo.introductionInfoUrl);
        }
        // False is left out here because optBoolean reads a missing key back as false.
        if (downloadSafeInfo.secWindowPopNoWifiSwitch) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), downloadSafeInfo.secWindowPopNoWifiSwitch);
        }
        if (downloadSafeInfo.secWindowPopSwitch) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), downloadSafeInfo.secWindowPopSwitch);
        }
        // Written unconditionally so that a false value appears explicitly. Leaving it out would
        // let a later read fall back to the decoded default instead.
        JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), downloadSafeInfo.downloadPauseEnable);
        if (downloadSafeInfo.windowPopUrl != null && !downloadSafeInfo.windowPopUrl.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), downloadSafeInfo.windowPopUrl);
        }
        // Written unconditionally for the same reason as downloadPauseEnable.
        JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), downloadSafeInfo.webPageTipbarSwitch);
        if (downloadSafeInfo.webPageTipbarText != null && !downloadSafeInfo.webPageTipbarText.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), downloadSafeInfo.webPageTipbarText);
        }
        if (downloadSafeInfo.autoDownloadUrl != null && !downloadSafeInfo.autoDownloadUrl.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), downloadSafeInfo.autoDownloadUrl);
        }
        // Unlike the scalar fields, the compliance model is passed on with no null or emptiness
        // check. readFields always sets it, so after a read it is non-null.
        JsonUtils.putModel(jSONObject, StringDecoder.decode("", ""), downloadSafeInfo.complianceInfo);
        if (downloadSafeInfo.recordNumber != null && !downloadSafeInfo.recordNumber.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), downloadSafeInfo.recordNumber);
        }
        return jSONObject;
    }
}

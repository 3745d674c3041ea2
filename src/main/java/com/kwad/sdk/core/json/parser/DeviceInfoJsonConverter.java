/*
 * Moves a DeviceInfo model's identifiers, app details, OS and hardware facts, locale, screen size,
 * network type and orientation between the model and a JSON object, with every key coming from
 * StringDecoder.decode. parseJson reads each field with optString or optInt, so a missing key
 * gives "" or 0, and it turns the text "null" into "". toJson writes a string only when it is
 * non-null and non-empty, and an int only when it is non-zero, so a field at its default leaves no
 * key. Feeding that output back to parseJson restores the same defaults.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.DeviceInfoHandler.DeviceInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import util2.StringDecoder;

public final class DeviceInfoJsonConverter implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        // The cast runs before the null check, so a model of another type throws
        // ClassCastException even when jsonObject is null.
        DeviceInfo deviceInfo = (DeviceInfo) jsonModel;
        if (jsonObject == null) {
            // A null JSON object leaves every field as it was, unlike a present object with
            // missing keys, which resets those fields to "" or 0.
            return;
        }
        deviceInfo.deviceId = jsonObject.optString(StringDecoder.decode("", ""));
        // optString renders a JSON null as the text "null", so that text is mapped to "". A string
        // value that literally reads null is cleared the same way.
        if (JSONObject.NULL.toString().equals(deviceInfo.deviceId)) {
            deviceInfo.deviceId = "";
        }
        // Int fields use optInt, which yields 0 for a missing key or a value it cannot read as a
        // number. A numeric string such as "3" becomes 3, and a fraction such as 3.9 is truncated
        // to 3.
        deviceInfo.deviceIdType = jsonObject.optInt(StringDecoder.decode("", ""));
        deviceInfo.androidId = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(deviceInfo.androidId)) {
            deviceInfo.androidId = "";
        }
        deviceInfo.androidIdType = jsonObject.optInt(StringDecoder.decode("", ""));
        deviceInfo.sdkType = jsonObject.optInt(StringDecoder.decode("", ""));
        deviceInfo.appVersion = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(deviceInfo.appVersion)) {
            deviceInfo.appVersion = "";
        }
        deviceInfo.appName = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(deviceInfo.appName)) {
            deviceInfo.appName = "";
        }
        deviceInfo.appId = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(deviceInfo.appId)) {
            deviceInfo.appId = "";
        }
        deviceInfo.osVersion = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(deviceInfo.osVersion)) {
            deviceInfo.osVersion = "";
        }
        deviceInfo.manufacturer = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(deviceInfo.manufacturer)) {
            deviceInfo.manufacturer = "";
        }
        deviceInfo.model = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(deviceInfo.model)) {
            deviceInfo.model = "";
        }
        deviceInfo.brand = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(deviceInfo.brand)) {
            deviceInfo.brand = "";
        }
        // totalMemory is held as an int, so optInt narrows a larger JSON number with
        // Number.intValue, and a value beyond Integer.MAX_VALUE wraps.
        deviceInfo.totalMemory = jsonObject.optInt(StringDecoder.decode("", ""));
        deviceInfo.ipAddress = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(deviceInfo.ipAddress)) {
            deviceInfo.ipAddress = "";
        }
        deviceInfo.osType = jsonObject.optInt(StringDecoder.decode("", ""));
        deviceInfo.language = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(deviceInfo.language)) {
            deviceInfo.language = "";
        }
        deviceInfo.locale = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(deviceInfo.locale)) {
            deviceInfo.locale = "";
        }
        deviceInfo.screenWidth = jsonObject.optInt(StringDecoder.decode("", ""));
        deviceInfo.screenHeight = jsonObject.optInt(StringDecoder.decode("", ""));
        deviceInfo.networkType = jsonObject.optInt(StringDecoder.decode("", ""));
        deviceInfo.orientation = jsonObject.optInt(StringDecoder.decode("", ""));
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        // Same ClassCastException rule as parseJson for a model of the wrong type.
        DeviceInfo deviceInfo = (DeviceInfo) jsonModel;
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Null and "" are both skipped, matching parseJson, which turns a missing key into "", so
        // an empty field never produces a key.
        if (deviceInfo.deviceId != null && !deviceInfo.deviceId.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), deviceInfo.deviceId);
        }
        // Zero counts as unset here, so a real value of 0 is dropped and reads back as 0 only
        // because optInt defaults to 0.
        if (deviceInfo.deviceIdType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), deviceInfo.deviceIdType);
        }
        if (deviceInfo.androidId != null && !deviceInfo.androidId.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), deviceInfo.androidId);
        }
        if (deviceInfo.androidIdType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), deviceInfo.androidIdType);
        }
        if (deviceInfo.sdkType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), deviceInfo.sdkType);
        }
        if (deviceInfo.appVersion != null && !deviceInfo.appVersion.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), deviceInfo.appVersion);
        }
        if (deviceInfo.appName != null && !deviceInfo.appName.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), deviceInfo.appName);
        }
        if (deviceInfo.appId != null && !deviceInfo.appId.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), deviceInfo.appId);
        }
        if (deviceInfo.osVersion != null && !deviceInfo.osVersion.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), deviceInfo.osVersion);
        }
        if (deviceInfo.manufacturer != null && !deviceInfo.manufacturer.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), deviceInfo.manufacturer);
        }
        if (deviceInfo.model != null && !deviceInfo.model.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), deviceInfo.model);
        }
        if (deviceInfo.brand != null && !deviceInfo.brand.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), deviceInfo.brand);
        }
        if (deviceInfo.totalMemory != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), deviceInfo.totalMemory);
        }
        if (deviceInfo.ipAddress != null && !deviceInfo.ipAddress.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), deviceInfo.ipAddress);
        }
        if (deviceInfo.osType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), deviceInfo.osType);
        }
        if (deviceInfo.language != null && !deviceInfo.language.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), deviceInfo.language);
        }
        if (deviceInfo.locale != null && !deviceInfo.locale.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), deviceInfo.locale);
        }
        // Width and height are checked separately, so a width of 0 with a height of 1920 writes
        // only the height key.
        if (deviceInfo.screenWidth != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), deviceInfo.screenWidth);
        }
        if (deviceInfo.screenHeight != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), deviceInfo.screenHeight);
        }
        if (deviceInfo.networkType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), deviceInfo.networkType);
        }
        if (deviceInfo.orientation != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), deviceInfo.orientation);
        }
        // When the caller passed an object, that same object is returned, so the result also keeps
        // whatever it already held.
        return jsonObject;
    }
}

/*
 * Copies the fields of a DeviceInfoParam between the model and a JSONObject in both directions.
 * The fields cover the OS, the app, the SDK, the screen, the network, the hardware and the
 * timezone. parseJson and toJson only cast the model and delegate to two private static helpers,
 * so the parser holds no state. parseFields reads each key with optString, optInt or optBoolean,
 * and turns a JSON null read as the text "null" into an empty string. buildJson writes a key only
 * when its value is not the type's default: a non-empty string, a nonzero int or a true boolean. A
 * model written and then read back therefore keeps its values, with null strings becoming empty.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.webview.bridge.DeviceInfoHandler.DeviceInfoParam;
import com.kwad.sdk.utils.JsonUtils;
import org.json.JSONObject;
import util2.StringDecoder;

/**
 * Reads and writes {@link DeviceInfoParam} fields; a JSON "null" string is read as empty,
 * and empty or default values are not written.
 */
public final class DeviceInfoJsonParser implements JsonParser {
  /**
   * Both entry points cast without a check. Passing another JsonModel type throws
   * ClassCastException.
   */
  @Override
  public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
    parseFields((DeviceInfoParam) jsonModel, jsonObject);
  }

  /**
   * The returned object is the caller's object when one is given, otherwise a new one.
   */
  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
    return buildJson((DeviceInfoParam) jsonModel, jsonObject);
  }

  private static void parseFields(DeviceInfoParam instance, JSONObject json) {
    // A null JSON object leaves every field as it was. Fields are not cleared.
    if (json == null) {
      return;
    }

    // optString gives "" for a missing key, and the text "null" for a JSON null value, which the
    // next check maps to "".
    instance.osVersion = json.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(instance.osVersion)) {
      instance.osVersion = "";
    }

    // optInt gives 0 for a missing or non-numeric value. A fractional number is cut to its integer
    // part, so 3.7 becomes 3.
    instance.osApi = json.optInt(StringDecoder.decode("", ""));

    instance.imei = json.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(instance.imei)) {
      instance.imei = "";
    }

    instance.deviceId = json.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(instance.deviceId)) {
      instance.deviceId = "";
    }

    // platform and sdkType are read as ints, so a missing key leaves 0, the value that buildJson
    // skips.
    instance.platform = json.optInt(StringDecoder.decode("", ""));
    instance.sdkType = json.optInt(StringDecoder.decode("", ""));
    instance.appVersion = json.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(instance.appVersion)) {
      instance.appVersion = "";
    }

    instance.appName = json.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(instance.appName)) {
      instance.appName = "";
    }

    instance.appId = json.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(instance.appId)) {
      instance.appId = "";
    }

    instance.sdkVersion = json.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(instance.sdkVersion)) {
      instance.sdkVersion = "";
    }

    instance.language = json.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(instance.language)) {
      instance.language = "";
    }

    instance.locale = json.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(instance.locale)) {
      instance.locale = "";
    }

    instance.manufacturer = json.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(instance.manufacturer)) {
      instance.manufacturer = "";
    }

    instance.brand = json.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(instance.brand)) {
      instance.brand = "";
    }

    instance.model = json.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(instance.model)) {
      instance.model = "";
    }

    instance.screenSize = json.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(instance.screenSize)) {
      instance.screenSize = "";
    }

    instance.screenWidth = json.optInt(StringDecoder.decode("", ""));
    // screenHeight is read as a string, while screenWidth just above is an int. A numeric height
    // in the JSON is returned by optString as its text form.
    instance.screenHeight = json.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(instance.screenHeight)) {
      instance.screenHeight = "";
    }

    instance.screenDpi = json.optInt(StringDecoder.decode("", ""));
    instance.networkType = json.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(instance.networkType)) {
      instance.networkType = "";
    }

    instance.carrier = json.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(instance.carrier)) {
      instance.carrier = "";
    }

    instance.ipAddress = json.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(instance.ipAddress)) {
      instance.ipAddress = "";
    }

    // optBoolean is false when the key is missing, which matches buildJson writing this key only
    // when it is true.
    instance.rooted = json.optBoolean(StringDecoder.decode("", ""));
    // totalMemory and totalStorage go through optInt, so only int-sized values can be held.
    instance.totalMemory = json.optInt(StringDecoder.decode("", ""));
    instance.totalStorage = json.optInt(StringDecoder.decode("", ""));
    instance.cpuModel = json.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(instance.cpuModel)) {
      instance.cpuModel = "";
    }

    instance.cpuAbi = json.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(instance.cpuAbi)) {
      instance.cpuAbi = "";
    }

    instance.buildVersion = json.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(instance.buildVersion)) {
      instance.buildVersion = "";
    }

    instance.kernelVersion = json.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(instance.kernelVersion)) {
      instance.kernelVersion = "";
    }

    instance.cpuCount = json.optInt(StringDecoder.decode("", ""));
    instance.batteryLevel = json.optInt(StringDecoder.decode("", ""));
    // timezone is the last field read. Each string field follows the same read-then-map-"null"
    // pattern.
    instance.timezone = json.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(instance.timezone)) {
      instance.timezone = "";
    }
  }

  private static JSONObject buildJson(DeviceInfoParam instance, JSONObject jsonObject) {
    // Without a target object a fresh one is made. Otherwise keys are added to, and may overwrite,
    // what the caller passed.
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }

    // String fields are written only when non-null and non-empty. An empty osVersion reads back as
    // "" because its key is missing.
    if (instance.osVersion != null && !instance.osVersion.equals("")) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), instance.osVersion);
    }
    // Int fields are written only when nonzero. For example, osApi 0 adds no key and reads back as
    // 0.
    if (instance.osApi != 0) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), instance.osApi);
    }
    if (instance.imei != null && !instance.imei.equals("")) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), instance.imei);
    }
    if (instance.deviceId != null && !instance.deviceId.equals("")) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), instance.deviceId);
    }
    if (instance.platform != 0) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), instance.platform);
    }
    if (instance.sdkType != 0) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), instance.sdkType);
    }
    if (instance.appVersion != null && !instance.appVersion.equals("")) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), instance.appVersion);
    }
    if (instance.appName != null && !instance.appName.equals("")) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), instance.appName);
    }
    if (instance.appId != null && !instance.appId.equals("")) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), instance.appId);
    }
    if (instance.sdkVersion != null && !instance.sdkVersion.equals("")) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), instance.sdkVersion);
    }
    if (instance.language != null && !instance.language.equals("")) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), instance.language);
    }
    if (instance.locale != null && !instance.locale.equals("")) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), instance.locale);
    }
    if (instance.manufacturer != null && !instance.manufacturer.equals("")) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), instance.manufacturer);
    }
    if (instance.brand != null && !instance.brand.equals("")) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), instance.brand);
    }
    if (instance.model != null && !instance.model.equals("")) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), instance.model);
    }
    if (instance.screenSize != null && !instance.screenSize.equals("")) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), instance.screenSize);
    }
    if (instance.screenWidth != 0) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), instance.screenWidth);
    }
    // screenHeight is checked as a string, unlike screenWidth and screenDpi, which are checked
    // against zero.
    if (instance.screenHeight != null && !instance.screenHeight.equals("")) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), instance.screenHeight);
    }
    if (instance.screenDpi != 0) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), instance.screenDpi);
    }
    if (instance.networkType != null && !instance.networkType.equals("")) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), instance.networkType);
    }
    if (instance.carrier != null && !instance.carrier.equals("")) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), instance.carrier);
    }
    if (instance.ipAddress != null && !instance.ipAddress.equals("")) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), instance.ipAddress);
    }
    // Only true is written. False adds no key and reads back as false.
    if (instance.rooted) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), instance.rooted);
    }
    if (instance.totalMemory != 0) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), instance.totalMemory);
    }
    if (instance.totalStorage != 0) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), instance.totalStorage);
    }
    if (instance.cpuModel != null && !instance.cpuModel.equals("")) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), instance.cpuModel);
    }
    if (instance.cpuAbi != null && !instance.cpuAbi.equals("")) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), instance.cpuAbi);
    }
    if (instance.buildVersion != null && !instance.buildVersion.equals("")) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), instance.buildVersion);
    }
    if (instance.kernelVersion != null && !instance.kernelVersion.equals("")) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), instance.kernelVersion);
    }
    if (instance.cpuCount != 0) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), instance.cpuCount);
    }
    if (instance.batteryLevel != 0) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), instance.batteryLevel);
    }
    // timezone is the last key added. The order of the puts affects only the order in which keys
    // are inserted.
    if (instance.timezone != null && !instance.timezone.equals("")) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), instance.timezone);
    }
    // Returns the same object that was filled, so calls can be chained onto a shared JSONObject.
    return jsonObject;
  }
}

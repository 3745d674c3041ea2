/*
 * Converts an AdInfo.NativeAdShakeInfo's acceleration integer and shake flag to and from a
 * JSONObject under keys from StringDecoder.decode. parseJson and toJson cast the model and
 * delegate to a private reader and writer. Zero acceleration and a false flag are not written, and
 * absent keys read back as those same defaults.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import util2.StringDecoder;

import org.json.JSONObject;

public final class NativeAdShakeInfoJsonConverter implements JsonParser {
  @Override
  public final void parseJson(JsonModel nativeAdShakeInfo, JSONObject jSONObject) {
    readShakeSettings((AdInfo.NativeAdShakeInfo) nativeAdShakeInfo, jSONObject);
  }

  @Override
  public final JSONObject toJson(JsonModel nativeAdShakeInfo, JSONObject jSONObject) {
    return writeShakeSettings((AdInfo.NativeAdShakeInfo) nativeAdShakeInfo, jSONObject);
  }

  private static void readShakeSettings(
      AdInfo.NativeAdShakeInfo nativeAdShakeInfo, JSONObject jSONObject) {
    // With a null source both fields keep their current values.
    if (jSONObject == null) {
      return;
    }
    // optInt returns 0 for a missing or non-numeric acceleration. For example, a text value that
    // cannot be parsed as a number reads as 0.
    nativeAdShakeInfo.acceleration = jSONObject.optInt(StringDecoder.decode("", ""));
    nativeAdShakeInfo.enableShake = jSONObject.optBoolean(StringDecoder.decode("", ""));
  }

  private static JSONObject writeShakeSettings(
      AdInfo.NativeAdShakeInfo nativeAdShakeInfo, JSONObject jSONObject) {
    // Fills the caller's object when given, or a new one, and returns it.
    JSONObject jSONObject2 = jSONObject == null ? new JSONObject() : jSONObject;
    // An acceleration of 0 is treated as unset and left out of the output.
    if (nativeAdShakeInfo.acceleration != 0) {
      JsonUtils.putValue(
          jSONObject2, StringDecoder.decode("", ""), nativeAdShakeInfo.acceleration);
    }
    if (nativeAdShakeInfo.enableShake) {
      JsonUtils.putValue(
          jSONObject2, StringDecoder.decode("", ""), nativeAdShakeInfo.enableShake);
    }
    return jSONObject2;
  }
}

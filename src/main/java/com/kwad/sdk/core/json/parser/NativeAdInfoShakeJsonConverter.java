/*
 * Reads and writes the nested shake-info object of an AdInfo.NativeAdInfo under a key from
 * StringDecoder.decode. The reader builds a new AdInfo.NativeAdShakeInfo and has it parse the
 * matching sub-object. The writer hands the current shakeInfo to JsonUtils.putModel.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import util2.StringDecoder;

import org.json.JSONObject;

public final class NativeAdInfoShakeJsonConverter implements JsonParser {
  @Override
  public final void parseJson(JsonModel nativeAdInfo, JSONObject jSONObject) {
    readShakeInfo((AdInfo.NativeAdInfo) nativeAdInfo, jSONObject);
  }

  @Override
  public final JSONObject toJson(JsonModel nativeAdInfo, JSONObject jSONObject) {
    return writeShakeInfo((AdInfo.NativeAdInfo) nativeAdInfo, jSONObject);
  }

  private static void readShakeInfo(AdInfo.NativeAdInfo nativeAdInfo, JSONObject jSONObject) {
    // Without a source object, shakeInfo is not replaced.
    if (jSONObject == null) {
      return;
    }
    // A previous shakeInfo is discarded even when the sub-object is absent. In that case
    // optJSONObject returns null, and that null is what the nested parseJson receives.
    nativeAdInfo.shakeInfo = new AdInfo.NativeAdShakeInfo();
    nativeAdInfo.shakeInfo.parseJson(
        jSONObject.optJSONObject(StringDecoder.decode("", "")));
  }

  private static JSONObject writeShakeInfo(
      AdInfo.NativeAdInfo nativeAdInfo, JSONObject jSONObject) {
    // The result is the caller's object when supplied, otherwise a new one.
    JSONObject jSONObject2 = jSONObject == null ? new JSONObject() : jSONObject;
    JsonUtils.putModel(
        jSONObject2,
        StringDecoder.decode("", ""),
        nativeAdInfo.shakeInfo);
    return jSONObject2;
  }
}

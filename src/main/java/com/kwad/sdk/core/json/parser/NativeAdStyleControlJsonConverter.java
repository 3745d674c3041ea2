/*
 * Converts the single shake flag of a StatusInfo.NativeAdStyleControl to and from a JSONObject
 * under a key from StringDecoder.decode. The interface methods cast the model and delegate to a
 * private reader and writer. Only a true flag is written, and a missing key reads back as false.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.request.model.StatusInfo;
import com.kwad.sdk.utils.JsonUtils;

import util2.StringDecoder;

import org.json.JSONObject;

public final class NativeAdStyleControlJsonConverter implements JsonParser {
  @Override
  public final void parseJson(JsonModel nativeAdStyleControl, JSONObject jSONObject) {
    readStyleFields((StatusInfo.NativeAdStyleControl) nativeAdStyleControl, jSONObject);
  }

  @Override
  public final JSONObject toJson(JsonModel nativeAdStyleControl, JSONObject jSONObject) {
    return writeStyleFields((StatusInfo.NativeAdStyleControl) nativeAdStyleControl, jSONObject);
  }

  private static void readStyleFields(
      StatusInfo.NativeAdStyleControl nativeAdStyleControl, JSONObject jSONObject) {
    // A null source leaves enableShake unchanged rather than setting it to false.
    if (jSONObject == null) {
      return;
    }
    nativeAdStyleControl.enableShake = jSONObject.optBoolean(StringDecoder.decode("", ""));
  }

  private static JSONObject writeStyleFields(
      StatusInfo.NativeAdStyleControl nativeAdStyleControl, JSONObject jSONObject) {
    // Writes into the supplied object when present, otherwise into a new one, and returns that
    // object.
    JSONObject jSONObject2 = jSONObject == null ? new JSONObject() : jSONObject;
    // A false flag produces no key, so serializing a default instance yields an empty object.
    if (nativeAdStyleControl.enableShake) {
      JsonUtils.putValue(
          jSONObject2, StringDecoder.decode("", ""), nativeAdStyleControl.enableShake);
    }
    return jSONObject2;
  }
}

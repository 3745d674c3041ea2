/*
 * Converts a NativeAdExtraDataImpl's shake flag and its two live-display integers to and from a
 * JSONObject, using keys produced by StringDecoder.decode. parseJson and toJson cast the model and
 * forward it to a private reader and writer. The writer drops false and zero values, and the
 * reader restores them from absent keys, so the defaults survive a round trip.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.internal.api.NativeAdExtraDataImpl;
import com.kwad.sdk.utils.JsonUtils;

import util2.StringDecoder;

import org.json.JSONObject;

public final class NativeAdExtraDataJsonConverter implements JsonParser {
  @Override
  public final void parseJson(JsonModel nativeAdExtraDataImpl, JSONObject jSONObject) {
    readExtraData((NativeAdExtraDataImpl) nativeAdExtraDataImpl, jSONObject);
  }

  @Override
  public final JSONObject toJson(JsonModel nativeAdExtraDataImpl, JSONObject jSONObject) {
    return writeExtraData((NativeAdExtraDataImpl) nativeAdExtraDataImpl, jSONObject);
  }

  private static void readExtraData(
      NativeAdExtraDataImpl nativeAdExtraDataImpl, JSONObject jSONObject) {
    // A null source leaves the model's current values in place.
    if (jSONObject == null) {
      return;
    }
    nativeAdExtraDataImpl.enableShake = jSONObject.optBoolean(StringDecoder.decode("", ""));
    // A missing or non-numeric value becomes 0 through optInt, matching what the writer leaves
    // out.
    nativeAdExtraDataImpl.showLiveStatus = jSONObject.optInt(StringDecoder.decode("", ""));
    nativeAdExtraDataImpl.showLiveStyle = jSONObject.optInt(StringDecoder.decode("", ""));
  }

  private static JSONObject writeExtraData(
      NativeAdExtraDataImpl nativeAdExtraDataImpl, JSONObject jSONObject) {
    // Writes into the supplied object if there is one, otherwise into a fresh object, and returns
    // it.
    JSONObject jSONObject2 = jSONObject == null ? new JSONObject() : jSONObject;
    // enableShake appears in the output only when true.
    if (nativeAdExtraDataImpl.enableShake) {
      JsonUtils.putValue(
          jSONObject2, StringDecoder.decode("", ""), nativeAdExtraDataImpl.enableShake);
    }
    if (nativeAdExtraDataImpl.showLiveStatus != 0) {
      JsonUtils.putValue(
          jSONObject2, StringDecoder.decode("", ""), nativeAdExtraDataImpl.showLiveStatus);
    }
    if (nativeAdExtraDataImpl.showLiveStyle != 0) {
      JsonUtils.putValue(
          jSONObject2, StringDecoder.decode("", ""), nativeAdExtraDataImpl.showLiveStyle);
    }
    return jSONObject2;
  }
}

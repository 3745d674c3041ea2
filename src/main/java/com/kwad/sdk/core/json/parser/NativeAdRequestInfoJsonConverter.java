/*
 * Reads and writes the nested style-control object of a StatusInfo.NativeAdRequestInfo under a key
 * from StringDecoder.decode. The reader replaces nativeAdStyleControl with a new
 * StatusInfo.NativeAdStyleControl that parses the matching sub-object. The writer passes the
 * current one to JsonUtils.putModel, with no default-value check of its own.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.request.model.StatusInfo;
import com.kwad.sdk.utils.JsonUtils;

import util2.StringDecoder;

import org.json.JSONObject;

public final class NativeAdRequestInfoJsonConverter implements JsonParser {
  @Override
  public final void parseJson(JsonModel nativeAdRequestInfo, JSONObject jSONObject) {
    readStyleControl((StatusInfo.NativeAdRequestInfo) nativeAdRequestInfo, jSONObject);
  }

  @Override
  public final JSONObject toJson(JsonModel nativeAdRequestInfo, JSONObject jSONObject) {
    return writeStyleControl((StatusInfo.NativeAdRequestInfo) nativeAdRequestInfo, jSONObject);
  }

  private static void readStyleControl(
      StatusInfo.NativeAdRequestInfo nativeAdRequestInfo, JSONObject jSONObject) {
    // A null source keeps the existing style-control object.
    if (jSONObject == null) {
      return;
    }
    // A fresh instance is created on every parse. If the key is missing, optJSONObject yields null
    // and that null goes to the nested parseJson.
    nativeAdRequestInfo.nativeAdStyleControl = new StatusInfo.NativeAdStyleControl();
    nativeAdRequestInfo.nativeAdStyleControl.parseJson(
        jSONObject.optJSONObject(StringDecoder.decode("", "")));
  }

  private static JSONObject writeStyleControl(
      StatusInfo.NativeAdRequestInfo nativeAdRequestInfo, JSONObject jSONObject) {
    // Output goes into the supplied object or, when that is null, into a new one that is returned.
    JSONObject jSONObject2 = jSONObject == null ? new JSONObject() : jSONObject;
    JsonUtils.putModel(
        jSONObject2,
        StringDecoder.decode("", ""),
        nativeAdRequestInfo.nativeAdStyleControl);
    return jSONObject2;
  }
}

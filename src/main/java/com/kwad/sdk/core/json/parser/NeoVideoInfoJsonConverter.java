/*
 * Reads and writes the nested interaction-info object of an AdMatrixInfo.NeoVideoInfo under a key
 * from StringDecoder.decode. The reader creates a new AdMatrixInfo.AdInteractionInfo and lets it
 * parse the matching sub-object. The writer passes the current interactionInfo to
 * JsonUtils.putModel.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import util2.StringDecoder;

import org.json.JSONObject;

public final class NeoVideoInfoJsonConverter implements JsonParser {
  @Override
  public final void parseJson(JsonModel neoVideoInfo, JSONObject jSONObject) {
    readInteractionInfo((AdMatrixInfo.NeoVideoInfo) neoVideoInfo, jSONObject);
  }

  @Override
  public final JSONObject toJson(JsonModel neoVideoInfo, JSONObject jSONObject) {
    return writeInteractionInfo((AdMatrixInfo.NeoVideoInfo) neoVideoInfo, jSONObject);
  }

  private static void readInteractionInfo(AdMatrixInfo.NeoVideoInfo neoVideoInfo, JSONObject jSONObject) {
    // With a null source the existing interactionInfo is kept.
    if (jSONObject == null) {
      return;
    }
    // Any earlier interactionInfo is replaced on each parse. When the sub-object is missing,
    // optJSONObject gives null and that null goes to the nested parseJson.
    neoVideoInfo.interactionInfo = new AdMatrixInfo.AdInteractionInfo();
    neoVideoInfo.interactionInfo.parseJson(
        jSONObject.optJSONObject(StringDecoder.decode("", "")));
  }

  private static JSONObject writeInteractionInfo(AdMatrixInfo.NeoVideoInfo neoVideoInfo, JSONObject jSONObject) {
    // The result is the supplied object, or a new one when none is given.
    JSONObject jSONObject2 = jSONObject == null ? new JSONObject() : jSONObject;
    JsonUtils.putModel(
        jSONObject2, StringDecoder.decode("", ""), neoVideoInfo.interactionInfo);
    return jSONObject2;
  }
}

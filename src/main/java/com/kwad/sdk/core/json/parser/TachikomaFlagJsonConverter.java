/*
 * Converts the single boolean flag of a TachikomaJsModel to and from a JSONObject under a key from
 * StringDecoder.decode. parseJson and toJson cast the model and hand it to a private reader and
 * writer. Only a true flag is written, and a missing key reads back as false.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.model.TachikomaJsModel;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import util2.StringDecoder;

import org.json.JSONObject;

public final class TachikomaFlagJsonConverter implements JsonParser {
  @Override
  public final void parseJson(JsonModel tachikomaJsModel, JSONObject jSONObject) {
    readTachikomaFlag((TachikomaJsModel) tachikomaJsModel, jSONObject);
  }

  @Override
  public final JSONObject toJson(JsonModel tachikomaJsModel, JSONObject jSONObject) {
    return writeTachikomaFlag((TachikomaJsModel) tachikomaJsModel, jSONObject);
  }

  private static void readTachikomaFlag(TachikomaJsModel tachikomaJsModel, JSONObject jSONObject) {
    // With a null source the flag keeps its previous value instead of becoming false.
    if (jSONObject == null) {
      return;
    }
    tachikomaJsModel.enabled = jSONObject.optBoolean(StringDecoder.decode("", ""));
  }

  private static JSONObject writeTachikomaFlag(
      TachikomaJsModel tachikomaJsModel, JSONObject jSONObject) {
    // Writes into the caller's object when one is given, else into a new one, and returns that
    // object.
    JSONObject jSONObject2 = jSONObject == null ? new JSONObject() : jSONObject;
    // A false flag adds no key, so a default model serializes to an empty object.
    if (tachikomaJsModel.enabled) {
      JsonUtils.putValue(
          jSONObject2, StringDecoder.decode("", ""), tachikomaJsModel.enabled);
    }
    return jSONObject2;
  }
}

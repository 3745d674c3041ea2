/*
 * Converts the integer status of a StatusJsHandler.StatusData to and from a JSONObject under a key
 * from StringDecoder.decode. parseJson and toJson cast the model and delegate to a private reader
 * and writer. A zero status is not written, and a missing key reads back as 0.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.reward.jshandler.StatusJsHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import util2.StringDecoder;

import org.json.JSONObject;

public final class RewardStatusInfoJsonConverter implements JsonParser {
  @Override
  public final void parseJson(JsonModel data, JSONObject jSONObject) {
    readStatus((StatusJsHandler.StatusData) data, jSONObject);
  }

  @Override
  public final JSONObject toJson(JsonModel data, JSONObject jSONObject) {
    return writeStatus((StatusJsHandler.StatusData) data, jSONObject);
  }

  private static void readStatus(StatusJsHandler.StatusData data, JSONObject jSONObject) {
    // A null source leaves the current status unchanged.
    if (jSONObject == null) {
      return;
    }
    data.status = jSONObject.optInt(StringDecoder.decode("", ""));
  }

  private static JSONObject writeStatus(StatusJsHandler.StatusData data, JSONObject jSONObject) {
    // Uses the supplied object if present, otherwise a new one, and returns it.
    JSONObject jSONObject2 = jSONObject == null ? new JSONObject() : jSONObject;
    // Status 0 is treated as unset, so it is never emitted.
    if (data.status != 0) {
      JsonUtils.putValue(jSONObject2, StringDecoder.decode("", ""), data.status);
    }
    return jSONObject2;
  }
}

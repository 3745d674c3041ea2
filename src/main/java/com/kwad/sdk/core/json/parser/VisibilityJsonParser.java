/*
 * Copies one int visibility field of a VisibilityParam to and from a JSONObject. It goes through
 * stateless static helpers that parseJson and toJson call after casting the model.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.VisibilityHandler.VisibilityParam;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;
import org.json.JSONObject;
import util2.StringDecoder;

/**
 * Reads and writes {@link VisibilityParam} fields; a zero visibility is not written.
 */
public final class VisibilityJsonParser implements JsonParser {
  @Override
  public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
    parseFields((VisibilityParam) jsonModel, jsonObject);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
    return buildJson((VisibilityParam) jsonModel, jsonObject);
  }

  private static void parseFields(VisibilityParam instance, JSONObject json) {
    // A null JSON object keeps the current visibility.
    if (json == null) {
      return;
    }

    // A missing or non-numeric value reads as 0.
    instance.visibility = json.optInt(StringDecoder.decode("", ""));
  }

  private static JSONObject buildJson(VisibilityParam instance, JSONObject jsonObject) {
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }

    // A zero visibility is left out, which parseFields reads back as 0.
    if (instance.visibility != 0) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), instance.visibility);
    }
    return jsonObject;
  }
}

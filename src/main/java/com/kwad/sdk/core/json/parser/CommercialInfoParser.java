/*
 * Maps CommercialInfo between its fields and a JSONObject: three strings (text, extra, adSource),
 * two flags (enabled, checked) and an adNum count. Parsing takes opt* defaults and turns the
 * literal "null" string into empty text. Serializing writes only values that differ from those
 * defaults, so absent keys and default fields read back alike.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.commercial.scene.CommercialInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import util2.StringDecoder;

import org.json.JSONObject;

public final class CommercialInfoParser implements JsonParser {
  @Override
  public final void parseJson(JsonModel model, JSONObject json) {
    parseCommercialInfo((CommercialInfo)model, json);
  }

  @Override
  public final JSONObject toJson(JsonModel model, JSONObject json) {
    return buildCommercialInfoJson((CommercialInfo)model, json);
  }

  private static void parseCommercialInfo(CommercialInfo info, JSONObject json) {
    // Null input returns at once and leaves the model's current values in place.
    if (json == null) {
      return;
    } else {
      info.text = json.optString(StringDecoder.decode("", ""));
      if (JSONObject.NULL.toString().equals(info.text)) {
        info.text = "";
      }

      info.enabled = json.optBoolean(StringDecoder.decode("", ""));
      // A missing or non-numeric adNum reads as 0, the value toJson leaves out.
      info.adNum = json.optInt(StringDecoder.decode("", ""));
      info.checked = json.optBoolean(StringDecoder.decode("", ""));
      info.extra = json.optString(StringDecoder.decode("", ""));
      if (JSONObject.NULL.toString().equals(info.extra)) {
        info.extra = "";
      }

      info.adSource = json.optString(StringDecoder.decode("", ""));
      if (JSONObject.NULL.toString().equals(info.adSource)) {
        info.adSource = "";
      }

    }
  }

  /**
   * Fills the supplied object when there is one, otherwise a new one, and returns it.
   */
  private static JSONObject buildCommercialInfoJson(CommercialInfo info, JSONObject json) {
    if (json == null) {
      json = new JSONObject();
    }

    String value;
    // Strings are written only when neither null nor empty; a null text comes back as "" after a
    // round trip.
    if ((value = info.text) != null && !value.equals("")) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), info.text);
    }

    // false flags are omitted because optBoolean already reads a missing key as false.
    if (info.enabled) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), info.enabled);
    }

    if (info.adNum != 0) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), info.adNum);
    }

    if (info.checked) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), info.checked);
    }

    if ((value = info.extra) != null && !value.equals("")) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), info.extra);
    }

    if ((value = info.adSource) != null && !value.equals("")) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), info.adSource);
    }

    return json;
  }
}

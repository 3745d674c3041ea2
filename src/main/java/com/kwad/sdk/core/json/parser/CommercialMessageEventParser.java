/*
 * Copies a CommercialMessageEvent's primaryText and secondaryText between the model and a
 * JSONObject. parseJson and toJson cast the model and delegate, so any other model type throws
 * ClassCastException. A null object leaves the event unchanged on read and is replaced by a new
 * object on write.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.commercial.message.CommercialMessageEvent;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import util2.StringDecoder;

import org.json.JSONObject;

public final class CommercialMessageEventParser implements JsonParser {
  @Override
  public final void parseJson(JsonModel model, JSONObject json) {
    parseCommercialEvent((CommercialMessageEvent)model, json);
  }

  @Override
  public final JSONObject toJson(JsonModel model, JSONObject json) {
    return buildCommercialEventJson((CommercialMessageEvent)model, json);
  }

  private static void parseCommercialEvent(CommercialMessageEvent event, JSONObject json) {
    if (json == null) {
      return;
    } else {
      event.primaryText = json.optString(StringDecoder.decode("", ""));
      // A JSON null comes back from optString as "null" and is stored as an empty string; a
      // missing key also yields an empty string.
      if (JSONObject.NULL.toString().equals(event.primaryText)) {
        event.primaryText = "";
      }

      event.secondaryText = json.optString(StringDecoder.decode("", ""));
      if (JSONObject.NULL.toString().equals(event.secondaryText)) {
        event.secondaryText = "";
      }

    }
  }

  private static JSONObject buildCommercialEventJson(CommercialMessageEvent event, JSONObject json) {
    if (json == null) {
      json = new JSONObject();
    }

    String value;
    // Null or empty text is not written, and parsing reads it back as empty.
    if ((value = event.primaryText) != null && !value.equals("")) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), event.primaryText);
    }

    if ((value = event.secondaryText) != null && !value.equals("")) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), event.secondaryText);
    }

    return json;
  }
}

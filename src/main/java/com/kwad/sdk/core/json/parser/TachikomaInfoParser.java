/*
 * Reads and writes the single int field value of TachikomaInfo under one JSON key. A null object
 * on read leaves value unchanged, and a null object on write is replaced by a new one that is
 * returned.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.data.TachikomaInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import util2.StringDecoder;

import org.json.JSONObject;

public final class TachikomaInfoParser implements JsonParser {
  @Override
  public final void parseJson(JsonModel model, JSONObject json) {
    parseTachikomaInfo((TachikomaInfo)model, json);
  }

  @Override
  public final JSONObject toJson(JsonModel model, JSONObject json) {
    return buildTachikomaInfoJson((TachikomaInfo)model, json);
  }

  private static void parseTachikomaInfo(TachikomaInfo info, JSONObject json) {
    if (json == null) {
      return;
    } else {
      // optInt gives 0 when the key is missing or not numeric.
      info.value = json.optInt(StringDecoder.decode("", ""));
    }
  }

  private static JSONObject buildTachikomaInfoJson(TachikomaInfo info, JSONObject json) {
    if (json == null) {
      json = new JSONObject();
    }

    // Zero is omitted; since optInt returns 0 for a missing key, a value of 0 still survives a
    // round trip.
    if (info.value != 0) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), info.value);
    }

    return json;
  }
}

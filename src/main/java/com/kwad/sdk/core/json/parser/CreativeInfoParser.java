/*
 * Converts a CreativeInfoHandler.JsCreativeInfo, which holds a creative id and an ad style, to and
 * from a JSONObject for the JsonParser interface.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.CreativeInfoHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import util2.StringDecoder;

public final class CreativeInfoParser implements JsonParser {
  @Override
  public final void parseJson(JsonModel memoryBase, JSONObject json) {
    parseCreativeInfo((CreativeInfoHandler.JsCreativeInfo) memoryBase, json);
  }

  @Override
  public final JSONObject toJson(JsonModel memoryBase, JSONObject json) {
    return buildCreativeInfoJson((CreativeInfoHandler.JsCreativeInfo) memoryBase, json);
  }

  private static void parseCreativeInfo(CreativeInfoHandler.JsCreativeInfo jsCreativeInfo, JSONObject json) {
    if (json == null) {
      return;
    }
    // Both fields fall back to values decoded from strings and boxed through new Long and new
    // Integer, which throw NumberFormatException on non-numeric text. The fallback applies when
    // the key is missing or not numeric.
    jsCreativeInfo.creativeId = json.optLong(StringDecoder.decode("", ""), new Long(StringDecoder.decode("", "")).longValue());
    jsCreativeInfo.adStyle = json.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
  }

  private static JSONObject buildCreativeInfoJson(CreativeInfoHandler.JsCreativeInfo jsCreativeInfo, JSONObject json) {
    if (json == null) {
      json = new JSONObject();
    }
    // Both fields are written with no zero check, so parsing this output never falls back to the
    // defaults.
    JsonUtils.putValue(json, StringDecoder.decode("", ""), jsCreativeInfo.creativeId);
    JsonUtils.putValue(json, StringDecoder.decode("", ""), jsCreativeInfo.adStyle);
    return json;
  }
}

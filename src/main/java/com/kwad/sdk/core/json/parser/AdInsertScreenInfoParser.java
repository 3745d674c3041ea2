/*
 * Reads and writes an ad's insert-screen settings between an AdInfo.AdInsertScreenInfo and a
 * JSONObject, casting the model and delegating to two private helpers. Most fields default to 0,
 * false or "" and are left out of the output when they hold that default. The daily show count and
 * the interval are the exceptions: they have their own fallbacks and are always written.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import util2.StringDecoder;

public final class AdInsertScreenInfoParser implements JsonParser {
  @Override
  public final void parseJson(JsonModel memoryBase, JSONObject json) {
    parseAdInsertScreenInfo((AdInfo.AdInsertScreenInfo) memoryBase, json);
  }

  @Override
  public final JSONObject toJson(JsonModel memoryBase, JSONObject json) {
    return buildAdInsertScreenInfoJson((AdInfo.AdInsertScreenInfo) memoryBase, json);
  }

  private static void parseAdInsertScreenInfo(AdInfo.AdInsertScreenInfo adInsertScreenInfo, JSONObject json) {
    if (json == null) {
      return;
    }
    adInsertScreenInfo.cycleAggregateSwitch = json.optBoolean(StringDecoder.decode("", ""));
    // When the key is absent or not numeric, the fallback comes from a decoded string turned into
    // an Integer, so the default need not be 0. new Integer throws NumberFormatException if that
    // string is not a valid integer.
    adInsertScreenInfo.cycleAggregateDailyShowCount = json.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
    adInsertScreenInfo.cycleAggregateStyle = json.optInt(StringDecoder.decode("", ""));
    // Uses the same fallback rule as the daily show count.
    adInsertScreenInfo.cycleAggregateInterval = json.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
    adInsertScreenInfo.autoCloseTime = json.optInt(StringDecoder.decode("", ""));
    adInsertScreenInfo.retainWindowStyle = json.optInt(StringDecoder.decode("", ""));
    adInsertScreenInfo.retainWindowText = json.optString(StringDecoder.decode("", ""));
    // optString returns a JSON null as "null", which is reset to "" here so the writer omits it.
    if (JSONObject.NULL.toString().equals(adInsertScreenInfo.retainWindowText)) {
      adInsertScreenInfo.retainWindowText = "";
    }
    adInsertScreenInfo.retainWindowBasedAdShowCount = json.optInt(StringDecoder.decode("", ""));
    adInsertScreenInfo.retainWindowDailyShowCount = json.optInt(StringDecoder.decode("", ""));
  }

  private static JSONObject buildAdInsertScreenInfoJson(AdInfo.AdInsertScreenInfo adInsertScreenInfo, JSONObject json) {
    if (json == null) {
      json = new JSONObject();
    }
    // The switch is written only when true. False is omitted, and optBoolean reads a missing key
    // back as false.
    if (adInsertScreenInfo.cycleAggregateSwitch) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), adInsertScreenInfo.cycleAggregateSwitch);
    }
    // Written even when it is 0, because its parse default may differ from 0. Omitting it would
    // let a later parse substitute that default in place of the real value.
    JsonUtils.putValue(json, StringDecoder.decode("", ""), adInsertScreenInfo.cycleAggregateDailyShowCount);
    if (adInsertScreenInfo.cycleAggregateStyle != 0) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), adInsertScreenInfo.cycleAggregateStyle);
    }
    // Always written, for the same reason as the daily show count.
    JsonUtils.putValue(json, StringDecoder.decode("", ""), adInsertScreenInfo.cycleAggregateInterval);
    if (adInsertScreenInfo.autoCloseTime != 0) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), adInsertScreenInfo.autoCloseTime);
    }
    if (adInsertScreenInfo.retainWindowStyle != 0) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), adInsertScreenInfo.retainWindowStyle);
    }
    if (adInsertScreenInfo.retainWindowText != null && !adInsertScreenInfo.retainWindowText.equals("")) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), adInsertScreenInfo.retainWindowText);
    }
    if (adInsertScreenInfo.retainWindowBasedAdShowCount != 0) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), adInsertScreenInfo.retainWindowBasedAdShowCount);
    }
    if (adInsertScreenInfo.retainWindowDailyShowCount != 0) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), adInsertScreenInfo.retainWindowDailyShowCount);
    }
    return json;
  }
}

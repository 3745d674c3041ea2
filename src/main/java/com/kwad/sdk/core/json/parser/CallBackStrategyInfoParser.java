/*
 * Reads and writes a callback strategy, two millisecond ints and two switches, between
 * AdInfo.CallBackStrategyInfo and a JSONObject. The two timings have fallbacks parsed from strings
 * and are written every time. The switches default to false and are written only when true.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class CallBackStrategyInfoParser
    implements JsonParser {
  @Override
  public final void parseJson(
      JsonModel model,
      JSONObject jsonObject) {
    parseCallBackStrategyInfo((AdInfo.CallBackStrategyInfo) model, jsonObject);
  }

  @Override
  public final JSONObject toJson(JsonModel model,
                                 JSONObject jsonObject) {
    return toCallBackStrategyInfo((AdInfo.CallBackStrategyInfo) model, jsonObject);
  }

  private static void parseCallBackStrategyInfo(
      AdInfo.CallBackStrategyInfo callBackStrategyInfo,
      JSONObject jsonObject) {
    // Null input leaves the model as it is.
    if (jsonObject == null) {
      return;
    }
    // The fallback is parsed with new Integer on every call and is used only when the key is
    // missing or not numeric. The string must hold a decimal int, or NumberFormatException is
    // thrown.
    callBackStrategyInfo.impressionCheckMs =
        jsonObject.optInt(
            r3.a_2.a("", ""), new Integer(r3.a_2.a("", "")).intValue());
    callBackStrategyInfo.callBackAdvanceMs =
        jsonObject.optInt(
            r3.a_2.a("", ""), new Integer(r3.a_2.a("", "")).intValue());
    callBackStrategyInfo.serverCheckSwitch =
        jsonObject.optBoolean(
            r3.a_2.a("", ""));
    callBackStrategyInfo.rewardAdvanceSwitch =
        jsonObject.optBoolean(
            r3.a_2.a("", ""));
  }

  private static JSONObject toCallBackStrategyInfo(
      AdInfo.CallBackStrategyInfo callBackStrategyInfo,
      JSONObject jsonObject) {
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    // The timings are written without a zero check so that a 0 does not read back as the fallback.
    JsonUtils.putValue(
        jsonObject, r3.a_2.a("", ""), callBackStrategyInfo.impressionCheckMs);
    JsonUtils.putValue(
        jsonObject, r3.a_2.a("", ""), callBackStrategyInfo.callBackAdvanceMs);
    // A false switch is left out, and the reader's optBoolean default restores it as false.
    if (callBackStrategyInfo.serverCheckSwitch) {
      JsonUtils.putValue(
          jsonObject, r3.a_2.a("", ""), callBackStrategyInfo.serverCheckSwitch);
    }
    if (callBackStrategyInfo.rewardAdvanceSwitch) {
      JsonUtils.putValue(
          jsonObject, r3.a_2.a("", ""), callBackStrategyInfo.rewardAdvanceSwitch);
    }
    return jsonObject;
  }
}

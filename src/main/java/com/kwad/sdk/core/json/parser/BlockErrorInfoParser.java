/*
 * Serializes a block error record, two strings and two booleans, to and from a JSONObject. Strings
 * that are missing or JSON null read as "", and booleans that are missing read as false. The
 * writer leaves out exactly those default values, so the written object parses back to the same
 * fields.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.crash.online.monitor.block.BlockErrorInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class BlockErrorInfoParser implements JsonParser {
  @Override
  public final void parseJson(JsonModel model, JSONObject jsonObject) {
    parseBlockErrorInfo((BlockErrorInfo) model, jsonObject);
  }

  @Override
  public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
    return toBlockErrorInfo((BlockErrorInfo) model, jsonObject);
  }

  private static void parseBlockErrorInfo(BlockErrorInfo blockErrorInfo,
                                          JSONObject jsonObject) {
    // A null source keeps whatever the model already holds.
    if (jsonObject == null) {
      return;
    }
    blockErrorInfo.errorTag =
        jsonObject.optString(r3.a_2.a("", ""));
    // optString returns JSON null as the text "null", which is replaced by "" here.
    if (JSONObject.NULL.toString().equals(blockErrorInfo.errorTag)) {
      blockErrorInfo.errorTag = "";
    }
    blockErrorInfo.errorMsg =
        jsonObject.optString(r3.a_2.a("", ""));
    if (JSONObject.NULL.toString().equals(blockErrorInfo.errorMsg)) {
      blockErrorInfo.errorMsg = "";
    }
    // optBoolean yields false for a missing key and also accepts the strings "true" and "false"
    // regardless of case.
    blockErrorInfo.errorFlag =
        jsonObject.optBoolean(r3.a_2.a("", ""));
    blockErrorInfo.extraFlag =
        jsonObject.optBoolean(r3.a_2.a("", ""));
  }

  private static JSONObject toBlockErrorInfo(BlockErrorInfo blockErrorInfo,
                                             JSONObject jsonObject) {
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    if (blockErrorInfo.errorTag != null
        && !blockErrorInfo.errorTag.equals("")) {
      JsonUtils.putValue(jsonObject,
                         r3.a_2.a("", ""),
                         blockErrorInfo.errorTag);
    }
    if (blockErrorInfo.errorMsg != null
        && !blockErrorInfo.errorMsg.equals("")) {
      JsonUtils.putValue(jsonObject,
                         r3.a_2.a("", ""),
                         blockErrorInfo.errorMsg);
    }
    // Only true is written; a false flag is left to the reader's false default.
    if (blockErrorInfo.errorFlag) {
      JsonUtils.putValue(jsonObject,
                         r3.a_2.a("", ""),
                         blockErrorInfo.errorFlag);
    }
    if (blockErrorInfo.extraFlag) {
      JsonUtils.putValue(jsonObject, r3.a_2.a("", ""), blockErrorInfo.extraFlag);
    }
    return jsonObject;
  }
}

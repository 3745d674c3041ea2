/*
 * Copies an ad log entry's two template strings and six int codes between an AdLogInfo and a
 * JSONObject. Reading uses optString and optInt, which give "" and 0 for missing keys. Writing
 * skips null or empty strings and zero codes, so the object holds only values that differ from
 * those defaults. Reading it back gives the same model, except that a null string returns as "".
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.adlog.AdLog;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdLogInfoParser implements JsonParser {
  @Override
  public final void parseJson(JsonModel model, JSONObject jsonObject) {
    // Casting throws ClassCastException for any model that is not an AdLogInfo.
    parseAdLogInfo((AdLog.AdLogInfo) model, jsonObject);
  }

  @Override
  public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
    return toAdLogInfo((AdLog.AdLogInfo) model, jsonObject);
  }

  private static void parseAdLogInfo(AdLog.AdLogInfo adLogInfo,
                                     JSONObject jsonObject) {
    // On null input the model is left untouched.
    if (jsonObject == null) {
      return;
    }
    adLogInfo.templateId =
        jsonObject.optString(r3.a_2.a("", ""));
    // optString turns a JSON null into the text "null", and comparing with
    // JSONObject.NULL.toString() maps it back to "". A stored string that is literally "null" is
    // cleared the same way.
    if (JSONObject.NULL.toString().equals(adLogInfo.templateId)) {
      adLogInfo.templateId = "";
    }
    adLogInfo.templateExtra =
        jsonObject.optString(r3.a_2.a("", ""));
    if (JSONObject.NULL.toString().equals(adLogInfo.templateExtra)) {
      adLogInfo.templateExtra = "";
    }
    // Each code falls back to 0 when its key is missing or not a number; optInt coerces a numeric
    // string such as "7" to 7, but "abc" gives 0.
    adLogInfo.typeCode =
        jsonObject.optInt(r3.a_2.a("", ""));
    adLogInfo.subTypeCode =
        jsonObject.optInt(r3.a_2.a("", ""));
    adLogInfo.statusCode =
        jsonObject.optInt(r3.a_2.a("", ""));
    adLogInfo.reasonCode =
        jsonObject.optInt(r3.a_2.a("", ""));
    adLogInfo.sceneCode =
        jsonObject.optInt(r3.a_2.a("", ""));
    adLogInfo.sourceCode =
        jsonObject.optInt(r3.a_2.a("", ""));
  }

  private static JSONObject toAdLogInfo(AdLog.AdLogInfo adLogInfo,
                                        JSONObject jsonObject) {
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    // The null check comes first so equals is never called on null; a template id of "" and one of
    // null both produce no key.
    if (adLogInfo.templateId != null
        && !adLogInfo.templateId.equals("")) {
      JsonUtils.putValue(jsonObject,
                         r3.a_2.a("", ""),
                         adLogInfo.templateId);
    }
    if (adLogInfo.templateExtra != null
        && !adLogInfo.templateExtra.equals("")) {
      JsonUtils.putValue(jsonObject, r3.a_2.a("", ""), adLogInfo.templateExtra);
    }
    // Negative codes are written too; only exactly 0 is left out.
    if (adLogInfo.typeCode != 0) {
      JsonUtils.putValue(jsonObject,
                         r3.a_2.a("", ""),
                         adLogInfo.typeCode);
    }
    if (adLogInfo.subTypeCode != 0) {
      JsonUtils.putValue(jsonObject,
                         r3.a_2.a("", ""),
                         adLogInfo.subTypeCode);
    }
    if (adLogInfo.statusCode != 0) {
      JsonUtils.putValue(jsonObject,
                         r3.a_2.a("", ""),
                         adLogInfo.statusCode);
    }
    if (adLogInfo.reasonCode != 0) {
      JsonUtils.putValue(jsonObject,
                         r3.a_2.a("", ""),
                         adLogInfo.reasonCode);
    }
    if (adLogInfo.sceneCode != 0) {
      JsonUtils.putValue(jsonObject,
                         r3.a_2.a("", ""),
                         adLogInfo.sceneCode);
    }
    if (adLogInfo.sourceCode != 0) {
      JsonUtils.putValue(jsonObject,
                         r3.a_2.a("", ""),
                         adLogInfo.sourceCode);
    }
    return jsonObject;
  }
}

/*
 * Maps an action bar's three long timing fields to and from a JSONObject. Reading uses optLong, so
 * a missing or non-numeric key gives 0. Writing adds only fields that are not 0, so a zero field
 * becomes an absent key that reads back as 0.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class ActionBarInfoParser implements JsonParser {
  @Override
  public final void parseJson(JsonModel model, JSONObject jsonObject) {
    // The cast throws ClassCastException if the model is not an ActionBarInfo.
    parseActionBarInfo((AdStyleInfo.PlayDetailInfo.ActionBarInfo) model, jsonObject);
  }

  @Override
  public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
    return toActionBarInfo((AdStyleInfo.PlayDetailInfo.ActionBarInfo) model, jsonObject);
  }

  private static void parseActionBarInfo(AdStyleInfo.PlayDetailInfo.ActionBarInfo actionBarInfo,
                                         JSONObject jsonObject) {
    // A null source leaves every field of the model as it was instead of resetting it to 0.
    if (jsonObject == null) {
      return;
    }
    actionBarInfo.translateBtnShowTime =
        jsonObject.optLong(r3.a_2.a("", ""));
    actionBarInfo.lightBtnShowTime =
        jsonObject.optLong(r3.a_2.a("", ""));
    actionBarInfo.cardShowTime =
        jsonObject.optLong(r3.a_2.a("", ""));
  }

  private static JSONObject toActionBarInfo(AdStyleInfo.PlayDetailInfo.ActionBarInfo actionBarInfo,
                                            JSONObject jsonObject) {
    // With no target object a fresh one is created, so the caller never gets null back.
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    if (actionBarInfo.translateBtnShowTime != 0) {
      JsonUtils.putValue(jsonObject, r3.a_2.a("", ""), actionBarInfo.translateBtnShowTime);
    }
    if (actionBarInfo.lightBtnShowTime != 0) {
      JsonUtils.putValue(jsonObject, r3.a_2.a("", ""), actionBarInfo.lightBtnShowTime);
    }
    if (actionBarInfo.cardShowTime != 0) {
      JsonUtils.putValue(jsonObject, r3.a_2.a("", ""), actionBarInfo.cardShowTime);
    }
    return jsonObject;
  }
}

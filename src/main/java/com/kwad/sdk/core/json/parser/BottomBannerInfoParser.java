/*
 * Moves a bottom banner's size type and ad type ints between AdMatrixInfo.BottomBannerInfo and a
 * JSONObject. Absent or non-numeric keys read as 0, and the writer leaves out any field that is 0,
 * so 0 and an absent key mean the same in both directions.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class BottomBannerInfoParser implements JsonParser {
  @Override
  public final void parseJson(JsonModel model,
                              JSONObject jsonObject) {
    // A model of any other type fails here with ClassCastException.
    parseBottomBannerInfo((AdMatrixInfo.BottomBannerInfo) model, jsonObject);
  }

  @Override
  public final JSONObject toJson(JsonModel model,
                                 JSONObject jsonObject) {
    return toBottomBannerInfo((AdMatrixInfo.BottomBannerInfo) model, jsonObject);
  }

  private static void parseBottomBannerInfo(AdMatrixInfo.BottomBannerInfo bottomBannerInfo,
                                            JSONObject jsonObject) {
    // Null input returns without touching the model.
    if (jsonObject == null) {
      return;
    }
    bottomBannerInfo.bannerSizeType =
        jsonObject.optInt(r3.a_2.a("", ""));
    bottomBannerInfo.bannerAdType =
        jsonObject.optInt(r3.a_2.a("", ""));
  }

  private static JSONObject toBottomBannerInfo(AdMatrixInfo.BottomBannerInfo bottomBannerInfo,
                                               JSONObject jsonObject) {
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    // For example, a size type of 2 and an ad type of 0 produce an object with one key, which
    // reads back as 2 and 0.
    if (bottomBannerInfo.bannerSizeType != 0) {
      JsonUtils.putValue(jsonObject,
                         r3.a_2.a("", ""),
                         bottomBannerInfo.bannerSizeType);
    }
    if (bottomBannerInfo.bannerAdType != 0) {
      JsonUtils.putValue(jsonObject,
                         r3.a_2.a("", ""),
                         bottomBannerInfo.bannerAdType);
    }
    return jsonObject;
  }
}

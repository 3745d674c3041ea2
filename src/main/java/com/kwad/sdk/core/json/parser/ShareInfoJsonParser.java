/*
 * Copies the four string fields of a ShareInfoParam between the model and a JSONObject. parseJson
 * and toJson cast the model and delegate to private static helpers, so the parser keeps no state
 * between calls. Reading maps a JSON null, which comes back as the text "null", to an empty
 * string. Writing leaves out null or empty strings, so those fields read back as empty.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.webview.resource.model.ShareInfoParam;
import com.kwad.sdk.utils.JsonUtils;
import org.json.JSONObject;
import util2.StringDecoder;

/**
 * Reads and writes {@link ShareInfoParam} fields; a JSON "null" string is read as empty,
 * and empty values are not written.
 */
public final class ShareInfoJsonParser implements JsonParser {
  /**
   * The cast throws ClassCastException for any model that is not a ShareInfoParam.
   */
  @Override
  public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
    parseFields((ShareInfoParam) jsonModel, jsonObject);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
    return buildJson((ShareInfoParam) jsonModel, jsonObject);
  }

  private static void parseFields(ShareInfoParam instance, JSONObject json) {
    // A null JSON object leaves all four fields unchanged.
    if (json == null) {
      return;
    }

    // A missing key gives "" from optString. A JSON null gives "null", which the next line maps to
    // "".
    instance.shareUrl = json.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(instance.shareUrl)) {
      instance.shareUrl = "";
    }

    instance.shareTitle = json.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(instance.shareTitle)) {
      instance.shareTitle = "";
    }

    instance.shareDesc = json.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(instance.shareDesc)) {
      instance.shareDesc = "";
    }

    instance.shareImage = json.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(instance.shareImage)) {
      instance.shareImage = "";
    }
  }

  private static JSONObject buildJson(ShareInfoParam instance, JSONObject jsonObject) {
    // A given object is filled in place and returned. Otherwise a new one is made.
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }

    // Each field is written only when non-null and non-empty. For example, a null shareUrl adds no
    // key and reads back as "".
    if (instance.shareUrl != null && !instance.shareUrl.equals("")) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), instance.shareUrl);
    }
    if (instance.shareTitle != null && !instance.shareTitle.equals("")) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), instance.shareTitle);
    }
    if (instance.shareDesc != null && !instance.shareDesc.equals("")) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), instance.shareDesc);
    }
    if (instance.shareImage != null && !instance.shareImage.equals("")) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), instance.shareImage);
    }
    // Returns the same object that was filled, including any keys the caller already had.
    return jsonObject;
  }
}

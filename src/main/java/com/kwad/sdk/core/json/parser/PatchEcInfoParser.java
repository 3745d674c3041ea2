/*
 * Converts a patch e-commerce info model to and from a JSONObject. parseJson casts the model and
 * lets readPatchEcInfo copy nine string fields and one int out of the JSON; toJson casts the model
 * and lets writePatchEcInfo put them back. Keys come from StringDecoder.decode at each call. Both
 * sides treat empty strings and zero as absent, so a round trip returns the same values, except
 * that a null string or one that is the text null comes back empty.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import util2.StringDecoder;

public final class PatchEcInfoParser
    implements JsonParser {

  /**
   * The cast throws ClassCastException if model is not a PatchEcInfo.
   */
  @Override
  public final void parseJson(JsonModel model,
          JSONObject json) {
      readPatchEcInfo((AdStyleInfo.PlayDetailInfo.PatchEcInfo) model, json);
  }

  /**
   * Returns the object that writePatchEcInfo filled, either json or a new JSONObject when json is
   * null.
   */
  @Override
  public final JSONObject toJson(JsonModel model, JSONObject json) {
      return writePatchEcInfo((AdStyleInfo.PlayDetailInfo.PatchEcInfo) model, json);
  }

  /**
   * The parameter json is the model being filled and model is the source; a null source returns
   * with all fields untouched. Each string is read with optString, which yields an empty string
   * for a missing key. A result equal to the text null, which optString can give for a JSON null,
   * is stored as an empty string.
   */
  private static void readPatchEcInfo(AdStyleInfo.PlayDetailInfo.PatchEcInfo json, JSONObject model) {
    if (model == null) return;
    
    json.strongStyleItemId = model.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(json.strongStyleItemId)) {
      json.strongStyleItemId = "";
    }
    
    json.strongStylePicUrl = model.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(json.strongStylePicUrl)) {
      json.strongStylePicUrl = "";
    }
    
    json.strongStyleItemUrl = model.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(json.strongStyleItemUrl)) {
      json.strongStyleItemUrl = "";
    }
    
    // Prices and commission amounts are kept as strings exactly as they arrive; nothing here
    // parses or checks them as numbers.
    json.strongStyleItemPrice = model.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(json.strongStyleItemPrice)) {
      json.strongStyleItemPrice = "";
    }
    
    json.strongStylePriceAfterComm = model.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(json.strongStylePriceAfterComm)) {
      json.strongStylePriceAfterComm = "";
    }
    
    json.strongStyleUserCommAmountBuying = model.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(json.strongStyleUserCommAmountBuying)) {
      json.strongStyleUserCommAmountBuying = "";
    }
    
    json.strongStyleUserCommAmountSharing = model.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(json.strongStyleUserCommAmountSharing)) {
      json.strongStyleUserCommAmountSharing = "";
    }
    
    json.nebulaKwaiLink = model.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(json.nebulaKwaiLink)) {
      json.nebulaKwaiLink = "";
    }
    
    json.linkCode = model.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(json.linkCode)) {
      json.linkCode = "";
    }
    
    // optInt gives 0 when the key is missing or not numeric, matching the zero that
    // writePatchEcInfo leaves out.
    json.platformTypeCode = model.optInt(StringDecoder.decode("", ""));
    
  }



  /**
   * Starts from the given object, or a new one when it is null. A string is added only when it is
   * non-null and non-empty, so a null field and an empty field both write nothing and both read
   * back as an empty string.
   */
  private static JSONObject writePatchEcInfo(AdStyleInfo.PlayDetailInfo.PatchEcInfo json, JSONObject object) {
    if (object == null) {
      object = new JSONObject();
    }
    if (json.strongStyleItemId != null && !json.strongStyleItemId.equals("")) {
      JsonUtils.putValue(object, StringDecoder.decode("", ""), json.strongStyleItemId);
    }
    if (json.strongStylePicUrl != null && !json.strongStylePicUrl.equals("")) {
      JsonUtils.putValue(object, StringDecoder.decode("", ""), json.strongStylePicUrl);
    }
    if (json.strongStyleItemUrl != null && !json.strongStyleItemUrl.equals("")) {
      JsonUtils.putValue(object, StringDecoder.decode("", ""), json.strongStyleItemUrl);
    }
    if (json.strongStyleItemPrice != null && !json.strongStyleItemPrice.equals("")) {
      JsonUtils.putValue(object, StringDecoder.decode("", ""), json.strongStyleItemPrice);
    }
    if (json.strongStylePriceAfterComm != null && !json.strongStylePriceAfterComm.equals("")) {
      JsonUtils.putValue(object, StringDecoder.decode("", ""), json.strongStylePriceAfterComm);
    }
    if (json.strongStyleUserCommAmountBuying != null && !json.strongStyleUserCommAmountBuying.equals("")) {
      JsonUtils.putValue(object, StringDecoder.decode("", ""), json.strongStyleUserCommAmountBuying);
    }
    if (json.strongStyleUserCommAmountSharing != null && !json.strongStyleUserCommAmountSharing.equals("")) {
      JsonUtils.putValue(object, StringDecoder.decode("", ""), json.strongStyleUserCommAmountSharing);
    }
    if (json.nebulaKwaiLink != null && !json.nebulaKwaiLink.equals("")) {
      JsonUtils.putValue(object, StringDecoder.decode("", ""), json.nebulaKwaiLink);
    }
    if (json.linkCode != null && !json.linkCode.equals("")) {
      JsonUtils.putValue(object, StringDecoder.decode("", ""), json.linkCode);
    }
    // A platformTypeCode of 0 writes no key; reading a missing key gives 0, so the value still
    // comes back as 0.
    if (json.platformTypeCode != 0) {
      JsonUtils.putValue(object, StringDecoder.decode("", ""), json.platformTypeCode);
    }
    return object;
  }

}

/*
 * Maps a patch ad info model to and from a JSONObject, field by field. parseJson casts the model
 * and hands it to readPatchAdInfo, which copies strings, longs, an int and two booleans out of the
 * JSON. toJson casts the model and hands it to writePatchAdInfo, which puts those fields into the
 * given object or a new one. Every key comes from a StringDecoder.decode call made at the moment
 * it is needed, not from a constant.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import util2.StringDecoder;

public final class PatchAdInfoParser
    implements JsonParser {

  /**
   * The cast throws ClassCastException if model is not a PatchAdInfo; the JSON argument is passed
   * on unchanged as the source.
   */
  @Override
  public final void parseJson(JsonModel model,
          JSONObject json) {
      readPatchAdInfo((AdStyleInfo.PlayDetailInfo.PatchAdInfo) model, json);
  }

  /**
   * Returns the object writePatchAdInfo filled: json itself when it is not null, otherwise a new
   * JSONObject.
   */
  @Override
  public final JSONObject toJson(JsonModel model, JSONObject json) {
      return writePatchAdInfo((AdStyleInfo.PlayDetailInfo.PatchAdInfo) model, json);
  }

  /**
   * The parameter named json is the model being filled and model is the source JSONObject; a null
   * source returns at once and leaves every field as it was. optString yields an empty string for
   * a missing key, and where it yields the text null for a JSON null, the checks below store an
   * empty string instead. A string value that is literally null is treated the same way.
   */
  private static void readPatchAdInfo(AdStyleInfo.PlayDetailInfo.PatchAdInfo json, JSONObject model) {
    if (model == null) return;
    
    json.weakStyleIcon = model.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(json.weakStyleIcon)) {
      json.weakStyleIcon = "";
    }
    
    json.weakStyleTitle = model.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(json.weakStyleTitle)) {
      json.weakStyleTitle = "";
    }
    
    json.weakStyleDownloadingTitle = model.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(json.weakStyleDownloadingTitle)) {
      json.weakStyleDownloadingTitle = "";
    }
    
    json.weakStyleAdMark = model.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(json.weakStyleAdMark)) {
      json.weakStyleAdMark = "";
    }
    
    // optLong gives 0 when the key is missing or its value is not numeric, so 0 also means absent
    // here; writePatchAdInfo leaves zeros out for the same reason.
    json.weakStyleAppearTime = model.optLong(StringDecoder.decode("", ""));
    
    // The fallback for a missing key is a Boolean built from decoded text, which is true only when
    // that text equals true ignoring case; it is unboxed before being passed to optBoolean.
    json.weakStyleEnableClose = model.optBoolean(StringDecoder.decode("", ""), new Boolean(StringDecoder.decode("", "")));
    
    // optInt gives 0 for a missing or non-numeric value, the same 0 that writePatchAdInfo skips.
    json.typePortrait = model.optInt(StringDecoder.decode("", ""));
    
    json.strongStyleCardUrl = model.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(json.strongStyleCardUrl)) {
      json.strongStyleCardUrl = "";
    }
    
    json.strongStyleAppearTime = model.optLong(StringDecoder.decode("", ""));
    
    json.strongStyleTitle = model.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(json.strongStyleTitle)) {
      json.strongStyleTitle = "";
    }
    
    json.strongStyleSubTitle = model.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(json.strongStyleSubTitle)) {
      json.strongStyleSubTitle = "";
    }
    
    json.strongStyleAdMark = model.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(json.strongStyleAdMark)) {
      json.strongStyleAdMark = "";
    }
    
    // Uses the same fallback rule as weakStyleEnableClose.
    json.strongStyleEnableClose = model.optBoolean(StringDecoder.decode("", ""), new Boolean(StringDecoder.decode("", "")));
    
    json.weakStyleShowTime = model.optLong(StringDecoder.decode("", ""));
    
    json.strongStyleShowTime = model.optLong(StringDecoder.decode("", ""));
    
  }



  /**
   * Strings are written only when non-null and non-empty, and numbers only when non-zero, so a
   * value equal to the read default writes no key and reads back as that default. For example, a
   * typePortrait of 0 writes nothing and parseJson then yields 0 again. A null or empty string
   * field likewise reads back as an empty string.
   */
  private static JSONObject writePatchAdInfo(AdStyleInfo.PlayDetailInfo.PatchAdInfo json, JSONObject object) {
    if (object == null) {
      object = new JSONObject();
    }
    if (json.weakStyleIcon != null && !json.weakStyleIcon.equals("")) {
      JsonUtils.putValue(object, StringDecoder.decode("", ""), json.weakStyleIcon);
    }
    if (json.weakStyleTitle != null && !json.weakStyleTitle.equals("")) {
      JsonUtils.putValue(object, StringDecoder.decode("", ""), json.weakStyleTitle);
    }
    if (json.weakStyleDownloadingTitle != null && !json.weakStyleDownloadingTitle.equals("")) {
      JsonUtils.putValue(object, StringDecoder.decode("", ""), json.weakStyleDownloadingTitle);
    }
    if (json.weakStyleAdMark != null && !json.weakStyleAdMark.equals("")) {
      JsonUtils.putValue(object, StringDecoder.decode("", ""), json.weakStyleAdMark);
    }
    if (json.weakStyleAppearTime != 0) {
      JsonUtils.putValue(object, StringDecoder.decode("", ""), json.weakStyleAppearTime);
    }
    // The booleans are written without a check because false is a real value: skipped, it would
    // read back as the decoded fallback, which may be true.
    JsonUtils.putValue(object, StringDecoder.decode("", ""), json.weakStyleEnableClose);
    if (json.typePortrait != 0) {
      JsonUtils.putValue(object, StringDecoder.decode("", ""), json.typePortrait);
    }
    if (json.strongStyleCardUrl != null && !json.strongStyleCardUrl.equals("")) {
      JsonUtils.putValue(object, StringDecoder.decode("", ""), json.strongStyleCardUrl);
    }
    if (json.strongStyleAppearTime != 0) {
      JsonUtils.putValue(object, StringDecoder.decode("", ""), json.strongStyleAppearTime);
    }
    if (json.strongStyleTitle != null && !json.strongStyleTitle.equals("")) {
      JsonUtils.putValue(object, StringDecoder.decode("", ""), json.strongStyleTitle);
    }
    if (json.strongStyleSubTitle != null && !json.strongStyleSubTitle.equals("")) {
      JsonUtils.putValue(object, StringDecoder.decode("", ""), json.strongStyleSubTitle);
    }
    if (json.strongStyleAdMark != null && !json.strongStyleAdMark.equals("")) {
      JsonUtils.putValue(object, StringDecoder.decode("", ""), json.strongStyleAdMark);
    }
    JsonUtils.putValue(object, StringDecoder.decode("", ""), json.strongStyleEnableClose);
    if (json.weakStyleShowTime != 0) {
      JsonUtils.putValue(object, StringDecoder.decode("", ""), json.weakStyleShowTime);
    }
    if (json.strongStyleShowTime != 0) {
      JsonUtils.putValue(object, StringDecoder.decode("", ""), json.strongStyleShowTime);
    }
    return object;
  }

}

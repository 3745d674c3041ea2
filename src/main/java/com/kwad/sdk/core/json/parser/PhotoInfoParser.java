/*
 * Converts a photo info model to and from a JSONObject. One string field is copied directly, while
 * the base and video parts are nested objects passed to their own parseJson and written back with
 * JsonUtils.putModel. Keys come from StringDecoder.decode at each call.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.PhotoInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import util2.StringDecoder;

public final class PhotoInfoParser
    implements JsonParser {

  @Override
  public final void parseJson(JsonModel model,
          JSONObject json) {
      readPhotoInfo((PhotoInfo) model, json);
  }

  @Override
  public final JSONObject toJson(JsonModel model, JSONObject json) {
      return writePhotoInfo((PhotoInfo) model, json);
  }

  /**
   * With a non-null source, baseInfo and videoInfo are always replaced by new objects, even when
   * their keys are missing; in that case optJSONObject hands null to their parseJson.
   */
  private static void readPhotoInfo(PhotoInfo json, JSONObject model) {
    if (model == null) return;
    
    json.mOriginJString = model.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(json.mOriginJString)) {
      json.mOriginJString = "";
    }
    
    json.baseInfo = new PhotoInfo.BaseInfo();
    json.baseInfo.parseJson(model.optJSONObject(StringDecoder.decode("", "")));
    
    json.videoInfo = new PhotoInfo.VideoInfo();
    json.videoInfo.parseJson(model.optJSONObject(StringDecoder.decode("", "")));
    
  }



  /**
   * mOriginJString is left out when null or empty; the two nested models go to putModel as they
   * are, whether or not they are null.
   */
  private static JSONObject writePhotoInfo(PhotoInfo json, JSONObject object) {
    if (object == null) {
      object = new JSONObject();
    }
    if (json.mOriginJString != null && !json.mOriginJString.equals("")) {
      JsonUtils.putValue(object, StringDecoder.decode("", ""), json.mOriginJString);
    }
    JsonUtils.putModel(object, StringDecoder.decode("", ""), json.baseInfo);
    JsonUtils.putModel(object, StringDecoder.decode("", ""), json.videoInfo);
    return object;
  }

}

/*
 * Converts a play detail info model to and from a JSONObject. Apart from the int type, its six
 * members are nested models. Reading creates each member fresh and lets its own parseJson consume
 * the matching sub-object; writing hands each one to JsonUtils.putModel. Keys come from
 * StringDecoder.decode at each call.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import util2.StringDecoder;

public final class PlayDetailInfoParser
    implements JsonParser {

  /**
   * The cast throws ClassCastException if model is not a PlayDetailInfo.
   */
  @Override
  public final void parseJson(JsonModel model,
          JSONObject json) {
      readPlayDetailInfo((AdStyleInfo.PlayDetailInfo) model, json);
  }

  /**
   * Returns the filled object, which is json unless json is null.
   */
  @Override
  public final JSONObject toJson(JsonModel model, JSONObject json) {
      return writePlayDetailInfo((AdStyleInfo.PlayDetailInfo) model, json);
  }

  /**
   * A null source returns early and leaves all members as they were. Otherwise every nested member
   * is replaced by a new instance before parsing, so values from an earlier parse into the same
   * object are not carried over. A missing or non-object key makes optJSONObject return null, and
   * that null is what the member's parseJson receives.
   */
  private static void readPlayDetailInfo(AdStyleInfo.PlayDetailInfo json, JSONObject model) {
    if (model == null) return;
    
    // optInt gives 0 for a missing or non-numeric type.
    json.type = model.optInt(StringDecoder.decode("", ""));
    
    json.detailWebCardInfo = new AdStyleInfo.PlayDetailInfo.DetailWebCardInfo();
    json.detailWebCardInfo.parseJson(model.optJSONObject(StringDecoder.decode("", "")));
    
    json.detailTopToolBarInfo = new AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo();
    json.detailTopToolBarInfo.parseJson(model.optJSONObject(StringDecoder.decode("", "")));
    
    json.actionBarInfo = new AdStyleInfo.PlayDetailInfo.ActionBarInfo();
    json.actionBarInfo.parseJson(model.optJSONObject(StringDecoder.decode("", "")));
    
    json.patchAdInfo = new AdStyleInfo.PlayDetailInfo.PatchAdInfo();
    json.patchAdInfo.parseJson(model.optJSONObject(StringDecoder.decode("", "")));
    
    json.detailCommonInfo = new AdStyleInfo.PlayDetailInfo.DetailCommonInfo();
    json.detailCommonInfo.parseJson(model.optJSONObject(StringDecoder.decode("", "")));
    
    json.drawAdInfo = new AdStyleInfo.PlayDetailInfo.DrawAdInfo();
    json.drawAdInfo.parseJson(model.optJSONObject(StringDecoder.decode("", "")));
    
  }



  /**
   * A type of 0 writes no key, matching the 0 that a missing key reads as. The nested members are
   * written in the order they are read, each through putModel whether or not it is null.
   */
  private static JSONObject writePlayDetailInfo(AdStyleInfo.PlayDetailInfo json, JSONObject object) {
    if (object == null) {
      object = new JSONObject();
    }
    if (json.type != 0) {
      JsonUtils.putValue(object, StringDecoder.decode("", ""), json.type);
    }
    JsonUtils.putModel(object, StringDecoder.decode("", ""), json.detailWebCardInfo);
    JsonUtils.putModel(object, StringDecoder.decode("", ""), json.detailTopToolBarInfo);
    JsonUtils.putModel(object, StringDecoder.decode("", ""), json.actionBarInfo);
    JsonUtils.putModel(object, StringDecoder.decode("", ""), json.patchAdInfo);
    JsonUtils.putModel(object, StringDecoder.decode("", ""), json.detailCommonInfo);
    JsonUtils.putModel(object, StringDecoder.decode("", ""), json.drawAdInfo);
    return object;
  }

}

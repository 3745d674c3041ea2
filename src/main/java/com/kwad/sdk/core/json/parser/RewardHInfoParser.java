/*
 * Converts a RewardHInfo, which holds a long lastTime and an int count, to and from a JSONObject.
 * Casting wrappers call a private static reader and writer. Reading uses optLong and optInt
 * defaults of 0, and writing skips any field equal to 0.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.reward.history.RewardHInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class RewardHInfoParser
  implements JsonParser
{
  @Override
  public final void parseJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    readFromJson((RewardHInfo)paramJsonModel, paramJSONObject);
  }

  @Override
  public final JSONObject toJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    return writeToJson((RewardHInfo)paramJsonModel, paramJSONObject);
  }

  private static void readFromJson(RewardHInfo paramRewardHInfo, JSONObject paramJSONObject)
  {
    // With no source object the method returns at once and leaves both fields unchanged.
    if (paramJSONObject == null) {
      return;
    }
    paramRewardHInfo.lastTime = paramJSONObject.optLong(r3.a_2.a("", ""));
    paramRewardHInfo.count = paramJSONObject.optInt(r3.a_2.a("", ""));
  }
  
  private static JSONObject writeToJson(RewardHInfo paramRewardHInfo, JSONObject paramJSONObject)
  {
    JSONObject localJSONObject = paramJSONObject;
    // The caller's object is filled when one is passed, otherwise a fresh one is built and
    // returned.
    if (paramJSONObject == null) {
      localJSONObject = new JSONObject();
    }
    long l = paramRewardHInfo.lastTime;
    if (l != 0L) {
      JsonUtils.putValue(localJSONObject, r3.a_2.a("", ""), l);
    }
    int i = paramRewardHInfo.count;
    // A count of 0 is not written, so an entry with no recorded count adds only lastTime.
    if (i != 0) {
      JsonUtils.putValue(localJSONObject, r3.a_2.a("", ""), i);
    }
    return localJSONObject;
  }
}

/*
 * Converts a RewardDInfo, which holds a long lastTime and an int times, to and from a JSONObject.
 * Casting wrappers hand the model to a private reader and writer. Missing keys are read as 0, and
 * zero fields are left out on write.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.reward.record.RewardDInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class RewardDInfoParser
  implements JsonParser
{
  @Override
  public final void parseJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    readFromJson((RewardDInfo)paramJsonModel, paramJSONObject);
  }

  @Override
  public final JSONObject toJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    return writeToJson((RewardDInfo)paramJsonModel, paramJSONObject);
  }

  private static void readFromJson(RewardDInfo paramRewardDInfo, JSONObject paramJSONObject)
  {
    // A null object is ignored, so the model keeps what it already held.
    if (paramJSONObject == null) {
      return;
    }
    paramRewardDInfo.lastTime = paramJSONObject.optLong(r3.a_2.a("", ""));
    paramRewardDInfo.times = paramJSONObject.optInt(r3.a_2.a("", ""));
  }
  
  private static JSONObject writeToJson(RewardDInfo paramRewardDInfo, JSONObject paramJSONObject)
  {
    JSONObject localJSONObject = paramJSONObject;
    // Writes into the given object, or into a new one, and returns it.
    if (paramJSONObject == null) {
      localJSONObject = new JSONObject();
    }
    long l = paramRewardDInfo.lastTime;
    // A lastTime of 0 is taken as absent and gets no key; times is handled the same way below.
    if (l != 0L) {
      JsonUtils.putValue(localJSONObject, r3.a_2.a("", ""), l);
    }
    int i = paramRewardDInfo.times;
    if (i != 0) {
      JsonUtils.putValue(localJSONObject, r3.a_2.a("", ""), i);
    }
    return localJSONObject;
  }
}

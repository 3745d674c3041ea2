/*
 * Converts a RewardCheckMonitorInfo to and from a JSONObject. parseJson and toJson cast the
 * generic JsonModel and pass it to a private static reader or writer. The reader fills seven
 * numeric fields with optInt or optLong, so a missing or non-numeric key leaves that field at 0.
 * The writer adds a key only for fields that are nonzero.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.reward.check.RewardCheckMonitorInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class RewardCheckMonitorInfoParser
  implements JsonParser
{
  @Override
  public final void parseJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    // The cast throws ClassCastException if the model is any other JsonModel type.
    readFromJson((RewardCheckMonitorInfo)paramJsonModel, paramJSONObject);
  }

  @Override
  public final JSONObject toJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    return writeToJson((RewardCheckMonitorInfo)paramJsonModel, paramJSONObject);
  }

  private static void readFromJson(RewardCheckMonitorInfo paramRewardCheckMonitorInfo, JSONObject paramJSONObject)
  {
    // A null source returns early, so every field keeps its earlier value instead of being reset
    // to zero.
    if (paramJSONObject == null) {
      return;
    }
    // Each field is read from its own key, and unreadable values fall back to 0 rather than
    // failing.
    paramRewardCheckMonitorInfo.checkType = paramJSONObject.optInt(r3.a_2.a("", ""));
    paramRewardCheckMonitorInfo.requestStatus = paramJSONObject.optInt(r3.a_2.a("", ""));
    paramRewardCheckMonitorInfo.code = paramJSONObject.optInt(r3.a_2.a("", ""));
    paramRewardCheckMonitorInfo.creativeId = paramJSONObject.optLong(r3.a_2.a("", ""));
    paramRewardCheckMonitorInfo.dataLoadInterval = paramJSONObject.optLong(r3.a_2.a("", ""));
    paramRewardCheckMonitorInfo.posId = paramJSONObject.optLong(r3.a_2.a("", ""));
    paramRewardCheckMonitorInfo.enviType = paramJSONObject.optInt(r3.a_2.a("", ""));
  }
  
  private static JSONObject writeToJson(RewardCheckMonitorInfo paramRewardCheckMonitorInfo, JSONObject paramJSONObject)
  {
    JSONObject localJSONObject = paramJSONObject;
    // Fields are added to the caller's object when one is given, otherwise to a new one, and that
    // same instance is returned.
    if (paramJSONObject == null) {
      localJSONObject = new JSONObject();
    }
    int i = paramRewardCheckMonitorInfo.checkType;
    // Zero counts as unset and is skipped: checkType 0 writes no key, while checkType 2 writes 2;
    // every field below follows the same rule.
    if (i != 0) {
      JsonUtils.putValue(localJSONObject, r3.a_2.a("", ""), i);
    }
    i = paramRewardCheckMonitorInfo.requestStatus;
    if (i != 0) {
      JsonUtils.putValue(localJSONObject, r3.a_2.a("", ""), i);
    }
    i = paramRewardCheckMonitorInfo.code;
    if (i != 0) {
      JsonUtils.putValue(localJSONObject, r3.a_2.a("", ""), i);
    }
    long l = paramRewardCheckMonitorInfo.creativeId;
    if (l != 0L) {
      JsonUtils.putValue(localJSONObject, r3.a_2.a("", ""), l);
    }
    l = paramRewardCheckMonitorInfo.dataLoadInterval;
    if (l != 0L) {
      JsonUtils.putValue(localJSONObject, r3.a_2.a("", ""), l);
    }
    l = paramRewardCheckMonitorInfo.posId;
    if (l != 0L) {
      JsonUtils.putValue(localJSONObject, r3.a_2.a("", ""), l);
    }
    i = paramRewardCheckMonitorInfo.enviType;
    if (i != 0) {
      JsonUtils.putValue(localJSONObject, r3.a_2.a("", ""), i);
    }
    return localJSONObject;
  }
}

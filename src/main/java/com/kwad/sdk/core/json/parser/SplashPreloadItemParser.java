/*
 * Maps a splash PreLoadItem to and from JSON: two long times and a string id. parseJson and toJson
 * cast the JsonModel and call the private static helpers. The reader turns a literal "null" id
 * into an empty string. The writer skips empty or null ids as well as zero times, so absent and
 * empty values are written the same way.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.splashscreen.SplashPreloadManager;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class SplashPreloadItemParser
  implements JsonParser
{
  @Override
  public final void parseJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    readFromJson((SplashPreloadManager.PreLoadItem)paramJsonModel, paramJSONObject);
  }

  @Override
  public final JSONObject toJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    return writeToJson((SplashPreloadManager.PreLoadItem)paramJsonModel, paramJSONObject);
  }

  private static void readFromJson(SplashPreloadManager.PreLoadItem paramPreLoadItem, JSONObject paramJSONObject)
  {
    // A null source leaves cacheTime, expiredTime and preloadId as they were.
    if (paramJSONObject == null) {
      return;
    }
    paramPreLoadItem.cacheTime = paramJSONObject.optLong(r3.a_2.a("", ""));
    paramPreLoadItem.expiredTime = paramJSONObject.optLong(r3.a_2.a("", ""));
    paramPreLoadItem.preloadId = paramJSONObject.optString(r3.a_2.a("", ""));
    // optString returns the text "null" both for a JSON null value and for a string that literally
    // reads null, so both become "" here.
    if ("null".equals(paramPreLoadItem.preloadId)) {
      paramPreLoadItem.preloadId = "";
    }
  }
  
  private static JSONObject writeToJson(SplashPreloadManager.PreLoadItem paramPreLoadItem, JSONObject paramJSONObject)
  {
    JSONObject localJSONObject = paramJSONObject;
    // Reuses the caller's object when one is given and returns the filled instance.
    if (paramJSONObject == null) {
      localJSONObject = new JSONObject();
    }
    long l = paramPreLoadItem.cacheTime;
    // Zero times are treated as unset, so cacheTime 0 adds no key.
    if (l != 0L) {
      JsonUtils.putValue(localJSONObject, r3.a_2.a("", ""), l);
    }
    l = paramPreLoadItem.expiredTime;
    if (l != 0L) {
      JsonUtils.putValue(localJSONObject, r3.a_2.a("", ""), l);
    }
    String str = paramPreLoadItem.preloadId;
    // Null and empty ids are skipped, so an item read from JSON with no id writes no id key back.
    if ((str != null) && (!str.equals(""))) {
      JsonUtils.putValue(localJSONObject, r3.a_2.a("", ""), paramPreLoadItem.preloadId);
    }
    return localJSONObject;
  }
}

/*
 * Maps a KeyValueList to and from JSON; parseJson and toJson cast the model and forward to
 * readFromJson and writeToJson. Reading takes an int type and an array of pair objects, and each
 * object becomes a KeyValuePair through its own parseJson. Writing puts the type only when it is
 * non-zero and always puts the pairs list. A missing type reads back as 0 through optInt, so
 * skipping zero on write loses nothing.
 */
package com.kwad.sdk.core.json.parser;

import java.util.ArrayList;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.monitor.kv.model.KeyValueList;
import com.kwad.sdk.misc.model.kv.KeyValuePair;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public final class KeyValueListParser
  implements JsonParser
{
  @Override
  public final void parseJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    readFromJson((KeyValueList)paramJsonModel, paramJSONObject);
  }

  @Override
  public final JSONObject toJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    return writeToJson((KeyValueList)paramJsonModel, paramJSONObject);
  }

  private static void readFromJson(KeyValueList paramKeyValueList, JSONObject paramJSONObject)
  {
    if (paramJSONObject == null) {
      return;
    }
    paramKeyValueList.type = paramJSONObject.optInt(r3.a_2.a("", ""));
    // With a null object the model is left alone. Otherwise the list is always replaced, so an
    // absent array yields an empty list and old pairs are dropped.
    paramKeyValueList.pairs = new ArrayList();
    JSONArray localJSONArray = paramJSONObject.optJSONArray(r3.a_2.a("", ""));
    if (localJSONArray != null)
    {
      int i = 0;
      while (i < localJSONArray.length())
      {
        KeyValuePair localKeyValuePair = new KeyValuePair();
        localKeyValuePair.parseJson(localJSONArray.optJSONObject(i));
        paramKeyValueList.pairs.add(localKeyValuePair);
        i += 1;
      }
    }
  }
  
  private static JSONObject writeToJson(KeyValueList paramKeyValueList, JSONObject paramJSONObject)
  {
    JSONObject localJSONObject = paramJSONObject;
    if (paramJSONObject == null) {
      localJSONObject = new JSONObject();
    }
    int i = paramKeyValueList.type;
    if (i != 0) {
      JsonUtils.putValue(localJSONObject, r3.a_2.a("", ""), i);
    }
    JsonUtils.putValue(localJSONObject, r3.a_2.a("", ""), paramKeyValueList.pairs);
    return localJSONObject;
  }
}

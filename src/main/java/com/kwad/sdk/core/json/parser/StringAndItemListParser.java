/*
 * Moves a ListConfig.StringAndItemLists between JSON and its two lists, one of plain strings and
 * one of Item models that parse their own elements. Parsing rebuilds both lists from arrays under
 * two keys and leaves a list empty when its array is absent. Serializing writes both lists on
 * every call.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.lists.ListConfig;
import com.kwad.sdk.utils.JsonUtils;

import util2.StringDecoder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class StringAndItemListParser implements JsonParser {
  @Override
  public final void parseJson(JsonModel model, JSONObject json) {
    parseStringAndItemLists((ListConfig.StringAndItemLists)model, json);
  }

  @Override
  public final JSONObject toJson(JsonModel model, JSONObject json) {
    return buildStringAndItemListsJson((ListConfig.StringAndItemLists)model, json);
  }

  private static void parseStringAndItemLists(ListConfig.StringAndItemLists lists, JSONObject json) {
    // A null object leaves both existing lists in place.
    if (json == null) {
      return;
    } else {
      // A new list is created even when the array is missing, so after a non-null parse stringList
      // is never null.
      lists.stringList = new ArrayList();
      JSONArray array = json.optJSONArray(StringDecoder.decode("", ""));
      int i;
      if (array != null) {
        for(i = 0; i < array.length(); ++i) {
          // Elements are cast straight to String, so a non-string element, including a JSON null,
          // makes the cast throw ClassCastException.
          lists.stringList.add((String)array.opt(i));
        }
      }

      lists.itemList = new ArrayList();
      // The array variable is reused for the second key; each element becomes an Item fed by
      // optJSONObject, which returns null for non-object elements.
      if ((array = json.optJSONArray(StringDecoder.decode("", ""))) != null) {
        i = 0;

        while(true) {
          if (i >= array.length()) {
            break;
          }

          JsonModel item = new ListConfig.StringAndItemLists.Item();
          item.parseJson(array.optJSONObject(i));
          lists.itemList.add(item);
          ++i;
        }
      }

    }
  }

  private static JSONObject buildStringAndItemListsJson(ListConfig.StringAndItemLists lists, JSONObject json) {
    if (json == null) {
      json = new JSONObject();
    }

    // Both lists are written with no null or emptiness check.
    JsonUtils.putValue(json, StringDecoder.decode("", ""), lists.stringList);
    JsonUtils.putValue(json, StringDecoder.decode("", ""), lists.itemList);
    return json;
  }
}

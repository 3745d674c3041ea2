/*
 * Converts a block event (timing values, two strings and a list of stack samples) between a
 * BlockEvent and a JSONObject. Most fields read as 0 or "" when missing and are left out on write
 * when they equal that default. The threshold and the loop interval have parsed fallback values
 * and are written every time. Each sample is handed to BlockEventInfo's own parseJson, so the list
 * follows the JSON array.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.crash.online.monitor.block.BlockEvent;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BlockEventParser implements JsonParser {
  @Override
  public final void parseJson(JsonModel model, JSONObject jsonObject) {
    parseBlockEvent((BlockEvent) model, jsonObject);
  }

  @Override
  public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
    return toBlockEvent((BlockEvent) model, jsonObject);
  }

  private static void parseBlockEvent(BlockEvent blockEvent,
                                      JSONObject jsonObject) {
    if (jsonObject == null) {
      return;
    }
    blockEvent.blockDuration =
        jsonObject.optLong(r3.a_2.a("", ""));
    // When the key is missing, the fallback comes from parsing a string with new Long. This
    // happens on every call and throws NumberFormatException if that string is not a decimal long.
    blockEvent.blockTimeThreshold =
        jsonObject.optLong(r3.a_2.a("", ""),
            new Long(r3.a_2.a("", "")).longValue());
    blockEvent.blockLoopInterval =
        jsonObject.optLong(r3.a_2.a("", ""),
            new Long(r3.a_2.a("", "")).longValue());
    blockEvent.calcBlockOverhead =
        jsonObject.optLong(r3.a_2.a("", ""));
    blockEvent.currentActivity =
        jsonObject.optString(r3.a_2.a("", ""));
    if (JSONObject.NULL.toString().equals(blockEvent.currentActivity)) {
      blockEvent.currentActivity = "";
    }
    blockEvent.processName =
        jsonObject.optString(r3.a_2.a("", ""));
    if (JSONObject.NULL.toString().equals(blockEvent.processName)) {
      blockEvent.processName = "";
    }
    // The list is replaced on every parse, so samples from an earlier parse are dropped, and a
    // missing array leaves an empty list rather than null.
    blockEvent.stackTraceSample = new ArrayList<BlockEvent.BlockEventInfo>();
    JSONArray stackTraceSampleArray =
        jsonObject.optJSONArray(r3.a_2.a("", ""));
    if (stackTraceSampleArray != null) {
      for (int i = 0; i < stackTraceSampleArray.length(); ++i) {
        BlockEvent.BlockEventInfo stackTraceSampleItem =
            new BlockEvent.BlockEventInfo();
        // optJSONObject returns null for an entry that is not an object, and that null is passed
        // to the item's parseJson. The item is still added, so three array entries give three
        // items.
        stackTraceSampleItem.parseJson(
            stackTraceSampleArray.optJSONObject(i));
        blockEvent.stackTraceSample.add(stackTraceSampleItem);
      }
    }
  }

  private static JSONObject toBlockEvent(BlockEvent blockEvent,
                                         JSONObject jsonObject) {
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    if (blockEvent.blockDuration != 0) {
      JsonUtils.putValue(jsonObject,
                         r3.a_2.a("", ""),
                         blockEvent.blockDuration);
    }
    // These two are written without a zero check. A missing key would read back as its string
    // fallback rather than 0, so writing even a zero keeps the value across a round trip.
    JsonUtils.putValue(jsonObject, r3.a_2.a("", ""), blockEvent.blockTimeThreshold);
    JsonUtils.putValue(jsonObject, r3.a_2.a("", ""), blockEvent.blockLoopInterval);
    if (blockEvent.calcBlockOverhead != 0) {
      JsonUtils.putValue(jsonObject,
                         r3.a_2.a("", ""),
                         blockEvent.calcBlockOverhead);
    }
    if (blockEvent.currentActivity != null
        && !blockEvent.currentActivity.equals("")) {
      JsonUtils.putValue(jsonObject,
                         r3.a_2.a("", ""),
                         blockEvent.currentActivity);
    }
    if (blockEvent.processName != null
        && !blockEvent.processName.equals("")) {
      JsonUtils.putValue(jsonObject,
                         r3.a_2.a("", ""),
                         blockEvent.processName);
    }
    // The sample list is passed to putValue without a null or empty check.
    JsonUtils.putValue(jsonObject,
                       r3.a_2.a("", ""),
                       blockEvent.stackTraceSample);
    return jsonObject;
  }
}

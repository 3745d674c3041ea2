/*
 * Converts an AdGlobalConfigInfo.NeoScanAggregationSceneInfo to and from a JSONObject, using keys
 * produced by StringDecoder.decode. The converted fields are four booleans (swipe trigger for the
 * countdown, stopping the countdown on no action, swipe guidance, mute) and two integers
 * (countdown time and no-action time). parseJson and toJson cast the model and hand it to a
 * private reader and writer. The writer skips every false flag and every zero integer, and the
 * reader maps missing keys back to false and 0. An instance with all defaults therefore becomes an
 * empty object and parses back to the same state.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdGlobalConfigInfo;
import com.kwad.sdk.utils.JsonUtils;

import util2.StringDecoder;

import org.json.JSONObject;

public final class NeoScanAggregationSceneInfoJsonConverter implements JsonParser {
  @Override
  public final void parseJson(JsonModel neoScanAggregationSceneInfo, JSONObject jSONObject) {
    readSceneFields(
        (AdGlobalConfigInfo.NeoScanAggregationSceneInfo) neoScanAggregationSceneInfo, jSONObject);
  }

  @Override
  public final JSONObject toJson(JsonModel neoScanAggregationSceneInfo, JSONObject jSONObject) {
    return writeSceneFields(
        (AdGlobalConfigInfo.NeoScanAggregationSceneInfo) neoScanAggregationSceneInfo, jSONObject);
  }

  private static void readSceneFields(
      AdGlobalConfigInfo.NeoScanAggregationSceneInfo neoScanAggregationSceneInfo,
      JSONObject jSONObject) {
    // A null source returns early, so none of the six fields is overwritten.
    if (jSONObject == null) {
      return;
    }
    // optBoolean yields false for a missing key or a value it cannot read as a boolean.
    neoScanAggregationSceneInfo.neoCountDownNeedSwipeTrigger =
        jSONObject.optBoolean(StringDecoder.decode("", ""));
    // optInt yields 0 when the countdown time is missing or non-numeric, the value the writer
    // treats as unset.
    neoScanAggregationSceneInfo.neoCountDownTime =
        jSONObject.optInt(StringDecoder.decode("", ""));
    neoScanAggregationSceneInfo.noActionStopCountDown =
        jSONObject.optBoolean(StringDecoder.decode("", ""));
    neoScanAggregationSceneInfo.noActionTime =
        jSONObject.optInt(StringDecoder.decode("", ""));
    neoScanAggregationSceneInfo.guidSwipezShowMore =
        jSONObject.optBoolean(StringDecoder.decode("", ""));
    neoScanAggregationSceneInfo.mute = jSONObject.optBoolean(StringDecoder.decode("", ""));
  }

  private static JSONObject writeSceneFields(
      AdGlobalConfigInfo.NeoScanAggregationSceneInfo neoScanAggregationSceneInfo,
      JSONObject jSONObject) {
    // Fields are merged into the caller's object if one is passed. Otherwise a new object is
    // created, and that object is returned.
    JSONObject jSONObject2 = jSONObject == null ? new JSONObject() : jSONObject;
    if (neoScanAggregationSceneInfo.neoCountDownNeedSwipeTrigger) {
      JsonUtils.putValue(
          jSONObject2,
          StringDecoder.decode("", ""),
          neoScanAggregationSceneInfo.neoCountDownNeedSwipeTrigger);
    }
    // A countdown time of 0 is omitted, so the JSON cannot tell a real zero from an unset value.
    if (neoScanAggregationSceneInfo.neoCountDownTime != 0) {
      JsonUtils.putValue(
          jSONObject2,
          StringDecoder.decode("", ""),
          neoScanAggregationSceneInfo.neoCountDownTime);
    }
    if (neoScanAggregationSceneInfo.noActionStopCountDown) {
      JsonUtils.putValue(
          jSONObject2,
          StringDecoder.decode("", ""),
          neoScanAggregationSceneInfo.noActionStopCountDown);
    }
    // The same zero-means-unset rule applies to the no-action time.
    if (neoScanAggregationSceneInfo.noActionTime != 0) {
      JsonUtils.putValue(
          jSONObject2,
          StringDecoder.decode("", ""),
          neoScanAggregationSceneInfo.noActionTime);
    }
    if (neoScanAggregationSceneInfo.guidSwipezShowMore) {
      JsonUtils.putValue(
          jSONObject2,
          StringDecoder.decode("", ""),
          neoScanAggregationSceneInfo.guidSwipezShowMore);
    }
    // mute is written only when true, like the other flags.
    if (neoScanAggregationSceneInfo.mute) {
      JsonUtils.putValue(
          jSONObject2,
          StringDecoder.decode("", ""),
          neoScanAggregationSceneInfo.mute);
    }
    return jSONObject2;
  }
}

/*
 * Moves an AdGlobalConfigInfo to and from a JSONObject. It covers one integer page type plus a
 * NeoScanAggregationSceneInfo and an AdVideoPreCacheConfig, and each nested model is parsed by its
 * own parseJson and written through JsonUtils.putModel.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdGlobalConfigInfo;
import com.kwad.sdk.core.response.model.AdVideoPreCacheConfig;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import util2.StringDecoder;

public final class GlobalConfigInfoParser implements JsonParser {
  @Override
  public final void parseJson(JsonModel memoryBase, JSONObject json) {
    parseGlobalConfig((AdGlobalConfigInfo) memoryBase, json);
  }

  @Override
  public final JSONObject toJson(JsonModel memoryBase, JSONObject json) {
    return buildGlobalConfigJson((AdGlobalConfigInfo) memoryBase, json);
  }

  /**
   * A null object leaves the model untouched. Otherwise both nested models are replaced with new
   * instances, even if their keys are missing.
   */
  private static void parseGlobalConfig(AdGlobalConfigInfo adGlobalConfigInfo, JSONObject json) {
    if (json == null) {
      return;
    }
    adGlobalConfigInfo.neoPageType = json.optInt(StringDecoder.decode("", ""));
    adGlobalConfigInfo.neoScanAggregationSceneInfo = new AdGlobalConfigInfo.NeoScanAggregationSceneInfo();
    adGlobalConfigInfo.neoScanAggregationSceneInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
    adGlobalConfigInfo.adVideoPreCacheConfig = new AdVideoPreCacheConfig();
    adGlobalConfigInfo.adVideoPreCacheConfig.parseJson(json.optJSONObject(StringDecoder.decode("",
        "")));
  }

  /**
   * Fills the caller's object when one is given, keeping its other keys, or else a new one, and
   * returns it.
   */
  private static JSONObject buildGlobalConfigJson(AdGlobalConfigInfo adGlobalConfigInfo, JSONObject json) {
    if (json == null) {
      json = new JSONObject();
    }
    // A page type of 0 is omitted. Because optInt returns 0 for a missing key, it reads back
    // unchanged.
    if (adGlobalConfigInfo.neoPageType != 0) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), adGlobalConfigInfo.neoPageType);
    }
    JsonUtils.putModel(json, StringDecoder.decode("", ""), adGlobalConfigInfo.neoScanAggregationSceneInfo);
    JsonUtils.putModel(json, StringDecoder.decode("", ""), adGlobalConfigInfo.adVideoPreCacheConfig);
    return json;
  }
}

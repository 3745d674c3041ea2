/*
 * Maps an AdInfo to and from a JSONObject for the shared JsonParser interface. parseJson casts the
 * model and fills every field from the object, and toJson writes the same fields back into a given
 * or new object. Each nested part is handed to its sub-model's own parseJson when reading, and to
 * JsonUtils.putModel when writing. Scalars read as 0 or "" when their key is absent, and those
 * same values are left out on output, so a parse followed by a write keeps such keys absent.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.core.response.model.AdProductInfo;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import util2.StringDecoder;

public final class AdInfoParser implements JsonParser {
  @Override
  public final void parseJson(JsonModel memoryBase, JSONObject json) {
    // The cast throws ClassCastException if the model is not an AdInfo, so only AdInfo instances
    // may be routed to this parser.
    parseAdInfo((AdInfo) memoryBase, json);
  }

  @Override
  public final JSONObject toJson(JsonModel memoryBase, JSONObject json) {
    return buildAdInfoJson((AdInfo) memoryBase, json);
  }

  /**
   * A null object returns at once and leaves every field of adInfo as it was. Otherwise every
   * field below is overwritten, even when its key is absent.
   */
  private static void parseAdInfo(AdInfo adInfo, JSONObject json) {
    if (json == null) {
      return;
    }
    // Each nested model is created before it parses, so after this method these fields are
    // non-null even when optJSONObject finds no object and the sub-parser receives null.
    adInfo.adBaseInfo = new AdInfo.AdBaseInfo();
    adInfo.adBaseInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
    adInfo.advertiserInfo = new AdInfo.AdvertiserInfo();
    adInfo.advertiserInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
    adInfo.adConversionInfo = new AdInfo.AdConversionInfo();
    adInfo.adConversionInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
    adInfo.adMaterialInfo = new AdInfo.AdMaterialInfo();
    adInfo.adMaterialInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
    // The list is replaced, not appended to, so tracks from an earlier parse are dropped. A
    // missing or non-array value leaves it empty.
    adInfo.adTrackInfoList = new ArrayList<>();
    JSONArray optJSONArray = json.optJSONArray(StringDecoder.decode("", ""));
    if (optJSONArray != null) {
      for (int i = 0; i < optJSONArray.length(); i++) {
        AdInfo.AdTrackInfo adTrackInfo = new AdInfo.AdTrackInfo();
        // optJSONObject returns null for an element that is not an object, but an AdTrackInfo is
        // still created and added, so the list length always equals the array length.
        adTrackInfo.parseJson(optJSONArray.optJSONObject(i));
        adInfo.adTrackInfoList.add(adTrackInfo);
      }
    }
    adInfo.downloadSafeInfo = new AdInfo.DownloadSafeInfo();
    adInfo.downloadSafeInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
    adInfo.unDownloadConf = new AdInfo.UnDownloadConf();
    adInfo.unDownloadConf.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
    // Kept as the raw JSONObject without parsing. It is null when the key is missing or its value
    // is not an object.
    adInfo.adTkGreyConfig = json.optJSONObject(StringDecoder.decode("", ""));
    // optInt and optLong return 0 for a missing or non-numeric value, which is the same 0 that
    // buildAdInfoJson treats as unset.
    adInfo.status = json.optInt(StringDecoder.decode("", ""));
    adInfo.progress = json.optInt(StringDecoder.decode("", ""));
    adInfo.soFarBytes = json.optLong(StringDecoder.decode("", ""));
    adInfo.totalBytes = json.optLong(StringDecoder.decode("", ""));
    adInfo.downloadFilePath = json.optString(StringDecoder.decode("", ""));
    // optString turns a JSON null into the text "null". Comparing against
    // JSONObject.NULL.toString() maps that, and any literal "null" string, back to "", so the
    // output side skips it.
    if (JSONObject.NULL.toString().equals(adInfo.downloadFilePath)) {
      adInfo.downloadFilePath = "";
    }
    adInfo.downloadId = json.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(adInfo.downloadId)) {
      adInfo.downloadId = "";
    }
    adInfo.mStartDownloadTime = json.optLong(StringDecoder.decode("", ""));
    adInfo.adPreloadInfo = new AdInfo.AdPreloadInfo();
    adInfo.adPreloadInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
    adInfo.adSplashInfo = new AdInfo.AdSplashInfo();
    adInfo.adSplashInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
    adInfo.adStyleInfo = new AdStyleInfo();
    adInfo.adStyleInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
    // A second, independent AdStyleInfo filled by its own lookup. It shares no instance with
    // adStyleInfo.
    adInfo.adStyleInfo2 = new AdStyleInfo();
    adInfo.adStyleInfo2.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
    adInfo.adAggregateInfo = new AdInfo.AdAggregateInfo();
    adInfo.adAggregateInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
    adInfo.adRewardInfo = new AdInfo.AdRewardInfo();
    adInfo.adRewardInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
    // Same JSON-null-to-"" rule as downloadFilePath and downloadId.
    adInfo.serverExt = json.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(adInfo.serverExt)) {
      adInfo.serverExt = "";
    }
    adInfo.adStyleConfInfo = new AdInfo.AdStyleConfInfo();
    adInfo.adStyleConfInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
    adInfo.fullScreenVideoInfo = new AdInfo.FullScreenVideoInfo();
    adInfo.fullScreenVideoInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
    adInfo.adFeedInfo = new AdInfo.AdFeedInfo();
    adInfo.adFeedInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
    adInfo.adInsertScreenInfo = new AdInfo.AdInsertScreenInfo();
    adInfo.adInsertScreenInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
    adInfo.adProductInfo = new AdProductInfo();
    adInfo.adProductInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
    adInfo.ocpcActionType = json.optInt(StringDecoder.decode("", ""));
    adInfo.adMatrixInfo = new AdMatrixInfo();
    adInfo.adMatrixInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
    adInfo.trace = json.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(adInfo.trace)) {
      adInfo.trace = "";
    }
  }

  /**
   * Writes into the caller's object when one is given, so keys not touched here survive, and
   * returns that same object. A null argument gets a fresh one.
   */
  private static JSONObject buildAdInfoJson(AdInfo adInfo, JSONObject json) {
    if (json == null) {
      json = new JSONObject();
    }
    JsonUtils.putModel(json, StringDecoder.decode("", ""), adInfo.adBaseInfo);
    JsonUtils.putModel(json, StringDecoder.decode("", ""), adInfo.advertiserInfo);
    JsonUtils.putModel(json, StringDecoder.decode("", ""), adInfo.adConversionInfo);
    JsonUtils.putModel(json, StringDecoder.decode("", ""), adInfo.adMaterialInfo);
    // The whole track list goes through putValue, unlike the single nested models, which use
    // putModel.
    JsonUtils.putValue(json, StringDecoder.decode("", ""), adInfo.adTrackInfoList);
    JsonUtils.putModel(json, StringDecoder.decode("", ""), adInfo.downloadSafeInfo);
    JsonUtils.putModel(json, StringDecoder.decode("", ""), adInfo.unDownloadConf);
    JsonUtils.putValue(json, StringDecoder.decode("", ""), adInfo.adTkGreyConfig);
    // Numbers are written only when non-zero. For example, status 0 is omitted and reads back as 0
    // through optInt, so the round trip gives the same value.
    if (adInfo.status != 0) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), adInfo.status);
    }
    if (adInfo.progress != 0) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), adInfo.progress);
    }
    if (adInfo.soFarBytes != 0) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), adInfo.soFarBytes);
    }
    if (adInfo.totalBytes != 0) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), adInfo.totalBytes);
    }
    // Strings are written only when they are non-null and non-empty, the counterpart of the
    // "null"-to-"" mapping on the parse side.
    if (adInfo.downloadFilePath != null && !adInfo.downloadFilePath.equals("")) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), adInfo.downloadFilePath);
    }
    if (adInfo.downloadId != null && !adInfo.downloadId.equals("")) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), adInfo.downloadId);
    }
    if (adInfo.mStartDownloadTime != 0) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), adInfo.mStartDownloadTime);
    }
    JsonUtils.putModel(json, StringDecoder.decode("", ""), adInfo.adPreloadInfo);
    JsonUtils.putModel(json, StringDecoder.decode("", ""), adInfo.adSplashInfo);
    JsonUtils.putModel(json, StringDecoder.decode("", ""), adInfo.adStyleInfo);
    JsonUtils.putModel(json, StringDecoder.decode("", ""), adInfo.adStyleInfo2);
    JsonUtils.putModel(json, StringDecoder.decode("", ""), adInfo.adAggregateInfo);
    JsonUtils.putModel(json, StringDecoder.decode("", ""), adInfo.adRewardInfo);
    if (adInfo.serverExt != null && !adInfo.serverExt.equals("")) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), adInfo.serverExt);
    }
    JsonUtils.putModel(json, StringDecoder.decode("", ""), adInfo.adStyleConfInfo);
    JsonUtils.putModel(json, StringDecoder.decode("", ""), adInfo.fullScreenVideoInfo);
    JsonUtils.putModel(json, StringDecoder.decode("", ""), adInfo.adFeedInfo);
    JsonUtils.putModel(json, StringDecoder.decode("", ""), adInfo.adInsertScreenInfo);
    JsonUtils.putModel(json, StringDecoder.decode("", ""), adInfo.adProductInfo);
    // ocpcActionType 0 counts as unset, like the download counters above.
    if (adInfo.ocpcActionType != 0) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), adInfo.ocpcActionType);
    }
    JsonUtils.putModel(json, StringDecoder.decode("", ""), adInfo.adMatrixInfo);
    // The trace follows the same string rule, so an empty trace leaves its key absent.
    if (adInfo.trace != null && !adInfo.trace.equals("")) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), adInfo.trace);
    }
    return json;
  }
}

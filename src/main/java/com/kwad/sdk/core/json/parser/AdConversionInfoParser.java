/*
 * Converts an AdInfo.AdConversionInfo model to and from org.json objects for the JsonParser
 * interface, whose two public methods cast the model and hand it to private static helpers.
 * Parsing reads keys with opt* defaults, turns JSON null strings into empty text, and builds the
 * nested models and the deeplink item list afresh. Serializing writes into the given or a new
 * JSONObject and leaves out fields that still hold their parse default, so a missing key reads
 * back the same value. Fields whose read fallback is parsed from a decoded string, the list and
 * the nested models are written without that check.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import util2.StringDecoder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads and writes {@link AdInfo.AdConversionInfo} from and to JSON.
 */
public final class AdConversionInfoParser implements JsonParser {
  /**
   * The cast throws ClassCastException if model is any other JsonModel type.
   */
  @Override
  public final void parseJson(JsonModel model, JSONObject json) {
    parseConversionInfo((AdInfo.AdConversionInfo)model, json);
  }

  @Override
  public final JSONObject toJson(JsonModel model, JSONObject json) {
    return buildConversionInfoJson((AdInfo.AdConversionInfo)model, json);
  }

  private static void parseConversionInfo(AdInfo.AdConversionInfo info, JSONObject json) {
    // A null object leaves every field of info as it was instead of resetting it to defaults.
    if (json == null) {
      return;
    } else {
      // optString yields the text "null" for JSON null values, which is stored as empty
      info.h5Url = json.optString(StringDecoder.decode("", ""));
      if (JSONObject.NULL.toString().equals(info.h5Url)) {
        info.h5Url = "";
      }

      // A missing or non-numeric value becomes 0 through optInt, the same value toJson skips for
      // h5Type.
      info.h5Type = json.optInt(StringDecoder.decode("", ""));
      info.deeplinkUrl = json.optString(StringDecoder.decode("", ""));
      if (JSONObject.NULL.toString().equals(info.deeplinkUrl)) {
        info.deeplinkUrl = "";
      }

      // The list is replaced on every parse, so items from an earlier parse are dropped; with no
      // array it stays empty rather than null.
      info.deeplinkConf = new ArrayList();
      JSONArray array = json.optJSONArray(StringDecoder.decode("", ""));
      if (array != null) {
        for(int i = 0; i < array.length(); ++i) {
          // Every element gets its own DeeplinkItemInfo and keeps its array position;
          // optJSONObject returns null for an element that is not an object, and that item is
          // still added.
          JsonModel item = new AdInfo.AdConversionInfo.DeeplinkItemInfo();
          item.parseJson(array.optJSONObject(i));
          info.deeplinkConf.add(item);
        }
      }

      info.deeplinkExtra = json.optString(StringDecoder.decode("", ""));
      if (JSONObject.NULL.toString().equals(info.deeplinkExtra)) {
        info.deeplinkExtra = "";
      }

      // Absent flags read as false, which is also the value toJson leaves out.
      info.appSecondConfirmationSwitch = json.optBoolean(StringDecoder.decode("", ""));
      info.h5SecondConfirmationSwitch = json.optBoolean(StringDecoder.decode("", ""));
      info.appDownloadUrl = json.optString(StringDecoder.decode("", ""));
      if (JSONObject.NULL.toString().equals(info.appDownloadUrl)) {
        info.appDownloadUrl = "";
      }

      info.marketUrl = json.optString(StringDecoder.decode("", ""));
      if (JSONObject.NULL.toString().equals(info.marketUrl)) {
        info.marketUrl = "";
      }

      info.supportThirdDownload = json.optInt(StringDecoder.decode("", ""));
      // A missing or non-numeric key falls back to an int parsed from a decoded string rather than
      // optInt's usual 0, which is why toJson writes this field every time.
      info.retryH5TimeStep = json.optInt(StringDecoder.decode("", ""), (new Integer(StringDecoder.decode("", ""))).intValue());
      info.playableUrl = json.optString(StringDecoder.decode("", ""));
      if (JSONObject.NULL.toString().equals(info.playableUrl)) {
        info.playableUrl = "";
      }

      // A fresh nested model replaces the old one before parsing, so none of its earlier state
      // carries over.
      info.playableStyleInfo = new AdInfo.PlayableStyleInfo();
      info.playableStyleInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
      info.liveServiceToken = json.optString(StringDecoder.decode("", ""));
      if (JSONObject.NULL.toString().equals(info.liveServiceToken)) {
        info.liveServiceToken = "";
      }

      // optLong yields 0L when the key is absent, the same value toJson omits.
      info.liveVisitorId = json.optLong(StringDecoder.decode("", ""));
      info.smallAppJumpInfo = new AdInfo.SmallAppJumpInfo();
      info.smallAppJumpInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
      info.webUriSourceType = json.optInt(StringDecoder.decode("", ""));
      info.callbackUrl = json.optString(StringDecoder.decode("", ""));
      if (JSONObject.NULL.toString().equals(info.callbackUrl)) {
        info.callbackUrl = "";
      }

      info.callbackUrlInfo = json.optString(StringDecoder.decode("", ""));
      if (JSONObject.NULL.toString().equals(info.callbackUrlInfo)) {
        info.callbackUrlInfo = "";
      }

      info.blockCallbackIfSpam = json.optBoolean(StringDecoder.decode("", ""));
      info.needDeeplinkReplaceAdapta = json.optBoolean(StringDecoder.decode("", ""));
      info.interceptH5JumpAppMkt = json.optBoolean(StringDecoder.decode("", ""));
      // These three timeouts follow the retryH5TimeStep pattern: a fallback parsed from a decoded
      // string on read and an unconditional write in toJson.
      info.interceptH5JumpTimeOut = json.optInt(StringDecoder.decode("", ""), (new Integer(StringDecoder.decode("", ""))).intValue());
      info.h5DeeplinkLimitedTimeMs = json.optInt(StringDecoder.decode("", ""), (new Integer(StringDecoder.decode("", ""))).intValue());
      info.playableDeeplinkLimitedTimeMs = json.optInt(StringDecoder.decode("", ""), (new Integer(StringDecoder.decode("", ""))).intValue());
      info.isSupportKeepPlaying = json.optBoolean(StringDecoder.decode("", ""));
      // Same pattern as the int timeouts, but the fallback is parsed as a long.
      info.keepPlayingBackOffTime = json.optLong(StringDecoder.decode("", ""), (new Long(StringDecoder.decode("", ""))).longValue());
    }
  }

  /**
   * Writes into the caller's object when one is given and returns that same instance, so keys
   * already in it stay unless overwritten here.
   */
  private static JSONObject buildConversionInfoJson(AdInfo.AdConversionInfo info, JSONObject json) {
    if (json == null) {
      json = new JSONObject();
    }

    String value;
    // Null and empty strings are both left out; for example, h5Url of "" writes no key, and
    // parsing that object gives "" back, so the field round-trips unchanged.
    if ((value = info.h5Url) != null && !value.equals("")) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), info.h5Url);
    }

    if (info.h5Type != 0) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), info.h5Type);
    }

    if ((value = info.deeplinkUrl) != null && !value.equals("")) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), info.deeplinkUrl);
    }

    // The list is written with no null or emptiness check, unlike the scalar fields around it.
    JsonUtils.putValue(json, StringDecoder.decode("", ""), info.deeplinkConf);
    if ((value = info.deeplinkExtra) != null && !value.equals("")) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), info.deeplinkExtra);
    }

    if (info.appSecondConfirmationSwitch) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), info.appSecondConfirmationSwitch);
    }

    if (info.h5SecondConfirmationSwitch) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), info.h5SecondConfirmationSwitch);
    }

    if ((value = info.appDownloadUrl) != null && !value.equals("")) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), info.appDownloadUrl);
    }

    if ((value = info.marketUrl) != null && !value.equals("")) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), info.marketUrl);
    }

    if (info.supportThirdDownload != 0) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), info.supportThirdDownload);
    }

    // Written even when 0: if it were skipped, reading it back would put the decoded fallback in
    // place of the 0.
    JsonUtils.putValue(json, StringDecoder.decode("", ""), info.retryH5TimeStep);
    if ((value = info.playableUrl) != null && !value.equals("")) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), info.playableUrl);
    }

    // Nested models go through JsonUtils.putModel with no check made here.
    JsonUtils.putModel(json, StringDecoder.decode("", ""), info.playableStyleInfo);
    if ((value = info.liveServiceToken) != null && !value.equals("")) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), info.liveServiceToken);
    }

    if (info.liveVisitorId != 0L) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), info.liveVisitorId);
    }

    JsonUtils.putModel(json, StringDecoder.decode("", ""), info.smallAppJumpInfo);
    if (info.webUriSourceType != 0) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), info.webUriSourceType);
    }

    if ((value = info.callbackUrl) != null && !value.equals("")) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), info.callbackUrl);
    }

    if ((value = info.callbackUrlInfo) != null && !value.equals("")) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), info.callbackUrlInfo);
    }

    if (info.blockCallbackIfSpam) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), info.blockCallbackIfSpam);
    }

    if (info.needDeeplinkReplaceAdapta) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), info.needDeeplinkReplaceAdapta);
    }

    if (info.interceptH5JumpAppMkt) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), info.interceptH5JumpAppMkt);
    }

    // Written without a check for the same reason as retryH5TimeStep, so each value survives a
    // round trip instead of being replaced by its decoded fallback.
    JsonUtils.putValue(json, StringDecoder.decode("", ""), info.interceptH5JumpTimeOut);
    JsonUtils.putValue(json, StringDecoder.decode("", ""), info.h5DeeplinkLimitedTimeMs);
    JsonUtils.putValue(json, StringDecoder.decode("", ""), info.playableDeeplinkLimitedTimeMs);
    if (info.isSupportKeepPlaying) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), info.isSupportKeepPlaying);
    }

    // The returned object is the one passed in, or the one created at the top when none was given.
    JsonUtils.putValue(json, StringDecoder.decode("", ""), info.keepPlayingBackOffTime);
    return json;
  }
}

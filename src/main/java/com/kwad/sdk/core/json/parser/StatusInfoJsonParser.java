/*
 * Maps a StatusInfo to JSON and back: two integer statuses, two nested models (SplashAdInfo and
 * NativeAdRequestInfo) and a list of AdRequestItem. parseJson creates a fresh instance of each
 * nested model and a fresh list, then lets each parse its own part. toJson omits zero statuses but
 * hands the nested models and the list to JsonUtils without checks.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.request.model.AdRequestItem;
import com.kwad.sdk.core.request.model.StatusInfo;
import com.kwad.sdk.utils.JsonUtils;

import util2.StringDecoder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class StatusInfoJsonParser implements JsonParser {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseStatusInfo((StatusInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toStatusInfoJson((StatusInfo) jsonModel, json);
    }

    private static void parseStatusInfo(StatusInfo statusInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        statusInfo.primaryStatus = json.optInt(StringDecoder.decode("", ""));
        statusInfo.secondaryStatus = json.optInt(StringDecoder.decode("", ""));
        // Each nested model is recreated on every parse, so it carries no data from an earlier
        // call. Its parseJson receives null when the key is absent or not an object.
        statusInfo.splashAdInfo = new StatusInfo.SplashAdInfo();
        statusInfo.splashAdInfo.parseJson(
                json.optJSONObject(StringDecoder.decode("", "")));
        statusInfo.nativeAdRequestInfo = new StatusInfo.NativeAdRequestInfo();
        statusInfo.nativeAdRequestInfo.parseJson(
                json.optJSONObject(StringDecoder.decode("", "")));
        // The list is rebuilt from scratch and an absent array leaves it empty. Each array
        // element, object or not, adds one AdRequestItem in order.
        statusInfo.adRequestItems = new ArrayList();
        JSONArray optJSONArray =
                json.optJSONArray(StringDecoder.decode("", ""));
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                AdRequestItem item = new AdRequestItem();
                item.parseJson(optJSONArray.optJSONObject(i));
                statusInfo.adRequestItems.add(item);
            }
        }
    }

    private static JSONObject toStatusInfoJson(StatusInfo statusInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (statusInfo.primaryStatus != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""),
                    statusInfo.primaryStatus);
        }
        if (statusInfo.secondaryStatus != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""),
                    statusInfo.secondaryStatus);
        }
        // The models and the list get no null or empty checks; how they are encoded is left to
        // JsonUtils.putModel and putValue.
        JsonUtils.putModel(json, StringDecoder.decode("", ""),
                statusInfo.splashAdInfo);
        JsonUtils.putModel(json, StringDecoder.decode("", ""),
                statusInfo.nativeAdRequestInfo);
        JsonUtils.putValue(json, StringDecoder.decode("", ""),
                statusInfo.adRequestItems);
        return json;
    }
}

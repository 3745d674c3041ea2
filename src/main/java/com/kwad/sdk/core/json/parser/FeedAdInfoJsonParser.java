/*
 * Converts a FeedAdInfo's templateConfig string and heightRatio double to and from a JSONObject.
 * parseJson and toJson cast the model and delegate to readFields or writeFields. Each field uses
 * its own key from StringDecoder. Writing skips an empty or null templateConfig and a heightRatio
 * of 0.0.
 */
package com.kwad.sdk.core.json.parser;

import util2.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class FeedAdInfoJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFields((AdStyleInfo.FeedAdInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((AdStyleInfo.FeedAdInfo) jsonModel, json);
    }

    private static void readFields(AdStyleInfo.FeedAdInfo feedAdInfo, JSONObject json) {
        if (json != null) {
            feedAdInfo.templateConfig = json.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(feedAdInfo.templateConfig)) {
                feedAdInfo.templateConfig = "";
            }
            // optDouble returns NaN, not 0.0, when the key is missing or not numeric, so an absent
            // ratio reads as NaN.
            feedAdInfo.heightRatio = json.optDouble(StringDecoder.decode("", ""));
        }
    }

    private static JSONObject writeFields(AdStyleInfo.FeedAdInfo feedAdInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String templateConfig = feedAdInfo.templateConfig;
        if (!(templateConfig == null || templateConfig.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), feedAdInfo.templateConfig);
        }
        double heightRatio = feedAdInfo.heightRatio;
        // 0.0 is the skip value. NaN compares unequal to 0.0, so a ratio read as NaN passes this
        // check and is handed to putValue.
        if (heightRatio != 0.0d) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), heightRatio);
        }
        return json;
    }
}

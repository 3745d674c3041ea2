/*
 * Converts a VideoPosition, made of four fractional ratios plus integer margins, size and border
 * radius, to and from JSON. parseJson and toJson cast the JsonModel and delegate to static helpers
 * that pair each field with a decoded key. Writing omits any field equal to zero, and reading
 * restores defaults for missing keys, though the defaults differ between the double and int
 * fields.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.WebCardVideoPositionHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class VideoPositionParser implements JsonParser {

    @Override
    public final void parseJson(JsonModel bean, JSONObject jsonObject) {
        readVideoPosition((WebCardVideoPositionHandler.VideoPosition) bean, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel bean, JSONObject jsonObject) {
        return writeVideoPosition((WebCardVideoPositionHandler.VideoPosition) bean, jsonObject);
    }

    private static void readVideoPosition(WebCardVideoPositionHandler.VideoPosition videoPosition, JSONObject jsonObject) {
        // A null source leaves every field of the position as it was.
        if (jsonObject == null) {
            return;
        }

        // optDouble yields NaN, not 0, when a key is missing or not numeric, so an absent ratio
        // reads back as NaN; the int fields below fall back to 0 instead.
        videoPosition.leftMarginRation = jsonObject.optDouble(util2.StringDecoder.decode("", ""));
        videoPosition.topMarginRation = jsonObject.optDouble(util2.StringDecoder.decode("", ""));
        videoPosition.widthRation = jsonObject.optDouble(util2.StringDecoder.decode("", ""));
        videoPosition.heightWidthRation = jsonObject.optDouble(util2.StringDecoder.decode("", ""));
        // optInt truncates a fractional number, so 12.7 stored under this key reads as 12.
        videoPosition.leftMargin = jsonObject.optInt(util2.StringDecoder.decode("", ""));
        videoPosition.topMargin = jsonObject.optInt(util2.StringDecoder.decode("", ""));
        videoPosition.width = jsonObject.optInt(util2.StringDecoder.decode("", ""));
        videoPosition.height = jsonObject.optInt(util2.StringDecoder.decode("", ""));
        videoPosition.borderRadius = jsonObject.optInt(util2.StringDecoder.decode("", ""));
    }

    private static JSONObject writeVideoPosition(WebCardVideoPositionHandler.VideoPosition videoPosition, JSONObject jsonObject) {
        // A null target is replaced with a new object, which the caller gets back as the result.
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // The test is against 0.0, and NaN is not equal to 0, so a ratio that was read as NaN does
        // not count as unset here.
        if (videoPosition.leftMarginRation != 0) {
            JsonUtils.putValue(jsonObject, util2.StringDecoder.decode("", ""), videoPosition.leftMarginRation);
        }
        if (videoPosition.topMarginRation != 0) {
            JsonUtils.putValue(jsonObject, util2.StringDecoder.decode("", ""), videoPosition.topMarginRation);
        }
        if (videoPosition.widthRation != 0) {
            JsonUtils.putValue(jsonObject, util2.StringDecoder.decode("", ""), videoPosition.widthRation);
        }
        if (videoPosition.heightWidthRation != 0) {
            JsonUtils.putValue(jsonObject, util2.StringDecoder.decode("", ""), videoPosition.heightWidthRation);
        }
        if (videoPosition.leftMargin != 0) {
            JsonUtils.putValue(jsonObject, util2.StringDecoder.decode("", ""), videoPosition.leftMargin);
        }
        if (videoPosition.topMargin != 0) {
            JsonUtils.putValue(jsonObject, util2.StringDecoder.decode("", ""), videoPosition.topMargin);
        }
        if (videoPosition.width != 0) {
            JsonUtils.putValue(jsonObject, util2.StringDecoder.decode("", ""), videoPosition.width);
        }
        if (videoPosition.height != 0) {
            JsonUtils.putValue(jsonObject, util2.StringDecoder.decode("", ""), videoPosition.height);
        }
        if (videoPosition.borderRadius != 0) {
            JsonUtils.putValue(jsonObject, util2.StringDecoder.decode("", ""), videoPosition.borderRadius);
        }
        return jsonObject;
    }
}

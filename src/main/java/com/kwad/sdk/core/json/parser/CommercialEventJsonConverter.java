/*
 * Copies the fields of a CommercialEventInfo (status, three URL strings, message, error code and
 * cost time) between the model and a JSONObject. parseJson and toJson cast the generic model and
 * pass it to readFromJson and writeToJson, which treat a null object differently: reading does
 * nothing, while writing starts a new object. Values equal to the read defaults are left out on
 * write, so the output stays small yet reads back to the same numbers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.commercial.error.CommercialEventInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;
import org.json.JSONObject;

public final class CommercialEventJsonConverter implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFromJson((CommercialEventInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeToJson((CommercialEventInfo) jsonModel, json);
    }

    /**
     * Missing numeric keys read as 0 and missing string keys read as empty text.
     */
    private static void readFromJson(CommercialEventInfo commercialEventInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        commercialEventInfo.status = json.optInt(util2.StringDecoder.decode("", ""));
        commercialEventInfo.url = json.optString(util2.StringDecoder.decode("", ""));
        // optString turns a JSON null into the text "null", and comparing against
        // JSONObject.NULL.toString() maps that back to an empty string; the three string checks
        // below do the same.
        if (JSONObject.NULL.toString().equals(commercialEventInfo.url)) {
            commercialEventInfo.url = "";
        }
        commercialEventInfo.requestUrl = json.optString(util2.StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(commercialEventInfo.requestUrl)) {
            commercialEventInfo.requestUrl = "";
        }
        commercialEventInfo.responseUrl = json.optString(util2.StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(commercialEventInfo.responseUrl)) {
            commercialEventInfo.responseUrl = "";
        }
        commercialEventInfo.message = json.optString(util2.StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(commercialEventInfo.message)) {
            commercialEventInfo.message = "";
        }
        commercialEventInfo.errorCode = json.optInt(util2.StringDecoder.decode("", ""));
        commercialEventInfo.costTime = json.optInt(util2.StringDecoder.decode("", ""));
    }

    /**
     * When a JSONObject is supplied it is filled in place and that same instance is returned, so
     * callers can merge these fields with others they have already put there.
     */
    private static JSONObject writeToJson(CommercialEventInfo commercialEventInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (commercialEventInfo.status != 0) {
            JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), commercialEventInfo.status);
        }
        String url = commercialEventInfo.url;
        // Null and empty strings are both omitted, and either one reads back as an empty string,
        // so a null field comes back as "" rather than null after a round trip.
        if (url != null && !url.equals("")) {
            JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), commercialEventInfo.url);
        }
        String requestUrl = commercialEventInfo.requestUrl;
        if (requestUrl != null && !requestUrl.equals("")) {
            JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), commercialEventInfo.requestUrl);
        }
        String responseUrl = commercialEventInfo.responseUrl;
        if (responseUrl != null && !responseUrl.equals("")) {
            JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), commercialEventInfo.responseUrl);
        }
        String message = commercialEventInfo.message;
        if (message != null && !message.equals("")) {
            JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), commercialEventInfo.message);
        }
        // A zero error code is dropped, matching the 0 that optInt returns for the absent key.
        if (commercialEventInfo.errorCode != 0) {
            JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), commercialEventInfo.errorCode);
        }
        // The same rule applies to cost time: 0 is not written and reads back as 0.
        if (commercialEventInfo.costTime != 0) {
            JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), commercialEventInfo.costTime);
        }
        return json;
    }
}

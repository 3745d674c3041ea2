/*
 * Serializes a CommercialMonitorInfo's four strings, adTitle, adDescription, adLabel and adLink,
 * to and from a JSONObject. parseJson and toJson only cast and delegate to readFields and
 * writeFields, so a model of another type throws ClassCastException. Reading fills every field,
 * using an empty string for a missing key, and ignores a null object. Writing adds only non-empty
 * fields, to the given object or to a new one.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.commercial.monitor.CommercialMonitorInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import util2.StringDecoder;

public final class CommercialMonitorInfoJsonParser implements JsonParser {
	@Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readFields((CommercialMonitorInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeFields((CommercialMonitorInfo) jsonModel, jsonObject);
    }

    /**
     * Every field is overwritten independently, so values from an earlier parse never survive a
     * later one on a non-null object.
     */
    private static void readFields(CommercialMonitorInfo commercialInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        commercialInfo.adTitle = jsonObject.optString(StringDecoder.decode("", ""));
        // optString yields "null" for a JSON null value
        if (JSONObject.NULL.toString().equals(commercialInfo.adTitle)) {
            // The literal text "null" sent as a value is cleared too, because here it cannot be
            // told apart from a JSON null.
            commercialInfo.adTitle = "";
        }
        commercialInfo.adDescription = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(commercialInfo.adDescription)) {
            commercialInfo.adDescription = "";
        }
        commercialInfo.adLabel = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(commercialInfo.adLabel)) {
            commercialInfo.adLabel = "";
        }
        commercialInfo.adLink = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(commercialInfo.adLink)) {
            commercialInfo.adLink = "";
        }
    }

    private static JSONObject writeFields(CommercialMonitorInfo commercialInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Example: adTitle "" and adLink null write no keys, and a later parse restores both as
        // empty strings.
        if (commercialInfo.adTitle != null && !commercialInfo.adTitle.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), commercialInfo.adTitle);
        }
        if (commercialInfo.adDescription != null && !commercialInfo.adDescription.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), commercialInfo.adDescription);
        }
        if (commercialInfo.adLabel != null && !commercialInfo.adLabel.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), commercialInfo.adLabel);
        }
        if (commercialInfo.adLink != null && !commercialInfo.adLink.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), commercialInfo.adLink);
        }
        return jsonObject;
    }
}

/*
 * Converts an AdInfo.ComplianceInfo to and from a JSONObject, covering its four int fields in both
 * directions. parseJson and toJson cast the generic JsonModel and hand it to readFields and
 * writeFields. Every key name is produced at call time by StringDecoder.decode. Reading leaves the
 * object untouched when the JSON is null. Writing creates a JSONObject when none is passed and
 * skips each field equal to zero, so a zero value and a missing key read back the same.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import util2.StringDecoder;

import org.json.JSONObject;

public final class ComplianceInfoJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        // The cast throws ClassCastException if the model is not an AdInfo.ComplianceInfo.
        readFields((AdInfo.ComplianceInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((AdInfo.ComplianceInfo) jsonModel, json);
    }

    private static void readFields(AdInfo.ComplianceInfo complianceInfo, JSONObject json) {
        if (json != null) {
            // optInt gives 0 when the key is missing or its value is not numeric, which matches
            // the zero that writeFields leaves out.
            complianceInfo.materialJumpType = json.optInt(StringDecoder.decode("", ""));
            complianceInfo.actionBarType = json.optInt(StringDecoder.decode("", ""));
            complianceInfo.describeBarType = json.optInt(StringDecoder.decode("", ""));
            complianceInfo.titleBarTextSwitch = json.optInt(StringDecoder.decode("", ""));
        }
    }

    private static JSONObject writeFields(AdInfo.ComplianceInfo complianceInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Zero counts as unset here: materialJumpType 0 adds no key, and reading the result yields
        // 0 again.
        if (complianceInfo.materialJumpType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), complianceInfo.materialJumpType);
        }
        if (complianceInfo.actionBarType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), complianceInfo.actionBarType);
        }
        if (complianceInfo.describeBarType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), complianceInfo.describeBarType);
        }
        if (complianceInfo.titleBarTextSwitch != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), complianceInfo.titleBarTextSwitch);
        }
        // Returns the object that was passed in, when there was one, so callers can add these
        // fields to JSON they already hold.
        return json;
    }
}

/*
 * Maps the single string field value of a ReportInfo to and from a JSONObject. Reading turns a
 * missing key or a JSON null into an empty string. Writing adds the key only for a non-empty value
 * and creates the JSONObject if the caller passed null.
 */
package com.kwad.sdk.core.json.parser;

import util2.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.report.ReportInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class ReportInfoJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFields((ReportInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((ReportInfo) jsonModel, json);
    }

    private static void readFields(ReportInfo reportInfo, JSONObject json) {
        if (json != null) {
            reportInfo.value = json.optString(StringDecoder.decode("", ""));
            // optString renders a JSON null as the text "null", and this check maps that text back
            // to "". A real string "null" is therefore also read as empty.
            if (JSONObject.NULL.toString().equals(reportInfo.value)) {
                reportInfo.value = "";
            }
        }
    }

    private static JSONObject writeFields(ReportInfo reportInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String value = reportInfo.value;
        // Null and empty both count as absent, so an empty value round-trips as no key at all.
        if (!(value == null || value.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), reportInfo.value);
        }
        return json;
    }
}

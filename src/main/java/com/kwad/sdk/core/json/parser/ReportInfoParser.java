/*
 * Serializes a ReportInfo's key, three timing longs and an extra string to and from JSON, each
 * under its own decoded key. parseJson and toJson cast the model and delegate to static helpers.
 * Writes skip zero numbers and null or empty strings. Reads turn absent values back into 0 or an
 * empty string, so a write followed by a read keeps the defaults.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.report.model.ReportInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;

import org.json.JSONObject;

import util2.StringDecoder;

public final class ReportInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((ReportInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJsonFields((ReportInfo) model, json);
    }

    private static void parseFields(ReportInfo reportInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        reportInfo.reportKey = json.optString(StringDecoder.decode("", ""));
        // optString renders a JSON null as the text "null", which equals
        // JSONObject.NULL.toString(). This check maps that value, or a literal "null" string, to
        // an empty string.
        if (json.NULL.toString().equals(reportInfo.reportKey)) {
            reportInfo.reportKey = "";
        }
        // optLong returns 0 for a missing or non-numeric key, the same zero that toJsonFields
        // leaves out.
        reportInfo.startTime = json.optLong(StringDecoder.decode("", ""));
        reportInfo.endTime = json.optLong(StringDecoder.decode("", ""));
        reportInfo.duration = json.optLong(StringDecoder.decode("", ""));
        reportInfo.extra = json.optString(StringDecoder.decode("", ""));
        if (json.NULL.toString().equals(reportInfo.extra)) {
            reportInfo.extra = "";
        }
    }

    private static JSONObject toJsonFields(ReportInfo reportInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String reportKey = reportInfo.reportKey;
        // Example: a reportKey of "" or null writes nothing, and parsing the result yields ""
        // through optString.
        if (reportKey != null && !reportKey.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), reportInfo.reportKey);
        }
        long startTime = reportInfo.startTime;
        if (startTime != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), startTime);
        }
        long endTime = reportInfo.endTime;
        if (endTime != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), endTime);
        }
        long duration = reportInfo.duration;
        if (duration != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), duration);
        }
        String extra = reportInfo.extra;
        if (extra != null && !extra.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), reportInfo.extra);
        }
        return json;
    }
}

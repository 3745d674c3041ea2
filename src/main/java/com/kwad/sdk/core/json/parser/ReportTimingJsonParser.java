/*
 * Converts a timing report between a ReportTiming model and a JSONObject, using keys built by
 * StringDecoder.decode, and leaves out empty strings and zero start and end times when writing.
 * The cost time is the one field whose read has a fallback parsed from a decoded string, and the
 * writer handles it differently from the others for that reason.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.report.model.ReportTiming;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import util2.StringDecoder;

import org.json.JSONObject;

/**
 * Reads and writes {@link ReportTiming} as JSON; zero and empty values are left out when writing,
 * except for the cost time, which is always written.
 */
public final class ReportTimingJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        // Any JsonModel other than ReportTiming fails this cast with ClassCastException.
        fillReportTiming((ReportTiming) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return putReportTiming((ReportTiming) jsonModel, jsonObject);
    }

    private static void fillReportTiming(ReportTiming reportTiming, JSONObject jsonObject) {
        // A null source leaves all fields as they were.
        if (jsonObject == null) {
            return;
        }
        reportTiming.eventName = jsonObject.optString(StringDecoder.decode("", ""));
        // optString yields "null" for a JSON null; treat it as empty
        if (JSONObject.NULL.toString().equals(reportTiming.eventName)) {
            reportTiming.eventName = "";
        }
        reportTiming.startTime = jsonObject.optLong(StringDecoder.decode("", ""));
        reportTiming.endTime = jsonObject.optLong(StringDecoder.decode("", ""));
        // When the key is missing or not a number, costTime takes the fallback made by parsing the
        // decoded string with the Long(String) constructor; Java evaluates that argument first, so
        // the parse runs on every call, even when the key is present.
        reportTiming.costTime = jsonObject.optLong(StringDecoder.decode("", ""), new Long(StringDecoder.decode("", "")).longValue());
        reportTiming.extra = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(reportTiming.extra)) {
            reportTiming.extra = "";
        }
    }

    private static JSONObject putReportTiming(ReportTiming reportTiming, JSONObject jsonObject) {
        if (jsonObject == null) {
            // Without a target a new object is made; otherwise keys go into the caller's object,
            // which is then returned.
            jsonObject = new JSONObject();
        }
        String eventName = reportTiming.eventName;
        if (eventName != null && !eventName.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), reportTiming.eventName);
        }
        // A start or end time of 0 is omitted and comes back as 0 through optLong.
        if (reportTiming.startTime != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), reportTiming.startTime);
        }
        if (reportTiming.endTime != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), reportTiming.endTime);
        }
        // If this key were left out it would read back as the decoded fallback, so writing it
        // every time lets the stored cost time come back as it was.
        JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), reportTiming.costTime);
        String extra = reportTiming.extra;
        if (extra != null && !extra.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), reportTiming.extra);
        }
        return jsonObject;
    }
}

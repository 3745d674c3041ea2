/*
 * Serialises a ReportHolder's two longs (llsid, creativeId), two ints (score, position) and a
 * source string. parseJson and toJson cast the model and forward to readFields and writeFields.
 * Reading with a null object changes nothing, and writing adds to the caller's object, or to a new
 * one when it is null.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.report.ReportHolder;
import com.kwad.sdk.utils.JsonUtils;

import util2.StringDecoder;

import org.json.JSONObject;

public final class ReportHolderJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFields((ReportHolder) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((ReportHolder) jsonModel, json);
    }

    private static void readFields(ReportHolder reportHolder, JSONObject json) {
        if (json != null) {
            reportHolder.llsid = json.optLong(StringDecoder.decode("", ""));
            reportHolder.creativeId = json.optLong(StringDecoder.decode("", ""));
            reportHolder.score = json.optInt(StringDecoder.decode("", ""));
            reportHolder.position = json.optInt(StringDecoder.decode("", ""));
            reportHolder.source = json.optString(StringDecoder.decode("", ""));
            // optString returns the text "null" for a JSON null, so that case and a literal "null"
            // string both become an empty source.
            if (JSONObject.NULL.toString().equals(reportHolder.source)) {
                reportHolder.source = "";
            }
        }
    }

    private static JSONObject writeFields(ReportHolder reportHolder, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Zero numbers and a null or empty source are skipped. optLong, optInt and optString give
        // 0 and "" for missing keys, so, for example, a score of 0 is dropped on write and still
        // reads back as 0.
        if (reportHolder.llsid != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), reportHolder.llsid);
        }
        if (reportHolder.creativeId != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), reportHolder.creativeId);
        }
        if (reportHolder.score != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), reportHolder.score);
        }
        if (reportHolder.position != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), reportHolder.position);
        }
        if (!(reportHolder.source == null || reportHolder.source.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), reportHolder.source);
        }
        return json;
    }
}

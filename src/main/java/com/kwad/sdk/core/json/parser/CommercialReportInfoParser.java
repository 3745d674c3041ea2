/*
 * Maps a CommercialReportInfo to and from a JSONObject: an int status plus three string fields,
 * url, detail and extra. Reading turns missing numbers into 0 and missing or JSON-null strings
 * into empty strings. Writing copies back only the non-zero and non-empty values. The writer drops
 * exactly the values the reader produces for absent keys, so a parse followed by toJson loses no
 * information. parseJson and toJson only cast the model and delegate to the static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.commercial.report.CommercialReportInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import util2.StringDecoder;

public final class CommercialReportInfoParser implements JsonParser {

    @Override // com.kwad.sdk.core.JsonParser
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readCommercialReportInfo((CommercialReportInfo) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeCommercialReportInfo((CommercialReportInfo) jsonModel, jSONObject);
    }

    private static void readCommercialReportInfo(CommercialReportInfo commercialReportInfo, JSONObject jSONObject) {
        // A null source leaves every field as it was.
        if (jSONObject == null) {
            return;
        }
        commercialReportInfo.status = jSONObject.optInt(StringDecoder.decode("", ""));
        commercialReportInfo.url = jSONObject.optString(StringDecoder.decode("", ""));
        // optString returns the text "null" for a JSON null value, so this check maps it to "". A
        // genuine string value "null" is cleared the same way.
        if (JSONObject.NULL.toString().equals(commercialReportInfo.url)) {
            commercialReportInfo.url = "";
        }
        commercialReportInfo.detail = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(commercialReportInfo.detail)) {
            commercialReportInfo.detail = "";
        }
        commercialReportInfo.extra = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(commercialReportInfo.extra)) {
            commercialReportInfo.extra = "";
        }
    }

    private static JSONObject writeCommercialReportInfo(CommercialReportInfo commercialReportInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            // A null target is replaced by a new object. Otherwise entries are added to the
            // caller's object, which is then returned.
            jSONObject = new JSONObject();
        }
        // A status of 0 can't be told apart from a missing key on read, so it is not written.
        if (commercialReportInfo.status != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), commercialReportInfo.status);
        }
        String str = commercialReportInfo.url;
        // Null and empty strings are skipped. For example, url "" with detail "x" produces an
        // object holding only the detail entry, and extra is then written only if set.
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), commercialReportInfo.url);
        }
        String str2 = commercialReportInfo.detail;
        if (str2 != null && !str2.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), commercialReportInfo.detail);
        }
        String str3 = commercialReportInfo.extra;
        if (str3 != null && !str3.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), commercialReportInfo.extra);
        }
        return jSONObject;
    }
}

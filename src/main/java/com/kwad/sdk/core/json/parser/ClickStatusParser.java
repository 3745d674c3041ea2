/*
 * Converts a ClickStatusInfo, which holds an integer id and status, between model and JSON form
 * for the JsonParser interface. parseJson reads both fields with optInt, and toJson writes each
 * one only when it is non-zero.
 */
package com.kwad.sdk.core.json.parser;

public final class ClickStatusParser implements com.kwad.sdk.core.JsonParser {
    @Override
    public final void parseJson(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject json) {
        parseFields((com.kwad.components.core.webview.jshandler.ClickStatusHandler.ClickStatusInfo) jsonModel, json);
    }

    @Override
    public final org.json.JSONObject toJson(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject json) {
        return writeFields((com.kwad.components.core.webview.jshandler.ClickStatusHandler.ClickStatusInfo) jsonModel, json);
    }

    private static void parseFields(com.kwad.components.core.webview.jshandler.ClickStatusHandler.ClickStatusInfo info, org.json.JSONObject json) {
        if (json != null) {
            // Missing or non-numeric values read as 0, and a null object leaves both fields as
            // they were.
            info.id = json.optInt(util2.StringDecoder.decode("", ""));
            info.status = json.optInt(util2.StringDecoder.decode("", ""));
        }
    }

    private static org.json.JSONObject writeFields(com.kwad.components.core.webview.jshandler.ClickStatusHandler.ClickStatusInfo info, org.json.JSONObject json) {
        if (json == null) {
            json = new org.json.JSONObject();
        }
        // A zero id or status is left out, and parsing that output gives 0 again, so the round
        // trip keeps the value.
        if (info.id != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), info.id);
        }
        if (info.status != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), info.status);
        }
        return json;
    }
}

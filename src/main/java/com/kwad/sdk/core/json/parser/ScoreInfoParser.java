/*
 * Converts a ScoreInfo, which holds a double score and an int status, between model and JSON for
 * the JsonParser interface.
 */
package com.kwad.sdk.core.json.parser;

public final class ScoreInfoParser implements com.kwad.sdk.core.JsonParser {
    @Override
    public final void parseJson(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject json) {
        parseFields((com.kwad.components.core.webview.jshandler.AppInfoHandler.ScoreInfo) jsonModel, json);
    }

    @Override
    public final org.json.JSONObject toJson(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject json) {
        return writeFields((com.kwad.components.core.webview.jshandler.AppInfoHandler.ScoreInfo) jsonModel, json);
    }

    private static void parseFields(com.kwad.components.core.webview.jshandler.AppInfoHandler.ScoreInfo info, org.json.JSONObject json) {
        if (json != null) {
            // optDouble returns NaN, not 0, for a missing or non-numeric score. Because NaN != 0.0
            // is true, writing such a model passes NaN on to putValue instead of skipping it.
            info.score = json.optDouble(util2.StringDecoder.decode("", ""));
            info.status = json.optInt(util2.StringDecoder.decode("", ""));
        }
    }

    private static org.json.JSONObject writeFields(com.kwad.components.core.webview.jshandler.AppInfoHandler.ScoreInfo info, org.json.JSONObject json) {
        if (json == null) {
            json = new org.json.JSONObject();
        }
        if (info.score != 0.0d) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), info.score);
        }
        // A status of 0 is omitted and reads back as 0.
        if (info.status != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), info.status);
        }
        return json;
    }
}

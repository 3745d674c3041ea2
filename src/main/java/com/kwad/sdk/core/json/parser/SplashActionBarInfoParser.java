/*
 * Converts an AdMatrixInfo.SplashActionBarInfo, a title plus a nested DownloadTexts model, to and
 * from JSON. The title maps the "null" text to empty and is omitted when empty, while the nested
 * model is parsed and written through its own JsonModel methods.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import util2.StringDecoder;

public final class SplashActionBarInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseJson((AdMatrixInfo.SplashActionBarInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((AdMatrixInfo.SplashActionBarInfo) model, json);
    }

    private static void parseJson(AdMatrixInfo.SplashActionBarInfo info, JSONObject json) {
        if(json == null) {
            return;
        }

        info.title = json.optString(StringDecoder.decode("", ""));
        if(JSONObject.NULL.toString().equals(info.title)) {
            info.title = "";
        }

        // A new DownloadTexts replaces any earlier one on every parse, even when its key is absent
        // and optJSONObject returns null.
        info.downloadTexts = new AdMatrixInfo.DownloadTexts();
        info.downloadTexts.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
    }

    private static JSONObject toJson(AdMatrixInfo.SplashActionBarInfo info, JSONObject json) {
        if(json == null) {
            json = new JSONObject();
        }

        if(info.title != null && !info.title.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.title);
        }

        // Unlike the title, the nested model goes to putModel without an emptiness check.
        JsonUtils.putModel(json, StringDecoder.decode("", ""), info.downloadTexts);
        return json;
    }
}

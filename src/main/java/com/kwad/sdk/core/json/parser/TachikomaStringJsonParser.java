/*
 * Converts the single content string of a Tachikoma page info model to and from JSON. parseJson
 * and toJson cast the generic model and delegate to readFields and writeFields. Reading turns the
 * JSON null text into an empty string, and writing omits the key for null or empty content, so
 * empty content survives a round trip as empty.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.model.TachikomaPageInfo2;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import util2.StringDecoder;

public final class TachikomaStringJsonParser implements JsonParser {
	@Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readFields((TachikomaPageInfo2) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeFields((TachikomaPageInfo2) jsonModel, jsonObject);
    }

    private static void readFields(TachikomaPageInfo2 pageInfo, JSONObject jsonObject) {
        // A null source leaves content as it was.
        if (jsonObject == null) {
            return;
        }
        pageInfo.content = jsonObject.optString(StringDecoder.decode("", ""));
        // optString yields "null" for a JSON null value
        if (JSONObject.NULL.toString().equals(pageInfo.content)) {
            pageInfo.content = "";
        }
    }

    private static JSONObject writeFields(TachikomaPageInfo2 pageInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Empty content is not written because a later read of the missing key also yields an
        // empty string.
        if (pageInfo.content != null && !pageInfo.content.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), pageInfo.content);
        }
        return jsonObject;
    }
}

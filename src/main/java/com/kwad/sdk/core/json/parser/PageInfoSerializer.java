/*
 * Reads and writes the single integer page type of a PageInfo through a JSONObject. It casts the
 * generic model and hands it to static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.PageInfo;
import com.kwad.sdk.utils.JsonUtils;

import util2.StringDecoder;

import org.json.JSONObject;

public final class PageInfoSerializer implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readPageInfo((PageInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writePageInfo((PageInfo) jsonModel, jSONObject);
    }

    private static void readPageInfo(PageInfo pageInfo, JSONObject jSONObject) {
        if (jSONObject != null) {
            // A missing or non-numeric value gives 0, and a null source leaves pageType unchanged.
            pageInfo.pageType = jSONObject.optInt(StringDecoder.decode("", ""));
        }
    }

    private static JSONObject writePageInfo(PageInfo pageInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // 0 is left out to match the reader's default, so a pageType of 0 still reads back as 0.
        if (pageInfo.pageType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), pageInfo.pageType);
        }
        return jSONObject;
    }
}

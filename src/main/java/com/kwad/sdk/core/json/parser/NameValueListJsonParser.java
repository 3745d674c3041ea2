/*
 * Fills a NameValueListInfo's items from a JSON array held under one key, passing each element to
 * NameValueInfo.parseJson. It writes the list back under that same key through JsonUtils.putValue.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.monitor.report.model.NameValueInfo;
import com.kwad.sdk.monitor.report.model.NameValueListInfo;
import com.kwad.sdk.utils.JsonUtils;

import util2.StringDecoder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class NameValueListJsonParser implements JsonParser {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseNameValueList((NameValueListInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toNameValueListJson((NameValueListInfo) jsonModel, json);
    }

    private static void parseNameValueList(NameValueListInfo nameValueListInfo,
                                           JSONObject json) {
        if (json == null) {
            return;
        }
        // The list is replaced rather than appended to, so parsing twice leaves only the second
        // result. A missing or non-array entry yields an empty list.
        nameValueListInfo.items = new ArrayList();
        JSONArray optJSONArray =
                json.optJSONArray(StringDecoder.decode("", ""));
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                NameValueInfo item = new NameValueInfo();
                // optJSONObject gives null for an element that isn't an object. A new item is
                // created and added for each index, so the list keeps the array's order.
                item.parseJson(optJSONArray.optJSONObject(i));
                nameValueListInfo.items.add(item);
            }
        }
    }

    private static JSONObject toNameValueListJson(
            NameValueListInfo nameValueListInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // items is passed to putValue with no null or empty check, so what a null or empty list
        // produces depends on JsonUtils.
        JsonUtils.putValue(json, StringDecoder.decode("", ""),
                nameValueListInfo.items);
        return json;
    }
}

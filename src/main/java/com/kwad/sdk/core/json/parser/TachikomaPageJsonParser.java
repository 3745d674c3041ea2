/*
 * Moves a page description, made of a url, a title and a flag for hiding the title bar, between a
 * TachikomaPageInfo3 model and a JSONObject. Both directions use keys built by
 * StringDecoder.decode. Empty strings and a false flag are left out on write, and those are
 * exactly the values a read produces for missing keys.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.model.TachikomaPageInfo3;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import util2.StringDecoder;

import org.json.JSONObject;

/**
 * Reads and writes {@link TachikomaPageInfo3} as JSON; empty and false values are left out when writing.
 */
public final class TachikomaPageJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        // The cast throws ClassCastException if the model is not a TachikomaPageInfo3.
        fillTachikomaPage((TachikomaPageInfo3) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return putTachikomaPage((TachikomaPageInfo3) jsonModel, jsonObject);
    }

    private static void fillTachikomaPage(TachikomaPageInfo3 tachikomaPageInfo, JSONObject jsonObject) {
        // With a null source the model keeps its previous url, title and flag.
        if (jsonObject == null) {
            return;
        }
        tachikomaPageInfo.url = jsonObject.optString(StringDecoder.decode("", ""));
        // optString yields "null" for a JSON null; treat it as empty
        if (JSONObject.NULL.toString().equals(tachikomaPageInfo.url)) {
            tachikomaPageInfo.url = "";
        }
        tachikomaPageInfo.title = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(tachikomaPageInfo.title)) {
            tachikomaPageInfo.title = "";
        }
        // optBoolean gives false when the key is missing or cannot be read as a boolean, so an
        // absent flag leaves hideTitleBar false.
        tachikomaPageInfo.hideTitleBar = jsonObject.optBoolean(StringDecoder.decode("", ""));
    }

    private static JSONObject putTachikomaPage(TachikomaPageInfo3 tachikomaPageInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            // A null target is replaced by a new object; a given one gets the keys added and is
            // returned.
            jsonObject = new JSONObject();
        }
        String url = tachikomaPageInfo.url;
        // A null url is skipped like an empty one, so after a round trip it becomes an empty
        // string.
        if (url != null && !url.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), tachikomaPageInfo.url);
        }
        String title = tachikomaPageInfo.title;
        if (title != null && !title.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), tachikomaPageInfo.title);
        }
        // Only true is written; an omitted flag reads back as false, so the value still
        // round-trips.
        if (tachikomaPageInfo.hideTitleBar) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), tachikomaPageInfo.hideTitleBar);
        }
        return jsonObject;
    }
}

/*
 * Maps a TKAdLiveShopItemInfo to and from JSON through four string fields: item id, image URL,
 * title and price, each under its own key from util2.StringDecoder.decode. Reading turns a missing
 * value, and the literal text "null", into an empty string. Writing emits only non-null, non-empty
 * fields. The price stays text throughout, with no numeric parsing.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.TKAdLiveShopItemInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class TKAdLiveShopItemInfoParser implements JsonParser {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        populateFromJson((TKAdLiveShopItemInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return buildJson((TKAdLiveShopItemInfo) jsonModel, json);
    }

    private static void populateFromJson(TKAdLiveShopItemInfo info, JSONObject json) {
        if (json == null) {
            return;
        }
        info.itemId = json.optString(util2.StringDecoder.decode("", ""));
        // JSON null comes back from optString as the text "null". This check and the three like it
        // below clear that text to an empty string.
        if (JSONObject.NULL.toString().equals(info.itemId)) {
            info.itemId = "";
        }
        info.imageUrl = json.optString(util2.StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.imageUrl)) {
            info.imageUrl = "";
        }
        info.title = json.optString(util2.StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.title)) {
            info.title = "";
        }
        info.price = json.optString(util2.StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.price)) {
            info.price = "";
        }
    }

    /**
     * Because empty strings are skipped, a model with all four fields empty produces an empty
     * object. Parsing that object gives back four empty strings, not nulls.
     */
    private static JSONObject buildJson(TKAdLiveShopItemInfo info, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String itemId = info.itemId;
        if (itemId != null && !itemId.equals("")) {
            JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), info.itemId);
        }
        String imageUrl = info.imageUrl;
        if (imageUrl != null && !imageUrl.equals("")) {
            JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), info.imageUrl);
        }
        String title = info.title;
        if (title != null && !title.equals("")) {
            JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), info.title);
        }
        String price = info.price;
        // A price such as "0" is a non-empty string and is still written. Only null and empty
        // values are dropped.
        if (price != null && !price.equals("")) {
            JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), info.price);
        }
        return json;
    }
}

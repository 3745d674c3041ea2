/*
 * Converts a live shop item's status, title, url and price between JSON and its model in both
 * directions. The JsonParser entry points cast the generic model and call static helpers. Reading
 * defaults absent fields to 0 or empty and clears JSON nulls, while writing skips the fields that
 * hold those defaults.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.WebCardRegisterLiveShopListener;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import util2.StringDecoder;

import org.json.JSONObject;

public final class AdLiveItemShopInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        // Passing a model of another type makes the cast throw ClassCastException.
        fromJson((WebCardRegisterLiveShopListener.AdLiveItemShopInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((WebCardRegisterLiveShopListener.AdLiveItemShopInfo) jsonModel, json);
    }

    private static void fromJson(WebCardRegisterLiveShopListener.AdLiveItemShopInfo adLiveItemShopInfo, JSONObject json) {
        // A null source returns at once and leaves every field as it was.
        if (json == null) {
            return;
        }
        adLiveItemShopInfo.status = json.optInt(StringDecoder.decode("", ""));
        adLiveItemShopInfo.title = json.optString(StringDecoder.decode("", ""));
        // A JSON null comes back from optString as the text of JSONObject.NULL and is turned into
        // an empty string; a title that is literally that text is cleared as well.
        if (JSONObject.NULL.toString().equals(adLiveItemShopInfo.title)) {
            adLiveItemShopInfo.title = "";
        }
        adLiveItemShopInfo.url = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(adLiveItemShopInfo.url)) {
            adLiveItemShopInfo.url = "";
        }
        // price is kept as a string, so no number parsing or formatting happens here.
        adLiveItemShopInfo.price = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(adLiveItemShopInfo.price)) {
            adLiveItemShopInfo.price = "";
        }
    }

    private static JSONObject toJson(WebCardRegisterLiveShopListener.AdLiveItemShopInfo adLiveItemShopInfo, JSONObject json) {
        // Adds keys to the caller's object when one is given, else starts an empty one; either way
        // that object is returned.
        JSONObject result = json;
        if (json == null) {
            result = new JSONObject();
        }
        // A status of 0 and null or empty strings are left out, matching what fromJson yields for
        // missing keys.
        if (adLiveItemShopInfo.status != 0) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), adLiveItemShopInfo.status);
        }
        if (adLiveItemShopInfo.title != null && !adLiveItemShopInfo.title.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), adLiveItemShopInfo.title);
        }
        if (adLiveItemShopInfo.url != null && !adLiveItemShopInfo.url.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), adLiveItemShopInfo.url);
        }
        if (adLiveItemShopInfo.price != null && !adLiveItemShopInfo.price.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), adLiveItemShopInfo.price);
        }
        return result;
    }
}

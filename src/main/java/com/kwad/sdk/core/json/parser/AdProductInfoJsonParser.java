/*
 * Converts an AdProductInfo (icon, name, prices, volume, rating, a coupon list and a SpikeInfo) to
 * and from a JSONObject. parseJson and toJson cast the model and delegate to readFields and
 * writeFields, which use matching decoded keys. Strings are normalised on read, so an absent key,
 * a JSON null and an empty value all become "". On write, a null or empty string is simply left
 * out, so each of these cases reads back as "".
 */
package com.kwad.sdk.core.json.parser;

import util2.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdProductInfo;
import com.kwad.sdk.core.response.model.CouponInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdProductInfoJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((AdProductInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((AdProductInfo) jsonModel, jSONObject);
    }

    private static void readFields(AdProductInfo adProductInfo, JSONObject jSONObject) {
        if (jSONObject != null) {
            adProductInfo.icon = jSONObject.optString(StringDecoder.decode("", ""));
            // optString returns "" for a missing key but the text "null" for a JSON null value;
            // comparing against JSONObject.NULL.toString() catches the latter, and also any real
            // string "null".
            if (JSONObject.NULL.toString().equals(adProductInfo.icon)) {
                adProductInfo.icon = "";
            }
            adProductInfo.name = jSONObject.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(adProductInfo.name)) {
                adProductInfo.name = "";
            }
            adProductInfo.price = jSONObject.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(adProductInfo.price)) {
                adProductInfo.price = "";
            }
            adProductInfo.originPrice = jSONObject.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(adProductInfo.originPrice)) {
                adProductInfo.originPrice = "";
            }
            // couponList is reset to a new list on every read, so a missing array yields an empty
            // list; each array element becomes one CouponInfo, and a non-object element is handed
            // to parseJson as null.
            adProductInfo.couponList = new ArrayList();
            JSONArray optJSONArray = jSONObject.optJSONArray(StringDecoder.decode("", ""));
            if (optJSONArray != null) {
                int i = 0;
                while (i < optJSONArray.length()) {
                    CouponInfo couponInfo = new CouponInfo();
                    couponInfo.parseJson(optJSONArray.optJSONObject(i));
                    adProductInfo.couponList.add(couponInfo);
                    i++;
                }
            }
            adProductInfo.volume = jSONObject.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(adProductInfo.volume)) {
                adProductInfo.volume = "";
            }
            adProductInfo.rating = jSONObject.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(adProductInfo.rating)) {
                adProductInfo.rating = "";
            }
            // seckillInfo is assigned a new SpikeInfo before parsing, even when the key is absent,
            // so it is not null once readFields returns.
            adProductInfo.seckillInfo = new AdProductInfo.SpikeInfo();
            adProductInfo.seckillInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode("", "")));
        }
    }

    private static JSONObject writeFields(AdProductInfo adProductInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // The empty check uses equals(""), so a whitespace-only value is still written.
        if (!(adProductInfo.icon == null || adProductInfo.icon.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adProductInfo.icon);
        }
        if (!(adProductInfo.name == null || adProductInfo.name.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adProductInfo.name);
        }
        if (!(adProductInfo.price == null || adProductInfo.price.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adProductInfo.price);
        }
        if (!(adProductInfo.originPrice == null || adProductInfo.originPrice.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adProductInfo.originPrice);
        }
        // The coupon list and seckillInfo are written without any emptiness check, unlike the
        // strings around them.
        JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adProductInfo.couponList);
        if (!(adProductInfo.volume == null || adProductInfo.volume.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adProductInfo.volume);
        }
        if (!(adProductInfo.rating == null || adProductInfo.rating.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adProductInfo.rating);
        }
        JsonUtils.putModel(jSONObject, StringDecoder.decode("", ""), adProductInfo.seckillInfo);
        return jSONObject;
    }
}

/*
 * Transfers an AdInfo.AdvertiserInfo between the model and JSON: a long id, several strings, a
 * boolean, and an int count. The read side uses opt getters, so absent keys become 0, empty
 * strings or false, and a JSON null string becomes empty. The write side emits a field only when
 * it differs from that default. Both entry points cast the incoming JsonModel before handing it to
 * a private static helper.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import util2.StringDecoder;

public final class AdvertiserInfoJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        // Throws ClassCastException if the model is not an AdInfo.AdvertiserInfo. The fields are
        // set in place.
        readAdvertiserInfo((AdInfo.AdvertiserInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeAdvertiserInfo((AdInfo.AdvertiserInfo) jsonModel, jsonObject);
    }

    private static void readAdvertiserInfo(AdInfo.AdvertiserInfo advertiserInfo, JSONObject jsonObject) {
        if (jsonObject != null) {
            // userId is read as a long, so ids beyond the int range are kept. It is 0 when the key
            // is missing or non-numeric.
            advertiserInfo.userId = jsonObject.optLong(StringDecoder.decode("", ""));
            advertiserInfo.userName = jsonObject.optString(StringDecoder.decode("", ""));
            // Each string read is followed by this same check, because optString returns the text
            // of JSONObject.NULL.toString() for a JSON null. That text is replaced by an empty
            // string.
            if (JSONObject.NULL.toString().equals(advertiserInfo.userName)) {
                advertiserInfo.userName = "";
            }
            advertiserInfo.rawUserName = jsonObject.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(advertiserInfo.rawUserName)) {
                advertiserInfo.rawUserName = "";
            }
            advertiserInfo.userGender = jsonObject.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(advertiserInfo.userGender)) {
                advertiserInfo.userGender = "";
            }
            advertiserInfo.portraitUrl = jsonObject.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(advertiserInfo.portraitUrl)) {
                advertiserInfo.portraitUrl = "";
            }
            advertiserInfo.adAuthorText = jsonObject.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(advertiserInfo.adAuthorText)) {
                advertiserInfo.adAuthorText = "";
            }
            advertiserInfo.authorIconGuide = jsonObject.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(advertiserInfo.authorIconGuide)) {
                advertiserInfo.authorIconGuide = "";
            }
            // optBoolean with no fallback gives false for a missing key. It also accepts the
            // strings "true" and "false", ignoring case.
            advertiserInfo.followed = jsonObject.optBoolean(StringDecoder.decode("", ""));
            advertiserInfo.fansCount = jsonObject.optInt(StringDecoder.decode("", ""));
            advertiserInfo.brief = jsonObject.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(advertiserInfo.brief)) {
                advertiserInfo.brief = "";
            }
        }
    }

    private static JSONObject writeAdvertiserInfo(AdInfo.AdvertiserInfo advertiserInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // A zero id is left out, since parseJson turns a missing key back into 0.
        if (advertiserInfo.userId != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), advertiserInfo.userId);
        }
        // The reused str variable holds each string field in turn, and each one is written only
        // when it is neither null nor empty.
        String str = advertiserInfo.userName;
        if (!(str == null || str.equals(""))) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), advertiserInfo.userName);
        }
        str = advertiserInfo.rawUserName;
        if (!(str == null || str.equals(""))) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), advertiserInfo.rawUserName);
        }
        str = advertiserInfo.userGender;
        if (!(str == null || str.equals(""))) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), advertiserInfo.userGender);
        }
        str = advertiserInfo.portraitUrl;
        if (!(str == null || str.equals(""))) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), advertiserInfo.portraitUrl);
        }
        str = advertiserInfo.adAuthorText;
        if (!(str == null || str.equals(""))) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), advertiserInfo.adAuthorText);
        }
        str = advertiserInfo.authorIconGuide;
        if (!(str == null || str.equals(""))) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), advertiserInfo.authorIconGuide);
        }
        // followed is written only when true. A false value adds no key, and reads back as false
        // anyway.
        if (advertiserInfo.followed) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), advertiserInfo.followed);
        }
        if (advertiserInfo.fansCount != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), advertiserInfo.fansCount);
        }
        str = advertiserInfo.brief;
        if (!(str == null || str.equals(""))) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), advertiserInfo.brief);
        }
        // Returns the filled object: the caller's own when one was supplied, otherwise the one
        // created above.
        return jsonObject;
    }
}

/*
 * Serializes an ImpInfo request model to and from a JSONObject, using keys from
 * StringDecoder.decode. The model holds longs, ints, strings and a nested URLPackage. The
 * JsonParser methods cast the model and delegate to private static helpers. Scalar fields follow
 * one rule in both directions: reading maps absent values to 0 or empty, and writing omits 0 and
 * empty, so those values round-trip unchanged. The nested URLPackage is instead rebuilt on every
 * parse and handed to JsonUtils.putModel on every write.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.request.model.ImpInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.scene.URLPackage;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import util2.StringDecoder;

public final class ImpInfoJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseJson((ImpInfo)model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((ImpInfo) model, json);
    }

    /**
     * Reads fields in the same sequence that toJson writes them, which makes each key easy to pair
     * between the two methods; a null JSONObject leaves the model untouched.
     */
    private static void parseJson(ImpInfo info, JSONObject json) {
        if (json != null) {
            // optLong returns 0 for an absent or non-numeric value, which matches the zero check
            // toJson makes before writing.
            info.pageScene = json.optLong(StringDecoder.decode("", ""));
            info.subPageScene = json.optLong(StringDecoder.decode("", ""));
            info.sdkExtraData = json.optString(StringDecoder.decode("", ""));
            // A JSON null arrives from optString as the text of JSONObject.NULL and is turned into
            // empty, like a missing key.
            if (JSONObject.NULL.toString().equals(info.sdkExtraData)) {
                info.sdkExtraData = "";
            }

            info.posId = json.optLong(StringDecoder.decode("", ""));
            info.entryScene = json.optLong(StringDecoder.decode("", ""));
            info.adNum = json.optInt(StringDecoder.decode("", ""));
            info.action = json.optInt(StringDecoder.decode("", ""));
            info.width = json.optInt(StringDecoder.decode("", ""));
            info.height = json.optInt(StringDecoder.decode("", ""));
            info.cpmBidFloor = json.optLong(StringDecoder.decode("", ""));
            info.adStyle = json.optInt(StringDecoder.decode("", ""));
            // A fresh URLPackage replaces any earlier one, and optJSONObject gives null when the
            // key is missing or is not an object, so URLPackage.parseJson receives that null.
            info.urlPackage = new URLPackage();
            info.urlPackage.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
            info.promoteId = json.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(info.promoteId)) {
                info.promoteId = "";
            }

            info.comment = json.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(info.comment)) {
                info.comment = "";
            }

            info.backUrl = json.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(info.backUrl)) {
                info.backUrl = "";
            }

            info.userCommRateBuying = json.optLong(StringDecoder.decode("", ""));
            info.userCommRateSharing = json.optLong(StringDecoder.decode("", ""));
            info.screenOrientation = json.optInt(StringDecoder.decode("", ""));
            info.extraData = json.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(info.extraData)) {
                info.extraData = "";
            }

        }
    }

    /**
     * Writes into the caller's JSONObject when one is given and returns it, otherwise into a new
     * object.
     */
    private static JSONObject toJson(ImpInfo info, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }

        // Zero means unset here; for example, a pageScene of 0 is left out and reads back as 0
        // through optLong.
        if (info.pageScene != 0L) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.pageScene);
        }

        if (info.subPageScene != 0L) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.subPageScene);
        }

        String value = info.sdkExtraData;
        if (value != null && !value.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.sdkExtraData);
        }

        if (info.posId != 0L) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.posId);
        }

        if (info.entryScene != 0L) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.entryScene);
        }

        if (info.adNum != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.adNum);
        }

        if (info.action != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.action);
        }

        if (info.width != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.width);
        }

        if (info.height != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.height);
        }

        if (info.cpmBidFloor != 0L) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.cpmBidFloor);
        }

        if (info.adStyle != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.adStyle);
        }

        // No null or empty guard here, unlike the scalar fields around it.
        JsonUtils.putModel(json, StringDecoder.decode("", ""), info.urlPackage);
        value = info.promoteId;
        if (value != null && !value.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.promoteId);
        }

        value = info.comment;
        if (value != null && !value.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.comment);
        }

        value = info.backUrl;
        if (value != null && !value.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.backUrl);
        }

        if (info.userCommRateBuying != 0L) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.userCommRateBuying);
        }

        if (info.userCommRateSharing != 0L) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.userCommRateSharing);
        }

        if (info.screenOrientation != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.screenOrientation);
        }

        value = info.extraData;
        if (value != null && !value.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.extraData);
        }

        return json;
    }
}

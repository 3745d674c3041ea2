/*
 * Maps a TargetingInfo to and from a JSONObject: a tag name, a tag value, age, gender and an
 * interest string. Both interface methods cast the model and delegate to static helpers. Parsing
 * gives each field a default when its key is missing. Serialising omits those defaults, so an
 * object that is parsed and then written back holds only the keys that carried real values.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.request.model.TargetingInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import util2.StringDecoder;

public final class TargetingInfoJsonParser implements JsonParser {
    @Override
    public final void parseJson(final JsonModel jsonModel, final JSONObject jSONObject) {
        parseTargetingInfo((TargetingInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(final JsonModel jsonModel, final JSONObject jSONObject) {
        return toTargetingInfoJson((TargetingInfo) jsonModel, jSONObject);
    }

    /**
     * A null JSON returns at once, leaving every field as it was. A non-null object assigns all
     * five fields, and absent keys reset them to "" or 0.
     */
    private static void parseTargetingInfo(TargetingInfo targetingInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }

        // optString turns a JSON null into the text "null". The check maps that text, and a
        // genuine "null" string, to "" so the field reads as empty.
        targetingInfo.thirdTagName = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(targetingInfo.thirdTagName)) {
            targetingInfo.thirdTagName = "";
        }
        targetingInfo.thirdTagValue = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(targetingInfo.thirdTagValue)) {
            targetingInfo.thirdTagValue = "";
        }
        // optInt yields 0 when the key is missing or the value is not numeric. That 0 is the same
        // value toTargetingInfoJson treats as unset.
        targetingInfo.thirdAge = jSONObject.optInt(StringDecoder.decode("", ""));
        targetingInfo.thirdGender = jSONObject.optInt(StringDecoder.decode("", ""));
        targetingInfo.thirdInterest = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(targetingInfo.thirdInterest)) {
            targetingInfo.thirdInterest = "";
        }
    }

    /**
     * Fills the passed object, or a new one when it is null, and returns it. A skipped field does
     * not remove a key that the passed object already holds.
     */
    private static JSONObject toTargetingInfoJson(TargetingInfo targetingInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }

        if (targetingInfo.thirdTagName != null && !targetingInfo.thirdTagName.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""),
                targetingInfo.thirdTagName);
        }
        if (targetingInfo.thirdTagValue != null && !targetingInfo.thirdTagValue.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""),
                targetingInfo.thirdTagValue);
        }
        // Zero is treated as "not set". An age of 0 writes no key, while 25 writes 25, and parsing
        // the result back gives 0 and 25 again.
        if (targetingInfo.thirdAge != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), targetingInfo.thirdAge);
        }
        if (targetingInfo.thirdGender != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), targetingInfo.thirdGender);
        }
        if (targetingInfo.thirdInterest != null && !targetingInfo.thirdInterest.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""),
                targetingInfo.thirdInterest);
        }

        return jSONObject;
    }
}

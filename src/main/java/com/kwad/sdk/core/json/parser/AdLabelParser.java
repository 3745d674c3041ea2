/*
 * Maps the label model's age, gender, interest, titles, channel and bid floor between JSON and the
 * model in both directions. parseJson and toJson cast the generic model and delegate to static
 * helpers. Reading fills every field and turns missing or null strings into empty ones. Writing
 * emits only the fields that differ from those defaults, so parsing the output gives back the same
 * values.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.internal.api.AdLabelImpl;
import com.kwad.sdk.utils.JsonUtils;

import util2.StringDecoder;

import org.json.JSONObject;

public final class AdLabelParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        // A model of any other type makes this cast throw ClassCastException.
        fromJson((AdLabelImpl) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((AdLabelImpl) jsonModel, json);
    }

    private static void fromJson(AdLabelImpl adLabelImpl, JSONObject json) {
        // A null source leaves the model unchanged; otherwise each absent key resets its field to
        // 0 or an empty string.
        if (json == null) {
            return;
        }
        adLabelImpl.thirdAge = json.optInt(StringDecoder.decode("", ""));
        adLabelImpl.thirdGender = json.optInt(StringDecoder.decode("", ""));
        adLabelImpl.thirdInterest = json.optString(StringDecoder.decode("", ""));
        // optString renders a JSON null as the text of JSONObject.NULL, so that text is mapped
        // back to an empty string, and a real string with the same text is emptied too; every
        // string field below follows this pattern.
        if (JSONObject.NULL.toString().equals(adLabelImpl.thirdInterest)) {
            adLabelImpl.thirdInterest = "";
        }
        adLabelImpl.prevTitle = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(adLabelImpl.prevTitle)) {
            adLabelImpl.prevTitle = "";
        }
        adLabelImpl.postTitle = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(adLabelImpl.postTitle)) {
            adLabelImpl.postTitle = "";
        }
        adLabelImpl.historyTitle = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(adLabelImpl.historyTitle)) {
            adLabelImpl.historyTitle = "";
        }
        adLabelImpl.channel = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(adLabelImpl.channel)) {
            adLabelImpl.channel = "";
        }
        // An absent bid floor reads as 0, which is the value toJson leaves out.
        adLabelImpl.cpmBidFloor = json.optLong(StringDecoder.decode("", ""));
    }

    private static JSONObject toJson(AdLabelImpl adLabelImpl, JSONObject json) {
        // Reuses the caller's object when one is given and adds keys to it; otherwise it starts an
        // empty one.
        JSONObject result = json;
        if (json == null) {
            result = new JSONObject();
        }
        // Fields equal to their parse defaults are left out: for example, thirdAge 0 and channel
        // "" produce no keys, and parsing the result gives 0 and "" again.
        if (adLabelImpl.thirdAge != 0) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), adLabelImpl.thirdAge);
        }
        if (adLabelImpl.thirdGender != 0) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), adLabelImpl.thirdGender);
        }
        // The null check covers fields that fromJson never set; null and empty strings are both
        // skipped.
        if (adLabelImpl.thirdInterest != null && !adLabelImpl.thirdInterest.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), adLabelImpl.thirdInterest);
        }
        if (adLabelImpl.prevTitle != null && !adLabelImpl.prevTitle.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), adLabelImpl.prevTitle);
        }
        if (adLabelImpl.postTitle != null && !adLabelImpl.postTitle.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), adLabelImpl.postTitle);
        }
        if (adLabelImpl.historyTitle != null && !adLabelImpl.historyTitle.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), adLabelImpl.historyTitle);
        }
        if (adLabelImpl.channel != null && !adLabelImpl.channel.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), adLabelImpl.channel);
        }
        if (adLabelImpl.cpmBidFloor != 0) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), adLabelImpl.cpmBidFloor);
        }
        return result;
    }
}

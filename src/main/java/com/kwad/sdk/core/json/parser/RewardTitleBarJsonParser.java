/*
 * Serializes a RewardTitleBarInfo to and from a JSONObject: an int style, a title and eight text
 * strings, text1 to text8. parseJson and toJson cast the model and delegate to readFields and
 * writeFields. Both handle the fields in the same order, each under a key from
 * StringDecoder.decode. Reading turns a missing key or JSON null into an empty string, never null
 * or "null". Writing drops style when it is 0 and drops any string that is null or empty. A round
 * trip therefore turns null strings into empty ones but keeps every non-empty value.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.reward.model.RewardTitleBarInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import util2.StringDecoder;

import org.json.JSONObject;

public final class RewardTitleBarJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        // The cast requires a RewardTitleBarInfo; any other JsonModel throws ClassCastException.
        readFields((RewardTitleBarInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((RewardTitleBarInfo) jsonModel, json);
    }

    private static void readFields(RewardTitleBarInfo titleBarInfo, JSONObject json) {
        // With null JSON every field keeps its previous value; nothing is reset.
        if (json != null) {
            // A missing or non-numeric style reads as 0, the same value that writeFields leaves
            // out.
            titleBarInfo.style = json.optInt(StringDecoder.decode("", ""));
            titleBarInfo.title = json.optString(StringDecoder.decode("", ""));
            // optString returns "null" for a JSON null, and that text becomes "". The same check
            // repeats for each text field below. Adding a field needs both this check and a
            // matching guarded write in writeFields.
            if (JSONObject.NULL.toString().equals(titleBarInfo.title)) {
                titleBarInfo.title = "";
            }
            titleBarInfo.text1 = json.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(titleBarInfo.text1)) {
                titleBarInfo.text1 = "";
            }
            titleBarInfo.text2 = json.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(titleBarInfo.text2)) {
                titleBarInfo.text2 = "";
            }
            titleBarInfo.text3 = json.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(titleBarInfo.text3)) {
                titleBarInfo.text3 = "";
            }
            titleBarInfo.text4 = json.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(titleBarInfo.text4)) {
                titleBarInfo.text4 = "";
            }
            titleBarInfo.text5 = json.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(titleBarInfo.text5)) {
                titleBarInfo.text5 = "";
            }
            titleBarInfo.text6 = json.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(titleBarInfo.text6)) {
                titleBarInfo.text6 = "";
            }
            titleBarInfo.text7 = json.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(titleBarInfo.text7)) {
                titleBarInfo.text7 = "";
            }
            titleBarInfo.text8 = json.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(titleBarInfo.text8)) {
                titleBarInfo.text8 = "";
            }
        }
    }

    private static JSONObject writeFields(RewardTitleBarInfo titleBarInfo, JSONObject json) {
        // A null target is replaced by a new JSONObject, so the method never returns null.
        if (json == null) {
            json = new JSONObject();
        }
        // For example, style 2 writes the key with 2, while style 0 writes nothing.
        if (titleBarInfo.style != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), titleBarInfo.style);
        }
        // Each string is written only when non-empty. A null or "" title leaves its key out, and
        // readFields later reads it as "".
        if (!(titleBarInfo.title == null || titleBarInfo.title.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), titleBarInfo.title);
        }
        if (!(titleBarInfo.text1 == null || titleBarInfo.text1.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), titleBarInfo.text1);
        }
        if (!(titleBarInfo.text2 == null || titleBarInfo.text2.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), titleBarInfo.text2);
        }
        if (!(titleBarInfo.text3 == null || titleBarInfo.text3.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), titleBarInfo.text3);
        }
        if (!(titleBarInfo.text4 == null || titleBarInfo.text4.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), titleBarInfo.text4);
        }
        if (!(titleBarInfo.text5 == null || titleBarInfo.text5.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), titleBarInfo.text5);
        }
        if (!(titleBarInfo.text6 == null || titleBarInfo.text6.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), titleBarInfo.text6);
        }
        if (!(titleBarInfo.text7 == null || titleBarInfo.text7.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), titleBarInfo.text7);
        }
        if (!(titleBarInfo.text8 == null || titleBarInfo.text8.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), titleBarInfo.text8);
        }
        // Returns the same object it filled, which may be the caller's own JSONObject.
        return json;
    }
}

/*
 * Converts the single name string of a NameData model to and from a JSONObject, with the public
 * JsonParser methods casting the model and delegating to static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.reward.jshandler.NameJsHandler.NameData;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;
import org.json.JSONObject;

public final class RewardComponentJsonConverter implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFromJson((NameData) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeToJson((NameData) jsonModel, json);
    }

    private static void readFromJson(NameData nameData, JSONObject json) {
        if (json == null) {
            return;
        }
        // A missing key gives an empty string from optString.
        nameData.name = json.optString(util2.StringDecoder.decode("", ""));
        // A JSON null comes back from optString as the text "null", which is reset to an empty
        // string here.
        if (JSONObject.NULL.toString().equals(nameData.name)) {
            nameData.name = "";
        }
    }

    private static JSONObject writeToJson(NameData nameData, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String name = nameData.name;
        // Null or empty names are left out, so reading that object back yields an empty name, not
        // null.
        if (name != null && !name.equals("")) {
            JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), nameData.name);
        }
        return json;
    }
}

/*
 * Converts an EndTopToolBarInfo's two strings, callButtonDescription and rewardIconUrl, to and
 * from a JSONObject. parseJson and toJson cast the model and delegate to readFields or
 * writeFields. Each field uses its own key from StringDecoder in both directions. Reading
 * overwrites both fields whenever the object is non-null, and writing adds entries to the caller's
 * object, or to a new one, and returns it.
 */
package com.kwad.sdk.core.json.parser;

import util2.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class EndTopToolBarInfoJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFields((AdStyleInfo.PlayEndInfo.EndTopToolBarInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((AdStyleInfo.PlayEndInfo.EndTopToolBarInfo) jsonModel, json);
    }

    private static void readFields(AdStyleInfo.PlayEndInfo.EndTopToolBarInfo endTopToolBarInfo, JSONObject json) {
        if (json != null) {
            endTopToolBarInfo.callButtonDescription = json.optString(StringDecoder.decode("", ""));
            // optString may return the text "null" for a JSON null. That text, and a literal
            // "null" string, are stored as "" here and again for rewardIconUrl.
            if (JSONObject.NULL.toString().equals(endTopToolBarInfo.callButtonDescription)) {
                endTopToolBarInfo.callButtonDescription = "";
            }
            endTopToolBarInfo.rewardIconUrl = json.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(endTopToolBarInfo.rewardIconUrl)) {
                endTopToolBarInfo.rewardIconUrl = "";
            }
        }
    }

    private static JSONObject writeFields(AdStyleInfo.PlayEndInfo.EndTopToolBarInfo endTopToolBarInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String callButtonDescription = endTopToolBarInfo.callButtonDescription;
        // Null and empty strings are both left out. Reading a missing key gives "", so a null
        // field comes back as "" after a round trip, not as null.
        if (!(callButtonDescription == null || callButtonDescription.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), endTopToolBarInfo.callButtonDescription);
        }
        String rewardIconUrl = endTopToolBarInfo.rewardIconUrl;
        if (!(rewardIconUrl == null || rewardIconUrl.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), endTopToolBarInfo.rewardIconUrl);
        }
        return json;
    }
}

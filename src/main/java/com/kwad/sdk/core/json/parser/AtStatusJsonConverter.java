/*
 * Maps the status integer of an AtStatusData model to and from a JSONObject for the JsonParser
 * interface, whose two entry points cast the generic model and hand it to private static read and
 * write helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.StatusJsHandler.AtStatusData;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;
import org.json.JSONObject;

public final class AtStatusJsonConverter implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        // The cast throws ClassCastException if a model of any other type is passed in.
        readFromJson((AtStatusData) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeToJson((AtStatusData) jsonModel, json);
    }

    /**
     * A null source leaves the model unchanged, and a key that is missing or not numeric gives 0
     * from optInt.
     */
    private static void readFromJson(AtStatusData atStatusData, JSONObject json) {
        if (json == null) {
            return;
        }
        atStatusData.status = json.optInt(util2.StringDecoder.decode("", ""));
    }

    private static JSONObject writeToJson(AtStatusData atStatusData, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Zero is skipped because reading the result back gives 0 anyway, so the round trip keeps
        // the value.
        if (atStatusData.status != 0) {
            JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), atStatusData.status);
        }
        return json;
    }
}

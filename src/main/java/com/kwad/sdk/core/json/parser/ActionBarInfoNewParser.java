/*
 * Converts an AdMatrixInfo.ActionBarInfoNew to and from a JSONObject, covering two numeric fields:
 * maxTimeOut as a long and cardType as an int. parseJson and toJson only cast the model and hand
 * it to the private static read and write helpers. Passing any other JsonModel type therefore
 * throws ClassCastException. The JSON keys come from StringDecoder.decode calls.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import util2.StringDecoder;

public final class ActionBarInfoNewParser implements JsonParser {

    @Override // com.kwad.sdk.core.JsonParser
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readActionBarInfoNew((AdMatrixInfo.ActionBarInfoNew) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeActionBarInfoNew((AdMatrixInfo.ActionBarInfoNew) jsonModel, jSONObject);
    }

    private static void readActionBarInfoNew(AdMatrixInfo.ActionBarInfoNew actionBarInfoNew, JSONObject jSONObject) {
        // A null source returns early and leaves the model's existing values untouched rather than
        // zeroing them.
        if (jSONObject == null) {
            return;
        }
        // optLong and optInt return 0 when the key is missing or its value can't be converted to a
        // number, so absent data reads the same as an explicit zero.
        actionBarInfoNew.maxTimeOut = jSONObject.optLong(StringDecoder.decode("", ""));
        actionBarInfoNew.cardType = jSONObject.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject writeActionBarInfoNew(AdMatrixInfo.ActionBarInfoNew actionBarInfoNew, JSONObject jSONObject) {
        // When no target is given, a new object is created. Otherwise the caller's object is
        // filled in place, and that same instance is returned.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Zero values are left out. The reader turns a missing key back into 0, so a model with
        // maxTimeOut 0 and cardType 3 writes one entry and reads back unchanged.
        if (actionBarInfoNew.maxTimeOut != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), actionBarInfoNew.maxTimeOut);
        }
        if (actionBarInfoNew.cardType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), actionBarInfoNew.cardType);
        }
        return jSONObject;
    }
}

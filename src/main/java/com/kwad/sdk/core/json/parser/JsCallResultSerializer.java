/*
 * Serializes the status code and error message of a JS call result to and from a JSONObject.
 * parseJson and toJson cast the model to JsCallResultData and hand it to a static reader or
 * writer. The writer leaves out a zero status and an empty or null message, and the reader turns
 * those absent keys back into 0 and "".
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.JsCallResultHandler.JsCallResultData;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import util2.StringDecoder;

import org.json.JSONObject;

public final class JsCallResultSerializer implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readJsCallResult((JsCallResultData) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeJsCallResult((JsCallResultData) jsonModel, jSONObject);
    }

    /**
     * A null source leaves both fields unchanged. A missing or non-numeric status reads as 0.
     */
    private static void readJsCallResult(JsCallResultData jsCallResult, JSONObject jSONObject) {
        if (jSONObject != null) {
            jsCallResult.status = jSONObject.optInt(StringDecoder.decode("", ""));
            jsCallResult.errorMsg = jSONObject.optString(StringDecoder.decode("", ""));
            // optString yields the text "null" for a JSON null value
            if (JSONObject.NULL.toString().equals(jsCallResult.errorMsg)) {
                jsCallResult.errorMsg = "";
            }
        }
    }

    private static JSONObject writeJsCallResult(JsCallResultData jsCallResult, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A result with status 0 and no message serializes to an object with neither key.
        if (jsCallResult.status != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), jsCallResult.status);
        }
        String str = jsCallResult.errorMsg;
        if (!(str == null || str.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), jsCallResult.errorMsg);
        }
        return jSONObject;
    }
}

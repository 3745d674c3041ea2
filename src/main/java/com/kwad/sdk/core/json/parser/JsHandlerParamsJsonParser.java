/*
 * Maps the action, data and callback strings of ParamsHandler.JsHandlerParams to and from a
 * JSONObject. readFields turns a missing key or a JSON null into an empty string, and writeFields
 * leaves out null or empty strings, so a round trip keeps each value except that null becomes "".
 * parseJson and toJson only cast the model and delegate.
 */
package com.kwad.sdk.core.json.parser;

import util2.StringDecoder;
import com.kwad.components.core.webview.jshandler.ParamsHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class JsHandlerParamsJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((ParamsHandler.JsHandlerParams) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((ParamsHandler.JsHandlerParams) jsonModel, jSONObject);
    }

    private static void readFields(ParamsHandler.JsHandlerParams jsHandlerParams, JSONObject jSONObject) {
        if (jSONObject != null) {
            jsHandlerParams.action = jSONObject.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(jsHandlerParams.action)) {
                jsHandlerParams.action = "";
            }
            // data is read as a string, so optString turns a nested object or a number into its
            // JSON text; for example, 5 becomes "5".
            jsHandlerParams.data = jSONObject.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(jsHandlerParams.data)) {
                jsHandlerParams.data = "";
            }
            jsHandlerParams.callback = jSONObject.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(jsHandlerParams.callback)) {
                jsHandlerParams.callback = "";
            }
        }
    }

    private static JSONObject writeFields(ParamsHandler.JsHandlerParams jsHandlerParams, JSONObject jSONObject) {
        // A null target gets a new object; otherwise keys are added to the caller's object, and
        // that same instance is returned.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (!(jsHandlerParams.action == null || jsHandlerParams.action.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), jsHandlerParams.action);
        }
        if (!(jsHandlerParams.data == null || jsHandlerParams.data.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), jsHandlerParams.data);
        }
        if (!(jsHandlerParams.callback == null || jsHandlerParams.callback.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), jsHandlerParams.callback);
        }
        return jSONObject;
    }
}

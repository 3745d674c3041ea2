/*
 * Maps the single message string of a message parameter model to and from JSON through the shared
 * parser interface.
 */
package com.kwad.sdk.core.json.parser;

public final class MessageJsonParser implements com.kwad.sdk.core.JsonParser {
    @Override
    public final void parseJson(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject json) {
        parseFields((com.kwad.components.core.webview.jshandler.JsBridgeHost.MessageParams) jsonModel, json);
    }

    @Override
    public final org.json.JSONObject toJson(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject json) {
        return writeFields((com.kwad.components.core.webview.jshandler.JsBridgeHost.MessageParams) jsonModel, json);
    }

    private static void parseFields(com.kwad.components.core.webview.jshandler.JsBridgeHost.MessageParams messageParams, org.json.JSONObject json) {
        if (json == null) {
            return;
        }
        messageParams.message = json.optString(util2.StringDecoder.decode("", ""));
        // A JSON null read by optString arrives as the text "null" and is stored as an empty
        // string, the same as a missing key.
        if (org.json.JSONObject.NULL.toString().equals(messageParams.message)) {
            messageParams.message = "";
        }
    }

    private static org.json.JSONObject writeFields(com.kwad.components.core.webview.jshandler.JsBridgeHost.MessageParams messageParams, org.json.JSONObject json) {
        if (json == null) {
            json = new org.json.JSONObject();
        }
        String message = messageParams.message;
        // Both null and empty messages write no key, so serialising a parsed empty message gives
        // an object without that key.
        if (message != null && !message.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), messageParams.message);
        }
        return json;
    }
}

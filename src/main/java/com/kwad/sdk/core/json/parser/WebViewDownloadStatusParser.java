/*
 * Serializes a web-view download status's integer status and progress to and from JSON, keeping
 * only non-zero values in the output.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.ApkDownloadHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import util2.StringDecoder;

public final class WebViewDownloadStatusParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((ApkDownloadHandler.JsDownloadStatus) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((ApkDownloadHandler.JsDownloadStatus) jsonModel, jSONObject);
    }

    private static void readFields(ApkDownloadHandler.JsDownloadStatus jsDownloadStatus, JSONObject jSONObject) {
        if (jSONObject != null) {
            // Missing or non-numeric entries read as 0; a numeric string such as "42" is
            // converted, so both number and string forms are accepted.
            jsDownloadStatus.status = jSONObject.optInt(StringDecoder.decode("", ""));
            jsDownloadStatus.progress = jSONObject.optInt(StringDecoder.decode("", ""));
        }
    }

    private static JSONObject writeFields(ApkDownloadHandler.JsDownloadStatus jsDownloadStatus, JSONObject jSONObject) {
        if (jSONObject == null) {
            // With no target object, a new one is built and returned.
            jSONObject = new JSONObject();
        }
        // A zero status or progress is omitted, and parseJson turns the absent key back into 0, so
        // a round trip keeps the value.
        if (jsDownloadStatus.status != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), jsDownloadStatus.status);
        }
        if (jsDownloadStatus.progress != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), jsDownloadStatus.progress);
        }
        return jSONObject;
    }
}

/*
 * Copies a TkTemplateModel's templateId string to and from JSON. A missing key or a JSON null is
 * read as "". On write, only a non-empty id is stored.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.model.TkTemplateModel;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import util2.StringDecoder;

import org.json.JSONObject;

public final class TkTemplateJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFromJson((TkTemplateModel) model, json);
    }

    private static void readFromJson(TkTemplateModel tkTemplateModel, JSONObject json) {
        if (json == null) {
            return;
        }
        tkTemplateModel.templateId = json.optString(StringDecoder.decode("", ""));
        // A JSON null reaches here as the text "null" from optString and is reset to "".
        if (JSONObject.NULL.toString().equals(tkTemplateModel.templateId)) {
            tkTemplateModel.templateId = "";
        }
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeToJson((TkTemplateModel) model, json);
    }

    private static JSONObject writeToJson(TkTemplateModel tkTemplateModel, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // For example, a templateId of "" writes nothing, and reading that object later gives ""
        // again.
        if (tkTemplateModel.templateId != null && !tkTemplateModel.templateId.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), tkTemplateModel.templateId);
        }
        return json;
    }
}

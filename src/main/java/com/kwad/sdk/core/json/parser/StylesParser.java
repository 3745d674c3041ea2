/*
 * Converts the template list of an AdMatrixInfo.Styles. On read, each entry of a JSON array
 * becomes a new AdMatrixInfo.MatrixTemplate that parses itself. On write, the whole list is handed
 * to JsonUtils.putValue under a decoded key.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class StylesParser implements JsonParser {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        populateFromJson((AdMatrixInfo.Styles) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return buildJson((AdMatrixInfo.Styles) jsonModel, json);
    }

    private static void populateFromJson(AdMatrixInfo.Styles styles, JSONObject json) {
        if (json == null) {
            return;
        }
        // The list is replaced before the array is checked. Any earlier templates are dropped, and
        // a missing or non-array key leaves an empty list rather than null.
        styles.templateList = new ArrayList();
        JSONArray array = json.optJSONArray(util2.StringDecoder.decode("", ""));
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                AdMatrixInfo.MatrixTemplate matrixTemplate = new AdMatrixInfo.MatrixTemplate();
                // optJSONObject returns null for an entry that is not an object. A template is
                // still created and added for that index, so the list length always equals the
                // array length.
                matrixTemplate.parseJson(array.optJSONObject(i));
                styles.templateList.add(matrixTemplate);
            }
        }
    }

    private static JSONObject buildJson(AdMatrixInfo.Styles styles, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Unlike the scalar fields in the other parsers, the list is written with no null or empty
        // check.
        JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), styles.templateList);
        return json;
    }
}

/*
 * Serialises a PageStyleInfo's two integer style fields to and from a JSONObject under
 * StringResolver-resolved keys. parseJson and toJson cast the model and pass it to static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.page.style.PageStyleInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import text.StringResolver;

public final class PageStyleHolder implements JsonParser {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject paramJSONObject) {
        readFields((PageStyleInfo) jsonModel, paramJSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject paramJSONObject) {
        return writeFields((PageStyleInfo) jsonModel, paramJSONObject);
    }

    /** population fields from paramJSONObject **/
    private static void readFields(PageStyleInfo model, JSONObject paramJSONObject) {

        if (paramJSONObject == null) {
            return;
        }

        // A missing or non-numeric key sets the field to 0. That matches writeFields leaving zero
        // values out, so a zero style comes back as 0 after a write and a read.
        model.adStyle = paramJSONObject.optInt(StringResolver.resolve("", ""));
        model.pageStyle = paramJSONObject.optInt(StringResolver.resolve("", ""));
    }

    /** writing fields into json object **/
    private static JSONObject writeFields(PageStyleInfo model, JSONObject paramJSONObject) {

        // Null gets a new object; otherwise the fields are merged into the caller's object, and
        // that same object is returned.
        if (paramJSONObject == null) {
            paramJSONObject = new JSONObject();
        }
        if (model.adStyle != 0) {
            JsonUtils.putValue(paramJSONObject, StringResolver.resolve("", ""), model.adStyle);
        }

        if (model.pageStyle != 0) {
            JsonUtils.putValue(paramJSONObject, StringResolver.resolve("", ""), model.pageStyle);
        }

        return paramJSONObject;
    }
}

/*
 * Maps an AdStyle.AdStyleConfig's two int fields to and from a JSONObject, each under its own
 * decoded key. parseJson and toJson cast the generic model and hand it to static helpers. Zero
 * values are left out on write and come back as 0 on read, because optInt defaults to 0.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.style.config.model.AdStyle;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;

import org.json.JSONObject;

import util2.StringDecoder;

public final class AdStyleConfigParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((AdStyle.AdStyleConfig) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJsonFields((AdStyle.AdStyleConfig) model, json);
    }

    /**
     * A null object leaves the config untouched. Otherwise a missing or non-numeric key sets that
     * field to 0.
     */
    private static void parseFields(AdStyle.AdStyleConfig adStyleConfig, JSONObject json) {
        if (json == null) {
            return;
        }
        adStyleConfig.styleType = json.optInt(StringDecoder.decode("", ""));
        adStyleConfig.subStyleType = json.optInt(StringDecoder.decode("", ""));
    }

    /**
     * Reuses the caller's object when one is given, else makes a new one. Example: styleType 3
     * with subStyleType 0 writes only the first key.
     */
    private static JSONObject toJsonFields(AdStyle.AdStyleConfig adStyleConfig, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        int styleType = adStyleConfig.styleType;
        if (styleType != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), styleType);
        }
        int subStyleType = adStyleConfig.subStyleType;
        if (subStyleType != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), subStyleType);
        }
        return json;
    }
}

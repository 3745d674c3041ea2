package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.model.TachikomaConfig2;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import util2.StringDecoder;

public final class TachikomaConfigJsonParser implements JsonParser {
    @Override
    public final void parseJson(final JsonModel jsonModel, final JSONObject jSONObject) {
        parseTachikomaConfig((TachikomaConfig2) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(final JsonModel jsonModel, final JSONObject jSONObject) {
        return toTachikomaConfigJson((TachikomaConfig2) jsonModel, jSONObject);
    }

    /**
     * Leaves the model untouched when the JSON is null; otherwise it reads the single config value
     * and overwrites whatever the field held before.
     */
    private static void parseTachikomaConfig(TachikomaConfig2 tachikomaConfig, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }

        // The fallback is parsed from a decoded string with new Integer on every call, even when
        // the key is present. If that string is not a decimal integer, NumberFormatException is
        // thrown before optInt runs.
        tachikomaConfig.configValue = jSONObject.optInt(StringDecoder.decode("", ""),
            new Integer(StringDecoder.decode("", "")).intValue());
    }

    private static JSONObject toTachikomaConfigJson(TachikomaConfig2 tachikomaConfig, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }

        // Unlike the other fields in this package, this value is written without a default check,
        // so the key appears in every output, even when it is 0.
        JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""),
            tachikomaConfig.configValue);

        return jSONObject;
    }
}

/*
 * Maps the integer scene value of a TachikomaScene to and from a JSONObject. parseJson and toJson
 * cast the generic model and hand it to static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.model.TachikomaScene;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import util2.StringDecoder;

import org.json.JSONObject;

public final class TachikomaSceneSerializer implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readTachikomaScene((TachikomaScene) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeTachikomaScene((TachikomaScene) jsonModel, jSONObject);
    }

    private static void readTachikomaScene(TachikomaScene tachikomaScene, JSONObject jSONObject) {
        if (jSONObject != null) {
            // optInt gives 0 for an absent or unparsable key. A null source leaves scene as it
            // was.
            tachikomaScene.scene = jSONObject.optInt(StringDecoder.decode("", ""));
        }
    }

    private static JSONObject writeTachikomaScene(TachikomaScene tachikomaScene, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A scene of 0 is not written, so reading the result back yields 0 again through optInt's
        // default.
        if (tachikomaScene.scene != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), tachikomaScene.scene);
        }
        return jSONObject;
    }
}

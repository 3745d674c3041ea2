/*
 * Maps an AdScene to and from a JSONObject: parseJson and toJson cast the generic model to AdScene
 * and hand it to a static reader or writer. The reader fills the scene id and rebuilds the list of
 * ApkInfo entries, each filled by that entry's own parseJson. The writer leaves out an empty or
 * null id but always passes the list to JsonUtils.putValue.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.base.ResponseModel;
import com.kwad.sdk.scene.model.AdScene;
import com.kwad.sdk.scene.model.ApkInfo;
import com.kwad.sdk.utils.JsonUtils;

import util2.StringDecoder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdSceneSerializer implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readAdScene((AdScene) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeAdScene((AdScene) jsonModel, jSONObject);
    }

    /**
     * A null source returns at once and leaves every field, including any existing list, as it
     * was.
     */
    private static void readAdScene(AdScene adScene, JSONObject jSONObject) {
        if (jSONObject != null) {
            adScene.sceneId = jSONObject.optString(StringDecoder.decode("", ""));
            // optString yields the text "null" for a JSON null value
            if (JSONObject.NULL.toString().equals(adScene.sceneId)) {
                adScene.sceneId = "";
            }
            // A new list replaces any earlier one before reading. A missing or non-array key
            // therefore leaves an empty list, not null and not stale entries.
            adScene.apkInfos = new ArrayList();
            JSONArray optJSONArray = jSONObject.optJSONArray(StringDecoder.decode("", ""));
            if (optJSONArray != null) {
                for (int i = 0; i < optJSONArray.length(); i++) {
                    // One ApkInfo is created per array element, and entries are added in array
                    // order.
                    ResponseModel apkInfo = new ApkInfo();
                    apkInfo.parseJson(optJSONArray.optJSONObject(i));
                    adScene.apkInfos.add(apkInfo);
                }
            }
        }
    }

    /**
     * Keys are added to the caller's object when one is given, or to a new object when it is null,
     * and that object is returned. A null or "" id writes no key, and the reader turns the absent
     * key back into "".
     */
    private static JSONObject writeAdScene(AdScene adScene, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String str = adScene.sceneId;
        if (!(str == null || str.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adScene.sceneId);
        }
        JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adScene.apkInfos);
        return jSONObject;
    }
}

/*
 * Copies a SceneImpl to and from a JSONObject, one field at a time, with every key taken from a
 * StringDecoder.decode call. parseJson fills the scalar and string fields. It also builds new
 * URLPackage, AdLabelImpl, SplashExtraDataImpl and NativeAdExtraDataImpl objects and has each
 * parse its own sub-object. toJson writes the same fields back into the caller's object or a new
 * one. The writer leaves out zero numbers and null or empty strings, and the reader turns a
 * missing key into 0 or "", so those fields come back unchanged after a write and a read.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.scene.URLPackage;
import com.kwad.sdk.internal.api.AdLabelImpl;
import com.kwad.sdk.internal.api.NativeAdExtraDataImpl;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.internal.api.SplashExtraDataImpl;
import com.kwad.sdk.utils.JsonUtils;

import util2.StringDecoder;

import org.json.JSONObject;

public final class SceneJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        // The cast throws ClassCastException for any model that is not a SceneImpl, so this parser
        // must only be registered for that type.
        readFromJson((SceneImpl) model, json);
    }

    private static void readFromJson(SceneImpl scene, JSONObject json) {
        // A null object leaves the scene untouched, so the nested models are not replaced either.
        if (json == null) {
            return;
        }
        // The nested model is replaced even when its key is absent; optJSONObject then passes
        // null, and the new URLPackage's own parseJson decides how to handle it.
        scene.urlPackage = new URLPackage();
        scene.urlPackage.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
        // optLong and optInt give 0 for a missing or non-numeric key, which is the same value the
        // writer treats as unset.
        scene.posId = json.optLong(StringDecoder.decode("", ""));
        scene.entryScene = json.optLong(StringDecoder.decode("", ""));
        scene.adNum = json.optInt(StringDecoder.decode("", ""));
        scene.action = json.optInt(StringDecoder.decode("", ""));
        scene.width = json.optInt(StringDecoder.decode("", ""));
        scene.height = json.optInt(StringDecoder.decode("", ""));
        scene.adStyle = json.optInt(StringDecoder.decode("", ""));
        scene.screenOrientation = json.optInt(StringDecoder.decode("", ""));
        scene.mKsAdLabel = new AdLabelImpl();
        scene.mKsAdLabel.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
        scene.splashExtraData = new SplashExtraDataImpl();
        scene.splashExtraData.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
        scene.nativeAdExtraData = new NativeAdExtraDataImpl();
        scene.nativeAdExtraData.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
        scene.promoteId = json.optString(StringDecoder.decode("", ""));
        // optString turns a JSON null into the text "null", so this check maps it, and a literal
        // "null" string, back to "" to match a missing key.
        if (JSONObject.NULL.toString().equals(scene.promoteId)) {
            scene.promoteId = "";
        }
        scene.comment = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(scene.comment)) {
            scene.comment = "";
        }
        scene.userCommRateBuying = json.optLong(StringDecoder.decode("", ""));
        scene.userCommRateSharing = json.optLong(StringDecoder.decode("", ""));
        scene.backUrl = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(scene.backUrl)) {
            scene.backUrl = "";
        }
        scene.bidResponse = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(scene.bidResponse)) {
            scene.bidResponse = "";
        }
        scene.bidResponseV2 = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(scene.bidResponseV2)) {
            scene.bidResponseV2 = "";
        }
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeToJson((SceneImpl) model, json);
    }

    private static JSONObject writeToJson(SceneImpl scene, JSONObject json) {
        // With a null argument a fresh object is built; otherwise keys are added to, or overwrite,
        // the caller's object, which is also what gets returned.
        if (json == null) {
            json = new JSONObject();
        }

        // Nested models are passed to putModel with no zero or empty check, unlike the scalar
        // fields below.
        JsonUtils.putModel(json, StringDecoder.decode("", ""), scene.urlPackage);

        // A posId of 0 writes nothing, and reading the result gives 0 again, so a real zero and an
        // absent value cannot be told apart.
        if (scene.posId != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), scene.posId);
        }
        if (scene.entryScene != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), scene.entryScene);
        }
        if (scene.adNum != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), scene.adNum);
        }
        if (scene.action != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), scene.action);
        }
        if (scene.width != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), scene.width);
        }
        if (scene.height != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), scene.height);
        }
        if (scene.adStyle != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), scene.adStyle);
        }
        if (scene.screenOrientation != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), scene.screenOrientation);
        }
        JsonUtils.putModel(json, StringDecoder.decode("", ""), scene.mKsAdLabel);

        JsonUtils.putModel(json, StringDecoder.decode("", ""), scene.splashExtraData);

        JsonUtils.putModel(json, StringDecoder.decode("", ""), scene.nativeAdExtraData);
        // Both null and "" are left out, and the reader maps a missing key to "", so a null
        // promoteId comes back as "" after a write and a read.
        if (scene.promoteId != null && !scene.promoteId.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), scene.promoteId);
        }
        if (scene.comment != null && !scene.comment.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), scene.comment);
        }
        if (scene.userCommRateBuying != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), scene.userCommRateBuying);
        }
        if (scene.userCommRateSharing != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), scene.userCommRateSharing);
        }
        if (scene.backUrl != null && !scene.backUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), scene.backUrl);
        }
        if (scene.bidResponse != null && !scene.bidResponse.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), scene.bidResponse);
        }
        if (scene.bidResponseV2 != null && !scene.bidResponseV2.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), scene.bidResponseV2);
        }
        return json;
    }
}

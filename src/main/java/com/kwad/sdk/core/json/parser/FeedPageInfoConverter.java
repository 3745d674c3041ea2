/*
 * Converts a FeedPageInfo to and from JSON: a record of a feed page's status, timings, render
 * types and text fields, plus a list of material entries. parseFields fills every field from its
 * key, turning absent numbers into 0 and absent or null text into an empty string, and rebuilds
 * the material list from an array of nested objects. writeFields omits zero numbers and null or
 * empty strings, so they read back as the same defaults, but it always writes the material list.
 * Both directions are reached through parseJson and toJson, which cast the generic model.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.feed.monitor.FeedPageInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import util2.StringDecoder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class FeedPageInfoConverter implements JsonParser {

    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        // Casting fails with ClassCastException if the model is not a FeedPageInfo.
        parseFields((FeedPageInfo) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return writeFields((FeedPageInfo) model, jSONObject);
    }

    private static void parseFields(FeedPageInfo instance, JSONObject jSONObject) {
        // With no source object, the instance keeps all its current values, including the existing
        // material list.
        if (jSONObject == null) {
            return;
        }

        instance.status = jSONObject.optInt(StringDecoder.decode("", ""));
        instance.loadStatus = jSONObject.optInt(StringDecoder.decode("", ""));
        instance.adNum = jSONObject.optInt(StringDecoder.decode("", ""));
        instance.type = jSONObject.optInt(StringDecoder.decode("", ""));
        // loadType and the three durations are read with optLong, while the neighbouring codes use
        // optInt, so the field types must match these calls.
        instance.loadType = jSONObject.optLong(StringDecoder.decode("", ""));
        instance.loadDataDuration = jSONObject.optLong(StringDecoder.decode("", ""));
        instance.resourceLoadDuration = jSONObject.optLong(StringDecoder.decode("", ""));
        instance.materialType = jSONObject.optInt(StringDecoder.decode("", ""));
        // optString returns an empty string for a missing key.
        instance.materialUrl = jSONObject.optString(StringDecoder.decode("", ""));
        // optString returns a JSON null as the text form of JSONObject.NULL, and that text is
        // mapped to an empty string; a real string with the same text is cleared too.
        if (JSONObject.NULL.toString().equals(instance.materialUrl)) {
            instance.materialUrl = "";
        }
        instance.renderDuration = jSONObject.optLong(StringDecoder.decode("", ""));
        instance.renderType = jSONObject.optInt(StringDecoder.decode("", ""));
        instance.expectedRenderType = jSONObject.optInt(StringDecoder.decode("", ""));
        instance.convertDuration = jSONObject.optLong(StringDecoder.decode("", ""));
        instance.extMsg = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(instance.extMsg)) {
            instance.extMsg = "";
        }
        instance.abParams = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(instance.abParams)) {
            instance.abParams = "";
        }
        instance.callbackType = jSONObject.optInt(StringDecoder.decode("", ""));
        // The list is replaced on each parse, so it is never null afterwards and stays empty when
        // the array key is absent.
        instance.materialInfoList = new ArrayList<>();
        JSONArray optJSONArray = jSONObject.optJSONArray(StringDecoder.decode("", ""));
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); ++i) {
                final com.kwad.sdk.monitor.material.MaterialInfo instance2 = new com.kwad.sdk.monitor.material.MaterialInfo();
                // optJSONObject returns null for an element that is not an object, but a
                // MaterialInfo is still created and added for it, which keeps list positions
                // aligned with the array.
                instance2.parseJson(optJSONArray.optJSONObject(i));
                instance.materialInfoList.add(instance2);
            }
        }
    }

    private static JSONObject writeFields(FeedPageInfo instance, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }

        // Each numeric field is written only when non-zero; a zero is left out and reads back as 0
        // through optInt or optLong.
        if (instance.status != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), instance.status);
        }
        if (instance.loadStatus != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), instance.loadStatus);
        }
        if (instance.adNum != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), instance.adNum);
        }
        if (instance.type != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), instance.type);
        }
        if (instance.loadType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), instance.loadType);
        }
        if (instance.loadDataDuration != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), instance.loadDataDuration);
        }
        if (instance.resourceLoadDuration != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), instance.resourceLoadDuration);
        }
        if (instance.materialType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), instance.materialType);
        }
        // Null and empty strings are both omitted, and either one parses back as an empty string.
        if (instance.materialUrl != null && !instance.materialUrl.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), instance.materialUrl);
        }
        if (instance.renderDuration != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), instance.renderDuration);
        }
        if (instance.renderType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), instance.renderType);
        }
        if (instance.expectedRenderType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), instance.expectedRenderType);
        }
        if (instance.convertDuration != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), instance.convertDuration);
        }
        if (instance.extMsg != null && !instance.extMsg.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), instance.extMsg);
        }
        if (instance.abParams != null && !instance.abParams.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), instance.abParams);
        }
        if (instance.callbackType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), instance.callbackType);
        }
        // Unlike the other fields, the material list is written with no check for null or
        // emptiness.
        JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), instance.materialInfoList);
        return jSONObject;
    }
}

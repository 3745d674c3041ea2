/*
 * Converts a ReflectInfo to and from a JSONObject. A ReflectInfo holds method, return-type,
 * signature, field and class strings, a list of parameter-type strings and a list of nested
 * ReflectInfo entries. parseJson and toJson cast the model and call static helpers. On read,
 * string fields are normalised to "" and both lists are rebuilt. On write, empty strings are
 * skipped and both lists are always passed to JsonUtils.putValue.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.base.ResponseModel;
import com.kwad.sdk.monitor.model.MaterialInfo.ReflectInfo;
import com.kwad.sdk.utils.JsonUtils;

import util2.StringDecoder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ReflectInfoSerializer implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readReflectInfo((ReflectInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeReflectInfo((ReflectInfo) jsonModel, jSONObject);
    }

    /**
     * A null source returns without touching any field, so both lists keep whatever they held
     * before.
     */
    private static void readReflectInfo(ReflectInfo reflectInfo, JSONObject jSONObject) {
        if (jSONObject != null) {
            reflectInfo.methodName = jSONObject.optString(StringDecoder.decode("", ""));
            // optString yields the text "null" for a JSON null value
            if (JSONObject.NULL.toString().equals(reflectInfo.methodName)) {
                reflectInfo.methodName = "";
            }
            // This works like methodName: an absent key reads as "", and a JSON null is mapped to
            // "".
            reflectInfo.returnType = jSONObject.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(reflectInfo.returnType)) {
                reflectInfo.returnType = "";
            }
            reflectInfo.signature = jSONObject.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(reflectInfo.signature)) {
                reflectInfo.signature = "";
            }
            // A new list replaces the old one before reading, so an absent array gives an empty
            // list rather than null.
            reflectInfo.paramTypes = new ArrayList();
            JSONArray optJSONArray = jSONObject.optJSONArray(StringDecoder.decode("", ""));
            // The index is shared by both loops below, and each loop resets it to 0.
            int i;
            if (optJSONArray != null) {
                for (i = 0; i < optJSONArray.length(); i++) {
                    // opt returns the raw element, which is cast to String, so every entry must be
                    // a JSON string. For example, ["int", "java.lang.String"] yields two entries
                    // in that order.
                    reflectInfo.paramTypes.add((String) optJSONArray.opt(i));
                }
            }
            reflectInfo.fieldName = jSONObject.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(reflectInfo.fieldName)) {
                reflectInfo.fieldName = "";
            }
            reflectInfo.className = jSONObject.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(reflectInfo.className)) {
                reflectInfo.className = "";
            }
            // Nested entries are built one per array element, in array order. Each is a new
            // ReflectInfo filled by its own parseJson.
            reflectInfo.nestedInfos = new ArrayList();
            JSONArray optJSONArray2 = jSONObject.optJSONArray(StringDecoder.decode("", ""));
            if (optJSONArray2 != null) {
                for (i = 0; i < optJSONArray2.length(); i++) {
                    ResponseModel reflectInfo2 = new ReflectInfo();
                    reflectInfo2.parseJson(optJSONArray2.optJSONObject(i));
                    reflectInfo.nestedInfos.add(reflectInfo2);
                }
            }
        }
    }

    /**
     * Returns the given object, or a new one when it is null, after adding each non-empty string
     * field and both lists.
     */
    private static JSONObject writeReflectInfo(ReflectInfo reflectInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String str = reflectInfo.methodName;
        if (!(str == null || str.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reflectInfo.methodName);
        }
        str = reflectInfo.returnType;
        if (!(str == null || str.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reflectInfo.returnType);
        }
        str = reflectInfo.signature;
        if (!(str == null || str.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reflectInfo.signature);
        }
        // Unlike the string fields, the list is written without an emptiness or null check.
        JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reflectInfo.paramTypes);
        str = reflectInfo.fieldName;
        if (!(str == null || str.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reflectInfo.fieldName);
        }
        str = reflectInfo.className;
        if (!(str == null || str.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reflectInfo.className);
        }
        JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reflectInfo.nestedInfos);
        return jSONObject;
    }
}

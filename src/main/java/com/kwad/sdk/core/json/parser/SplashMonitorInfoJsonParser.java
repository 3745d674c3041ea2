/*
 * Maps a SplashMonitorInfo to and from a JSONObject one field at a time, with each key produced at
 * run time by StringDecoder.decode. parseJson and toJson only cast the generic JsonModel and pass
 * it on to parseFields or writeFields, which hold all the logic. When reading, each scalar field
 * takes the org.json default when its key is absent. When writing, any scalar equal to that
 * default is left out, so an omitted scalar is absent on read and comes back as the same default.
 * The two methods share no state and work only on the objects passed to them.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.splashscreen.monitor.SplashMonitorInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import util2.StringDecoder;

/**
 * Has no fields, so one instance can serve any number of models, including from several threads at
 * once.
 */
public final class SplashMonitorInfoJsonParser implements JsonParser {
    /**
     * The cast throws ClassCastException if the model passed in is any JsonModel other than a
     * SplashMonitorInfo.
     */
    @Override
    public final void parseJson(JsonModel jsonObject, JSONObject jsonData) {
        parseFields((SplashMonitorInfo) jsonObject, jsonData);
    }

    /**
     * Returns jsonData after filling it in, or a new object when jsonData is null, so callers must
     * use the returned value.
     */
    @Override
    public final JSONObject toJson(JsonModel jsonObject, JSONObject jsonData) {
        return writeFields((SplashMonitorInfo) jsonObject, jsonData);
    }

    /**
     * A null JSON object leaves the model untouched. Otherwise every field is overwritten,
     * including the four lists, which are replaced by fresh ArrayLists so earlier contents are
     * dropped rather than merged.
     */
    private static void parseFields(SplashMonitorInfo monitorInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // optInt and optLong return 0 when the key is missing or its value cannot be converted to
        // a number, so a bad value here reads as 0 instead of throwing.
        monitorInfo.status = jsonObject.optInt(StringDecoder.decode("", ""));
        monitorInfo.type = jsonObject.optInt(StringDecoder.decode("", ""));
        monitorInfo.preloadId = jsonObject.optString(StringDecoder.decode("", ""));
        // optString returns "" for a missing key but the text "null" for a JSON null value. This
        // check folds that case into "", so {"k": null} and a missing key both leave preloadId as
        // "".
        if (JSONObject.NULL.toString().equals(monitorInfo.preloadId)) {
            monitorInfo.preloadId = "";
        }
        monitorInfo.checkStatus = jsonObject.optInt(StringDecoder.decode("", ""));
        monitorInfo.loadDataTime = jsonObject.optLong(StringDecoder.decode("", ""));
        monitorInfo.beforeLoadDataTime = jsonObject.optLong(StringDecoder.decode("", ""));
        monitorInfo.checkDataTime = jsonObject.optLong(StringDecoder.decode("", ""));
        monitorInfo.loadAndCheckDataTime = jsonObject.optLong(StringDecoder.decode("", ""));
        monitorInfo.costTime = jsonObject.optLong(StringDecoder.decode("", ""));
        // The list is created before the lookup. If the key is missing or not an array,
        // optJSONArray returns null, the loop is skipped, and ids stays empty rather than null.
        monitorInfo.ids = new ArrayList();
        JSONArray idsArray = jsonObject.optJSONArray(StringDecoder.decode("", ""));
        if (idsArray != null) {
            for (int i = 0; i < idsArray.length(); i++) {
                // Each element is cast to String. A number or JSON null in the array makes the
                // cast throw ClassCastException, which leaves the fields assigned above already
                // set and the rest untouched.
                monitorInfo.ids.add((String) idsArray.opt(i));
            }
        }
        monitorInfo.count = jsonObject.optInt(StringDecoder.decode("", ""));
        monitorInfo.cacheValidTime = jsonObject.optLong(StringDecoder.decode("", ""));
        monitorInfo.size = jsonObject.optLong(StringDecoder.decode("", ""));
        // Same "null" handling as preloadId, so url is never left holding the literal text null.
        monitorInfo.url = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(monitorInfo.url)) {
            monitorInfo.url = "";
        }
        monitorInfo.creativeId = jsonObject.optLong(StringDecoder.decode("", ""));
        monitorInfo.materialType = jsonObject.optInt(StringDecoder.decode("", ""));
        monitorInfo.totalCount = jsonObject.optInt(StringDecoder.decode("", ""));
        // Built the same way as ids, with the same rules for a missing array and for elements that
        // are not strings.
        monitorInfo.creativeIds = new ArrayList();
        JSONArray creativeIdsArray = jsonObject.optJSONArray(StringDecoder.decode("", ""));
        if (creativeIdsArray != null) {
            for (int i2 = 0; i2 < creativeIdsArray.length(); i2++) {
                monitorInfo.creativeIds.add((String) creativeIdsArray.opt(i2));
            }
        }
        // Also a fresh list on every parse, so parsing one model twice never duplicates entries.
        monitorInfo.preloadIds = new ArrayList();
        JSONArray preloadIdsArray = jsonObject.optJSONArray(StringDecoder.decode("", ""));
        if (preloadIdsArray != null) {
            for (int i3 = 0; i3 < preloadIdsArray.length(); i3++) {
                monitorInfo.preloadIds.add((String) preloadIdsArray.opt(i3));
            }
        }
        monitorInfo.posId = jsonObject.optLong(StringDecoder.decode("", ""));
        monitorInfo.viewSource = jsonObject.optInt(StringDecoder.decode("", ""));
        monitorInfo.elementTypes = new ArrayList();
        JSONArray elementTypesJson = jsonObject.optJSONArray(StringDecoder.decode("", ""));
        if (elementTypesJson != null) {
            for (int i4 = 0; i4 < elementTypesJson.length(); i4++) {
                // The elements must already be Integer objects. A value too large for int or with
                // a fraction is stored by org.json as another Number type and fails this cast.
                monitorInfo.elementTypes.add((Integer) elementTypesJson.opt(i4));
            }
        }
        // Both style strings get the same null-to-empty treatment as the other string fields.
        monitorInfo.interactiveStyle = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(monitorInfo.interactiveStyle)) {
            monitorInfo.interactiveStyle = "";
        }
        monitorInfo.interactivityDefaultStyle = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(monitorInfo.interactivityDefaultStyle)) {
            monitorInfo.interactivityDefaultStyle = "";
        }
        monitorInfo.showEndTime = jsonObject.optLong(StringDecoder.decode("", ""));
        // optBoolean gives false for a missing key, so a false flag and an absent key cannot be
        // told apart.
        monitorInfo.isRotateComposeTimeout = jsonObject.optBoolean(StringDecoder.decode("", ""));
        monitorInfo.tkDefaultTimeout = jsonObject.optLong(StringDecoder.decode("", ""));
        monitorInfo.soSource = jsonObject.optInt(StringDecoder.decode("", ""));
        monitorInfo.soLoadTime = jsonObject.optLong(StringDecoder.decode("", ""));
        monitorInfo.offlineSource = jsonObject.optInt(StringDecoder.decode("", ""));
        monitorInfo.offlineLoadTime = jsonObject.optLong(StringDecoder.decode("", ""));
        monitorInfo.tkFileLoadTime = jsonObject.optLong(StringDecoder.decode("", ""));
        monitorInfo.tkInitTime = jsonObject.optLong(StringDecoder.decode("", ""));
        monitorInfo.tkRenderTime = jsonObject.optLong(StringDecoder.decode("", ""));
        monitorInfo.nativeLoadTime = jsonObject.optLong(StringDecoder.decode("", ""));
        monitorInfo.isWebTimeout = jsonObject.optBoolean(StringDecoder.decode("", ""));
        monitorInfo.webLoadTime = jsonObject.optLong(StringDecoder.decode("", ""));
        // templateId follows the same rule, mapping a JSON null to "".
        monitorInfo.templateId = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(monitorInfo.templateId)) {
            monitorInfo.templateId = "";
        }
        monitorInfo.templateVersionCode = jsonObject.optInt(StringDecoder.decode("", ""));
        monitorInfo.tkTotalTime = jsonObject.optLong(StringDecoder.decode("", ""));
        monitorInfo.actionType = jsonObject.optInt(StringDecoder.decode("", ""));
        monitorInfo.callbackType = jsonObject.optInt(StringDecoder.decode("", ""));
        // tkRenderType and loadProcessType are read with optLong, unlike the other type fields
        // just above, which use optInt.
        monitorInfo.tkRenderType = jsonObject.optLong(StringDecoder.decode("", ""));
        monitorInfo.loadProcessType = jsonObject.optLong(StringDecoder.decode("", ""));
    }

    /**
     * Writes into the given object, or a new one when it is null, and returns it. Keys already in
     * a passed-in object are left in place unless a field below writes the same key.
     */
    private static JSONObject writeFields(SplashMonitorInfo monitorInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Each number is written only when nonzero. For example, a status of 0 is left out, and
        // parseFields then reads the absent key back as 0.
        if (monitorInfo.status != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), monitorInfo.status);
        }
        if (monitorInfo.type != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), monitorInfo.type);
        }
        // A string is written only when it is non-null and non-empty. Both null and "" are left
        // out, and the absent key reads back as "".
        if (monitorInfo.preloadId != null && !monitorInfo.preloadId.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), monitorInfo.preloadId);
        }
        if (monitorInfo.checkStatus != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), monitorInfo.checkStatus);
        }
        if (monitorInfo.loadDataTime != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), monitorInfo.loadDataTime);
        }
        if (monitorInfo.beforeLoadDataTime != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), monitorInfo.beforeLoadDataTime);
        }
        if (monitorInfo.checkDataTime != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), monitorInfo.checkDataTime);
        }
        if (monitorInfo.loadAndCheckDataTime != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), monitorInfo.loadAndCheckDataTime);
        }
        if (monitorInfo.costTime != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), monitorInfo.costTime);
        }
        // Lists are passed to putValue without any null or emptiness check, unlike the scalar
        // fields around them.
        JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), monitorInfo.ids);
        if (monitorInfo.count != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), monitorInfo.count);
        }
        if (monitorInfo.cacheValidTime != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), monitorInfo.cacheValidTime);
        }
        if (monitorInfo.size != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), monitorInfo.size);
        }
        // Same non-null and non-empty test as preloadId.
        if (monitorInfo.url != null && !monitorInfo.url.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), monitorInfo.url);
        }
        if (monitorInfo.creativeId != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), monitorInfo.creativeId);
        }
        if (monitorInfo.materialType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), monitorInfo.materialType);
        }
        if (monitorInfo.totalCount != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), monitorInfo.totalCount);
        }
        // creativeIds and preloadIds are also written without a guard, one right after the other.
        JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), monitorInfo.creativeIds);
        JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), monitorInfo.preloadIds);
        if (monitorInfo.posId != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), monitorInfo.posId);
        }
        if (monitorInfo.viewSource != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), monitorInfo.viewSource);
        }
        // elementTypes goes out unguarded like the other lists, so it is written from whatever
        // list the model holds at this point.
        JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), monitorInfo.elementTypes);
        if (monitorInfo.interactiveStyle != null && !monitorInfo.interactiveStyle.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), monitorInfo.interactiveStyle);
        }
        if (monitorInfo.interactivityDefaultStyle != null && !monitorInfo.interactivityDefaultStyle.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), monitorInfo.interactivityDefaultStyle);
        }
        if (monitorInfo.showEndTime != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), monitorInfo.showEndTime);
        }
        // A boolean is written only when true. A false value is left out and reads back as false.
        if (monitorInfo.isRotateComposeTimeout) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), monitorInfo.isRotateComposeTimeout);
        }
        if (monitorInfo.tkDefaultTimeout != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), monitorInfo.tkDefaultTimeout);
        }
        if (monitorInfo.soSource != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), monitorInfo.soSource);
        }
        if (monitorInfo.soLoadTime != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), monitorInfo.soLoadTime);
        }
        if (monitorInfo.offlineSource != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), monitorInfo.offlineSource);
        }
        if (monitorInfo.offlineLoadTime != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), monitorInfo.offlineLoadTime);
        }
        if (monitorInfo.tkFileLoadTime != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), monitorInfo.tkFileLoadTime);
        }
        if (monitorInfo.tkInitTime != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), monitorInfo.tkInitTime);
        }
        if (monitorInfo.tkRenderTime != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), monitorInfo.tkRenderTime);
        }
        if (monitorInfo.nativeLoadTime != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), monitorInfo.nativeLoadTime);
        }
        // isWebTimeout follows the same true-only rule as isRotateComposeTimeout.
        if (monitorInfo.isWebTimeout) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), monitorInfo.isWebTimeout);
        }
        if (monitorInfo.webLoadTime != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), monitorInfo.webLoadTime);
        }
        if (monitorInfo.templateId != null && !monitorInfo.templateId.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), monitorInfo.templateId);
        }
        if (monitorInfo.templateVersionCode != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), monitorInfo.templateVersionCode);
        }
        if (monitorInfo.tkTotalTime != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), monitorInfo.tkTotalTime);
        }
        if (monitorInfo.actionType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), monitorInfo.actionType);
        }
        if (monitorInfo.callbackType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), monitorInfo.callbackType);
        }
        // These last two are long fields, compared against 0 just like the int fields.
        if (monitorInfo.tkRenderType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), monitorInfo.tkRenderType);
        }
        if (monitorInfo.loadProcessType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), monitorInfo.loadProcessType);
        }
        // The same object that was filled is returned, so when the caller passed one in, it is
        // both changed and returned.
        return jsonObject;
    }
}

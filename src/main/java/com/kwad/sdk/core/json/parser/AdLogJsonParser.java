/*
 * Converts an AdLogEventHolder to and from a mostly flat JSONObject, in which the ad template and
 * the page info sit as nested objects. The two public interface methods cast the generic JsonModel
 * to AdLogEventHolder and hand off to private static helpers, so passing any other model type
 * fails with a ClassCastException. Reading sets each field it names from the JSON and overwrites
 * what the holder held before. Writing adds to the given or a fresh JSONObject only the scalars
 * that are non-zero or non-empty. Each key comes from StringDecoder.decode at call time, and a
 * round trip keeps a field's value only when the reader and writer use the same key for it.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.adlog.AdLog;
import com.kwad.sdk.core.adlog.event.AdLogEventHolder;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import util2.StringDecoder;

/**
 * Holds no state, so one instance can serve any number of holders and threads; all the work
 * happens in the two static helpers.
 */
public final class AdLogJsonParser implements JsonParser {
    /**
     * Entry point for reading: a null json leaves the holder completely untouched, because
     * fillFromJson returns before it creates or assigns anything.
     */
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        fillFromJson((AdLogEventHolder) jsonModel, json);
    }

    /**
     * Entry point for writing; when the caller passes a non-null json, the keys land in that same
     * object, so this can layer event fields onto an existing payload.
     */
    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((AdLogEventHolder) jsonModel, json);
    }

    /**
     * Reads the fields in a fixed order with opt getters, which do not throw for a missing key: an
     * absent int or long becomes 0, an absent string becomes "", and a numeric string such as "7"
     * is coerced to 7 by optInt.
     */
    private static void fillFromJson(AdLogEventHolder adLogEventHolder, JSONObject json) {
        if (json == null) {
            return;
        }
        // A new AdTemplate is created and attached before parsing, so after this method adTemplate
        // is a fresh object even when the nested key is missing; in that case optJSONObject yields
        // null and the outcome rests with AdTemplate.parseJson.
        AdTemplate adTemplate = new AdTemplate();
        adLogEventHolder.adTemplate = adTemplate;
        adTemplate.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
        // extraData refers to the nested JSONObject inside json itself rather than to a copy, so
        // later edits to the source show through the holder; it is null when the key is missing or
        // holds something other than an object.
        adLogEventHolder.extraData = json.optJSONObject(StringDecoder.decode("", ""));
        // Integer codes use optInt, so a missing key, or a value that cannot be read as a number,
        // leaves the field at 0, the same value toJson treats as absent.
        adLogEventHolder.adSource = json.optInt(StringDecoder.decode("", ""));
        adLogEventHolder.adStyle = json.optInt(StringDecoder.decode("", ""));
        adLogEventHolder.adPosition = json.optInt(StringDecoder.decode("", ""));
        adLogEventHolder.sceneType = json.optInt(StringDecoder.decode("", ""));
        adLogEventHolder.adScene = json.optInt(StringDecoder.decode("", ""));
        adLogEventHolder.adCount = json.optInt(StringDecoder.decode("", ""));
        adLogEventHolder.requestId = json.optString(StringDecoder.decode("", ""));
        // optString renders a JSON null as the text "null", so this check turns both a JSON null
        // and a literal "null" string into ""; the same pattern follows every string field below
        // and keeps such values out of the next toJson call, which skips "".
        if (JSONObject.NULL.toString().equals(adLogEventHolder.requestId)) {
            adLogEventHolder.requestId = "";
        }
        // Times and durations are read with optLong, so values beyond the int range, such as
        // millisecond clock times, stay whole instead of being cut to 32 bits.
        adLogEventHolder.timestamp = json.optLong(StringDecoder.decode("", ""));
        adLogEventHolder.pageSource = json.optInt(StringDecoder.decode("", ""));
        adLogEventHolder.logTime = json.optLong(StringDecoder.decode("", ""));
        adLogEventHolder.adnType = json.optInt(StringDecoder.decode("", ""));
        adLogEventHolder.adnName = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(adLogEventHolder.adnName)) {
            adLogEventHolder.adnName = "";
        }
        adLogEventHolder.adnLevel = json.optInt(StringDecoder.decode("", ""));
        adLogEventHolder.appType = json.optInt(StringDecoder.decode("", ""));
        adLogEventHolder.appName = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(adLogEventHolder.appName)) {
            adLogEventHolder.appName = "";
        }
        adLogEventHolder.appVersionCode = json.optInt(StringDecoder.decode("", ""));
        adLogEventHolder.packageName = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(adLogEventHolder.packageName)) {
            adLogEventHolder.packageName = "";
        }
        // Fields read after the strings keep the same rule: each read replaces the holder's
        // previous value, even with 0 or "" when the key is absent, so stale data from an earlier
        // parse never survives.
        adLogEventHolder.actionType = json.optInt(StringDecoder.decode("", ""));
        adLogEventHolder.downloadSource = json.optInt(StringDecoder.decode("", ""));
        adLogEventHolder.downloadType = json.optInt(StringDecoder.decode("", ""));
        adLogEventHolder.downloadUrl = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(adLogEventHolder.downloadUrl)) {
            adLogEventHolder.downloadUrl = "";
        }
        adLogEventHolder.downloadPath = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(adLogEventHolder.downloadPath)) {
            adLogEventHolder.downloadPath = "";
        }
        adLogEventHolder.downloadProgress = json.optInt(StringDecoder.decode("", ""));
        adLogEventHolder.downloadCount = json.optInt(StringDecoder.decode("", ""));
        adLogEventHolder.downloadPkg = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(adLogEventHolder.downloadPkg)) {
            adLogEventHolder.downloadPkg = "";
        }
        adLogEventHolder.downloadExtra = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(adLogEventHolder.downloadExtra)) {
            adLogEventHolder.downloadExtra = "";
        }
        adLogEventHolder.installStatus = json.optInt(StringDecoder.decode("", ""));
        adLogEventHolder.installType = json.optInt(StringDecoder.decode("", ""));
        adLogEventHolder.installTime = json.optLong(StringDecoder.decode("", ""));
        adLogEventHolder.duration = json.optLong(StringDecoder.decode("", ""));
        adLogEventHolder.startTime = json.optLong(StringDecoder.decode("", ""));
        adLogEventHolder.endType = json.optInt(StringDecoder.decode("", ""));
        adLogEventHolder.endReason = json.optInt(StringDecoder.decode("", ""));
        adLogEventHolder.downloadStatus = json.optInt(StringDecoder.decode("", ""));
        adLogEventHolder.endCode = json.optInt(StringDecoder.decode("", ""));
        // Like adTemplate, pageInfo is always replaced by a fresh AdLogInfo that is attached
        // before its nested object is parsed into it.
        AdLog.AdLogInfo adLogInfo = new AdLog.AdLogInfo();
        adLogEventHolder.pageInfo = adLogInfo;
        // When the page info key is missing or not an object, optJSONObject hands null to
        // AdLogInfo.parseJson, and pageInfo still stays attached as the fresh instance.
        adLogInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
        adLogEventHolder.pageIndex = json.optInt(StringDecoder.decode("", ""));
        adLogEventHolder.elapsed = json.optLong(StringDecoder.decode("", ""));
        adLogEventHolder.netType = json.optInt(StringDecoder.decode("", ""));
        adLogEventHolder.networkState = json.optInt(StringDecoder.decode("", ""));
        adLogEventHolder.rank = json.optInt(StringDecoder.decode("", ""));
        // optDouble returns NaN, not 0, when the key is missing or not numeric; for example, a
        // holder written with score 0.0 has no score key, so reading that JSON back sets score to
        // NaN.
        adLogEventHolder.score = json.optDouble(StringDecoder.decode("", ""));
        adLogEventHolder.sdkVersion = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(adLogEventHolder.sdkVersion)) {
            adLogEventHolder.sdkVersion = "";
        }
        adLogEventHolder.resultCode = json.optInt(StringDecoder.decode("", ""));
        adLogEventHolder.errorCode = json.optInt(StringDecoder.decode("", ""));
        adLogEventHolder.adxResult = json.optInt(StringDecoder.decode("", ""));
        adLogEventHolder.adxStatus = json.optInt(StringDecoder.decode("", ""));
        adLogEventHolder.adxType = json.optInt(StringDecoder.decode("", ""));
        adLogEventHolder.slotType = json.optInt(StringDecoder.decode("", ""));
        adLogEventHolder.viewType = json.optInt(StringDecoder.decode("", ""));
        // viewExtra is the last field read, matching its place as the last field written in
        // toJson.
        adLogEventHolder.viewExtra = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(adLogEventHolder.viewExtra)) {
            adLogEventHolder.viewExtra = "";
        }
    }

    // Primitive and string fields are only written when they differ from their default value.
    private static JSONObject toJson(AdLogEventHolder adLogEventHolder, JSONObject json) {
        // A null target is replaced by a new JSONObject; otherwise the keys are added to the
        // caller's object, and that same object is what this method returns.
        if (json == null) {
            json = new JSONObject();
        }
        // Unlike the scalars below, the two nested models and extraData go to JsonUtils on every
        // call, with no zero, empty or null check in this method.
        JsonUtils.putModel(json, StringDecoder.decode("", ""), adLogEventHolder.adTemplate);
        JsonUtils.putValue(json, StringDecoder.decode("", ""), adLogEventHolder.extraData);
        // Each scalar is copied to a local and compared with its Java default, so a field holding
        // 0 writes nothing; since fillFromJson reads a missing key back as 0, an int or long still
        // survives the round trip unchanged.
        int adSource = adLogEventHolder.adSource;
        if (adSource != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), adSource);
        }
        int adStyle = adLogEventHolder.adStyle;
        if (adStyle != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), adStyle);
        }
        int adPosition = adLogEventHolder.adPosition;
        if (adPosition != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), adPosition);
        }
        int sceneType = adLogEventHolder.sceneType;
        if (sceneType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), sceneType);
        }
        int adScene = adLogEventHolder.adScene;
        if (adScene != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), adScene);
        }
        int adCount = adLogEventHolder.adCount;
        if (adCount != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), adCount);
        }
        // Strings are skipped when null or "", so null and "" both come back as "" after a round
        // trip; a holder filled by fillFromJson never reaches here with "null", because that text
        // was already cleared.
        String requestId = adLogEventHolder.requestId;
        if (requestId != null && !requestId.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), adLogEventHolder.requestId);
        }
        // The writes follow the same field order as the reads in fillFromJson, which lets a
        // maintainer pair each reader key with its writer key line by line when adding or renaming
        // a field.
        long timestamp = adLogEventHolder.timestamp;
        if (timestamp != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), timestamp);
        }
        int pageSource = adLogEventHolder.pageSource;
        if (pageSource != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), pageSource);
        }
        long logTime = adLogEventHolder.logTime;
        if (logTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), logTime);
        }
        int adnType = adLogEventHolder.adnType;
        if (adnType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), adnType);
        }
        String adnName = adLogEventHolder.adnName;
        if (adnName != null && !adnName.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), adLogEventHolder.adnName);
        }
        int adnLevel = adLogEventHolder.adnLevel;
        if (adnLevel != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), adnLevel);
        }
        int appType = adLogEventHolder.appType;
        if (appType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), appType);
        }
        String appName = adLogEventHolder.appName;
        if (appName != null && !appName.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), adLogEventHolder.appName);
        }
        // appVersionCode 0 is treated as absent like any other int, so a real version code of 0
        // cannot be told apart from a missing one in the output.
        int appVersionCode = adLogEventHolder.appVersionCode;
        if (appVersionCode != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), appVersionCode);
        }
        String packageName = adLogEventHolder.packageName;
        if (packageName != null && !packageName.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), adLogEventHolder.packageName);
        }
        int actionType = adLogEventHolder.actionType;
        if (actionType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), actionType);
        }
        int downloadSource = adLogEventHolder.downloadSource;
        if (downloadSource != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), downloadSource);
        }
        int downloadType = adLogEventHolder.downloadType;
        if (downloadType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), downloadType);
        }
        String downloadUrl = adLogEventHolder.downloadUrl;
        if (downloadUrl != null && !downloadUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), adLogEventHolder.downloadUrl);
        }
        String downloadPath = adLogEventHolder.downloadPath;
        if (downloadPath != null && !downloadPath.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), adLogEventHolder.downloadPath);
        }
        int downloadProgress = adLogEventHolder.downloadProgress;
        if (downloadProgress != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), downloadProgress);
        }
        int downloadCount = adLogEventHolder.downloadCount;
        if (downloadCount != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), downloadCount);
        }
        String downloadPkg = adLogEventHolder.downloadPkg;
        if (downloadPkg != null && !downloadPkg.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), adLogEventHolder.downloadPkg);
        }
        String downloadExtra = adLogEventHolder.downloadExtra;
        if (downloadExtra != null && !downloadExtra.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), adLogEventHolder.downloadExtra);
        }
        int installStatus = adLogEventHolder.installStatus;
        if (installStatus != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), installStatus);
        }
        int installType = adLogEventHolder.installType;
        if (installType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), installType);
        }
        long installTime = adLogEventHolder.installTime;
        if (installTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), installTime);
        }
        long duration = adLogEventHolder.duration;
        if (duration != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), duration);
        }
        long startTime = adLogEventHolder.startTime;
        if (startTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), startTime);
        }
        int endType = adLogEventHolder.endType;
        if (endType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), endType);
        }
        int endReason = adLogEventHolder.endReason;
        if (endReason != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), endReason);
        }
        int downloadStatus = adLogEventHolder.downloadStatus;
        if (downloadStatus != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), downloadStatus);
        }
        int endCode = adLogEventHolder.endCode;
        if (endCode != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), endCode);
        }
        // pageInfo is written between endCode and pageIndex, the same place it is read, and like
        // adTemplate it has no default check.
        JsonUtils.putModel(json, StringDecoder.decode("", ""), adLogEventHolder.pageInfo);
        int pageIndex = adLogEventHolder.pageIndex;
        if (pageIndex != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), pageIndex);
        }
        long elapsed = adLogEventHolder.elapsed;
        if (elapsed != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), elapsed);
        }
        int netType = adLogEventHolder.netType;
        if (netType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), netType);
        }
        int networkState = adLogEventHolder.networkState;
        if (networkState != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), networkState);
        }
        int rank = adLogEventHolder.rank;
        if (rank != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), rank);
        }
        // NaN passes this test because NaN != 0.0 is true, so a holder that read a JSON without a
        // score hands NaN to putValue here.
        double score = adLogEventHolder.score;
        if (score != 0.0d) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), score);
        }
        String sdkVersion = adLogEventHolder.sdkVersion;
        if (sdkVersion != null && !sdkVersion.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), adLogEventHolder.sdkVersion);
        }
        int resultCode = adLogEventHolder.resultCode;
        if (resultCode != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), resultCode);
        }
        int errorCode = adLogEventHolder.errorCode;
        if (errorCode != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), errorCode);
        }
        int adxResult = adLogEventHolder.adxResult;
        if (adxResult != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), adxResult);
        }
        int adxStatus = adLogEventHolder.adxStatus;
        if (adxStatus != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), adxStatus);
        }
        int adxType = adLogEventHolder.adxType;
        if (adxType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), adxType);
        }
        int slotType = adLogEventHolder.slotType;
        if (slotType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), slotType);
        }
        int viewType = adLogEventHolder.viewType;
        if (viewType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), viewType);
        }
        // The last string follows the same null-or-empty rule as every other string field, so an
        // empty viewExtra adds no key.
        String viewExtra = adLogEventHolder.viewExtra;
        if (viewExtra != null && !viewExtra.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), adLogEventHolder.viewExtra);
        }
        // A caller that passed its own json gets the same instance back, now holding every
        // non-default field plus the nested model entries.
        return json;
    }
}

/*
 * Converts ReportEvent objects to and from org.json JSONObject form, one field at a time, under
 * keys produced at run time by StringDecoder.decode. The two interface methods cast the generic
 * JsonModel to ReportEvent and hand off to parseFields, which assigns every listed field from an
 * incoming object, and writeFields, which copies those fields into a target object and returns it.
 * The two sides mirror each other: writeFields leaves out zero numbers, false booleans and null or
 * empty strings, and parseFields turns a missing key back into exactly those default values.
 * Nested URLPackage and ReportCountInfo values are delegated to their own parseJson methods on the
 * way in and to JsonUtils.putModel on the way out.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.report.ReportEvent;
import com.kwad.sdk.core.scene.URLPackage;
import com.kwad.sdk.utils.JsonUtils;

import util2.StringDecoder;

import org.json.JSONObject;

/**
 * Holds no fields, so one instance can serve any number of events from any caller; all the work is
 * in the two static helpers below.
 */
public final class ReportParser implements JsonParser {
    /**
     * Fills the given model in place from jsonObject. The model must be a ReportEvent, or the cast
     * throws ClassCastException before any field is read; a null jsonObject leaves the model
     * untouched.
     */
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseFields((ReportEvent) jsonModel, jsonObject);
    }

    /**
     * Writes the model's fields into jsonObject, or into a new JSONObject when it is null, and
     * returns whichever object received them. The cast has the same ReportEvent requirement as
     * parseJson.
     */
    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeFields((ReportEvent) jsonModel, jsonObject);
    }

    /**
     * Assigns every field it lists on each call, even when the key is absent, so an event reused
     * for a second parse keeps none of these values from the first. Missing numbers become 0,
     * missing strings "", missing booleans false, and missing objects or arrays null. The opt*
     * accessors return those defaults instead of throwing when a key is absent or holds a value of
     * the wrong type.
     */
    private static void parseFields(ReportEvent reportEvent, JSONObject jSONObject) {
        // Returning early is the only path that leaves the event unchanged; a null source does not
        // reset any field to its default.
        if (jSONObject == null) {
            return;
        }
        // optLong yields 0 both for a missing key and for a value that cannot be read as a number,
        // so a parsed 0 does not tell those cases apart.
        reportEvent.timestamp = jSONObject.optLong(StringDecoder.decode("", ""));
        reportEvent.sessionId = jSONObject.optString(StringDecoder.decode("", ""));
        // optString renders a JSON null value as the text "null", so this check maps it back to
        // "". A real string "null" is mapped the same way: {key: "null"} and {key: null} both end
        // as "". Every optString read below repeats this step.
        if (JSONObject.NULL.toString().equals(reportEvent.sessionId)) {
            reportEvent.sessionId = "";
        }
        reportEvent.seq = jSONObject.optLong(StringDecoder.decode("", ""));
        reportEvent.groupId = jSONObject.optLong(StringDecoder.decode("", ""));
        reportEvent.actionType = jSONObject.optLong(StringDecoder.decode("", ""));
        reportEvent.payload = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(reportEvent.payload)) {
            reportEvent.payload = "";
        }
        reportEvent.llsid = jSONObject.optLong(StringDecoder.decode("", ""));
        // optJSONObject returns null when the key is missing or holds something other than an
        // object, so extra and impExtra may be null after parsing, and later readers must allow
        // for that.
        reportEvent.extra = jSONObject.optJSONObject(StringDecoder.decode("", ""));
        reportEvent.impExtra = jSONObject.optJSONObject(StringDecoder.decode("", ""));
        reportEvent.posId = jSONObject.optLong(StringDecoder.decode("", ""));
        // contentType and realShowType are read as int, unlike the long fields around them, and
        // default to 0 when missing.
        reportEvent.contentType = jSONObject.optInt(StringDecoder.decode("", ""));
        reportEvent.realShowType = jSONObject.optInt(StringDecoder.decode("", ""));
        reportEvent.photoId = jSONObject.optLong(StringDecoder.decode("", ""));
        reportEvent.position = jSONObject.optLong(StringDecoder.decode("", ""));
        reportEvent.videoDuration = jSONObject.optLong(StringDecoder.decode("", ""));
        reportEvent.playedDuration = jSONObject.optLong(StringDecoder.decode("", ""));
        reportEvent.stayDuration = jSONObject.optLong(StringDecoder.decode("", ""));
        reportEvent.loadDuration = jSONObject.optLong(StringDecoder.decode("", ""));
        reportEvent.blockDuration = jSONObject.optLong(StringDecoder.decode("", ""));
        reportEvent.blockCount = jSONObject.optLong(StringDecoder.decode("", ""));
        reportEvent.bufferDuration = jSONObject.optLong(StringDecoder.decode("", ""));
        reportEvent.renderDuration = jSONObject.optLong(StringDecoder.decode("", ""));
        reportEvent.totalDuration = jSONObject.optLong(StringDecoder.decode("", ""));
        // The second argument is the fallback used when the key is missing or not numeric. It is
        // built by Integer.valueOf on the decoded text, which throws NumberFormatException if that
        // text is not a decimal int, and it is evaluated on every call even when the key is
        // present. The same pattern is used for adStyle, loadStatus, errorCode, pageType and
        // pageStatus.
        reportEvent.contentSourceType = jSONObject.optInt(StringDecoder.decode("", ""), Integer.valueOf(StringDecoder.decode("", "")).intValue());
        reportEvent.sceneType = jSONObject.optInt(StringDecoder.decode("", ""));
        reportEvent.entryPageSource = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(reportEvent.entryPageSource)) {
            reportEvent.entryPageSource = "";
        }
        // A fresh URLPackage is created before its parseJson runs, so once this line completes
        // urlPackage is non-null whatever the input holds. Its parseJson receives the nested
        // object, which is null when the key is absent or not an object.
        reportEvent.urlPackage = new URLPackage();
        reportEvent.urlPackage.parseJson(jSONObject.optJSONObject(StringDecoder.decode("", "")));
        // referUrlPackage gets its own separate instance, so the two package fields do not share
        // state after parsing.
        reportEvent.referUrlPackage = new URLPackage();
        reportEvent.referUrlPackage.parseJson(jSONObject.optJSONObject(StringDecoder.decode("", "")));
        reportEvent.sourcePhotoId = jSONObject.optLong(StringDecoder.decode("", ""));
        reportEvent.tabName = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(reportEvent.tabName)) {
            reportEvent.tabName = "";
        }
        // Arrays come straight from optJSONArray; a missing key or a non-array value leaves
        // photoIds, and likewise adIds, null.
        reportEvent.photoIds = jSONObject.optJSONArray(StringDecoder.decode("", ""));
        reportEvent.adIds = jSONObject.optJSONArray(StringDecoder.decode("", ""));
        // Same create-then-parse pattern as urlPackage: countInfo is always a new ReportCountInfo,
        // filled by its own parseJson from the nested object or from null.
        reportEvent.countInfo = new ReportEvent.ReportCountInfo();
        reportEvent.countInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode("", "")));
        reportEvent.playCount = jSONObject.optInt(StringDecoder.decode("", ""));
        reportEvent.retryCount = jSONObject.optInt(StringDecoder.decode("", ""));
        // Like contentSourceType, a missing adStyle takes the decoded fallback rather than 0;
        // adType just below has no fallback and reads as 0.
        reportEvent.adStyle = jSONObject.optInt(StringDecoder.decode("", ""), Integer.valueOf(StringDecoder.decode("", "")).intValue());
        reportEvent.adType = jSONObject.optInt(StringDecoder.decode("", ""));
        // loadStatus uses the decoded-fallback form as well, so writeFields must always emit it
        // for a 0 value to read back as 0.
        reportEvent.loadStatus = jSONObject.optInt(StringDecoder.decode("", ""), Integer.valueOf(StringDecoder.decode("", "")).intValue());
        reportEvent.scene = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(reportEvent.scene)) {
            reportEvent.scene = "";
        }
        reportEvent.errorMsg = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(reportEvent.errorMsg)) {
            reportEvent.errorMsg = "";
        }
        // errorCode uses the same fallback form; errorMsg above is a plain string and reads as ""
        // when missing.
        reportEvent.errorCode = jSONObject.optInt(StringDecoder.decode("", ""), Integer.valueOf(StringDecoder.decode("", "")).intValue());
        reportEvent.creativeId = jSONObject.optLong(StringDecoder.decode("", ""));
        reportEvent.templateId = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(reportEvent.templateId)) {
            reportEvent.templateId = "";
        }
        // clientExtra may be null, and errorList may be null, under the same rules as extra and
        // the other arrays.
        reportEvent.clientExtra = jSONObject.optJSONObject(StringDecoder.decode("", ""));
        reportEvent.errorList = jSONObject.optJSONArray(StringDecoder.decode("", ""));
        reportEvent.downloadDuration = jSONObject.optLong(StringDecoder.decode("", ""));
        // pageType takes its fallback from the decoded text, like contentSourceType.
        reportEvent.pageType = jSONObject.optInt(StringDecoder.decode("", ""), Integer.valueOf(StringDecoder.decode("", "")).intValue());
        reportEvent.showCount = jSONObject.optInt(StringDecoder.decode("", ""));
        reportEvent.clickType = jSONObject.optInt(StringDecoder.decode("", ""));
        reportEvent.itemClickType = jSONObject.optInt(StringDecoder.decode("", ""));
        reportEvent.clickPositions = jSONObject.optJSONArray(StringDecoder.decode("", ""));
        // optBoolean gives false when the key is missing; besides JSON booleans it also accepts
        // the strings "true" and "false" in any letter case.
        reportEvent.autoPlay = jSONObject.optBoolean(StringDecoder.decode("", ""));
        reportEvent.landingUrl = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(reportEvent.landingUrl)) {
            reportEvent.landingUrl = "";
        }
        // pageStatus is the last of the six fields parsed with a decoded fallback.
        reportEvent.pageStatus = jSONObject.optInt(StringDecoder.decode("", ""), Integer.valueOf(StringDecoder.decode("", "")).intValue());
        reportEvent.clickTime = jSONObject.optLong(StringDecoder.decode("", ""));
        reportEvent.showTime = jSONObject.optLong(StringDecoder.decode("", ""));
        reportEvent.refreshType = jSONObject.optInt(StringDecoder.decode("", ""));
        reportEvent.requestId = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(reportEvent.requestId)) {
            reportEvent.requestId = "";
        }
        // startTime, endTime, elapsedTime and costTime are read independently; nothing here checks
        // that endTime follows startTime or that elapsedTime matches their difference.
        reportEvent.startTime = jSONObject.optLong(StringDecoder.decode("", ""));
        reportEvent.endTime = jSONObject.optLong(StringDecoder.decode("", ""));
        reportEvent.elapsedTime = jSONObject.optLong(StringDecoder.decode("", ""));
        reportEvent.costTime = jSONObject.optLong(StringDecoder.decode("", ""));
        reportEvent.packageName = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(reportEvent.packageName)) {
            reportEvent.packageName = "";
        }
        reportEvent.downloadUrl = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(reportEvent.downloadUrl)) {
            reportEvent.downloadUrl = "";
        }
        // downloadedSize and totalSize are stored as given; no check ties downloadedSize to
        // totalSize or to fileSize.
        reportEvent.downloadedSize = jSONObject.optLong(StringDecoder.decode("", ""));
        reportEvent.totalSize = jSONObject.optLong(StringDecoder.decode("", ""));
        reportEvent.downloadStatus = jSONObject.optInt(StringDecoder.decode("", ""));
        // downloadUrls, like the other arrays, is null when missing or not an array.
        reportEvent.downloadUrls = jSONObject.optJSONArray(StringDecoder.decode("", ""));
        reportEvent.fileSize = jSONObject.optLong(StringDecoder.decode("", ""));
        reportEvent.eventList = jSONObject.optJSONArray(StringDecoder.decode("", ""));
        reportEvent.appName = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(reportEvent.appName)) {
            reportEvent.appName = "";
        }
        reportEvent.appVersion = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(reportEvent.appVersion)) {
            reportEvent.appVersion = "";
        }
        reportEvent.deviceId = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(reportEvent.deviceId)) {
            reportEvent.deviceId = "";
        }
        reportEvent.networkType = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(reportEvent.networkType)) {
            reportEvent.networkType = "";
        }
        reportEvent.osVersion = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(reportEvent.osVersion)) {
            reportEvent.osVersion = "";
        }
        // orientation is an int with default 0 and sits between string fields that each get the
        // "null"-to-"" check.
        reportEvent.orientation = jSONObject.optInt(StringDecoder.decode("", ""));
        reportEvent.channel = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(reportEvent.channel)) {
            reportEvent.channel = "";
        }
        reportEvent.abTestInfo = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(reportEvent.abTestInfo)) {
            reportEvent.abTestInfo = "";
        }
        reportEvent.trace = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(reportEvent.trace)) {
            reportEvent.trace = "";
        }
        // adNum and requestCount default to 0 when missing.
        reportEvent.adNum = jSONObject.optInt(StringDecoder.decode("", ""));
        reportEvent.requestCount = jSONObject.optInt(StringDecoder.decode("", ""));
        reportEvent.sdkVersion = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(reportEvent.sdkVersion)) {
            reportEvent.sdkVersion = "";
        }
        reportEvent.sdkApiVersion = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(reportEvent.sdkApiVersion)) {
            reportEvent.sdkApiVersion = "";
        }
        reportEvent.hostAppId = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(reportEvent.hostAppId)) {
            reportEvent.hostAppId = "";
        }
        // sdkType is an int, read between the version strings and the launch timing fields.
        reportEvent.sdkType = jSONObject.optInt(StringDecoder.decode("", ""));
        reportEvent.launchTime = jSONObject.optLong(StringDecoder.decode("", ""));
        reportEvent.initTime = jSONObject.optLong(StringDecoder.decode("", ""));
        reportEvent.intervalTime = jSONObject.optLong(StringDecoder.decode("", ""));
        // extraInfo and customData are the last fields read; both get the "null"-to-"" mapping.
        reportEvent.extraInfo = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(reportEvent.extraInfo)) {
            reportEvent.extraInfo = "";
        }
        reportEvent.customData = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(reportEvent.customData)) {
            reportEvent.customData = "";
        }
    }

    /**
     * Each field is written either unconditionally or only when it differs from what parseFields
     * would produce for a missing key. The unconditional ones are the object and array fields, the
     * three nested models and the six int fields parsed with a decoded fallback. The target is
     * changed in place and returned, so a caller passing its own object sees the keys added to
     * that object.
     */
    private static JSONObject writeFields(ReportEvent reportEvent, JSONObject jSONObject) {
        // Creating a new object here lets callers pass null and still get a filled result.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Zero is skipped because parseFields reads a missing key back as 0. For example,
        // timestamp 0 produces no key, and parsing that output again still gives 0.
        if (reportEvent.timestamp != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportEvent.timestamp);
        }
        // Null and empty strings are both omitted, and parseFields restores either as "". So a
        // null sessionId becomes "" after a round trip, and a sessionId of "null" is written but
        // also reads back as "".
        if (!(reportEvent.sessionId == null || reportEvent.sessionId.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportEvent.sessionId);
        }
        if (reportEvent.seq != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportEvent.seq);
        }
        if (reportEvent.groupId != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportEvent.groupId);
        }
        if (reportEvent.actionType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportEvent.actionType);
        }
        if (!(reportEvent.payload == null || reportEvent.payload.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportEvent.payload);
        }
        if (reportEvent.llsid != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportEvent.llsid);
        }
        // extra and impExtra are passed on even when null; what happens to a null value is up to
        // JsonUtils.putValue.
        JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportEvent.extra);
        JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportEvent.impExtra);
        if (reportEvent.posId != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportEvent.posId);
        }
        if (reportEvent.contentType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportEvent.contentType);
        }
        if (reportEvent.realShowType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportEvent.realShowType);
        }
        if (reportEvent.photoId != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportEvent.photoId);
        }
        if (reportEvent.position != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportEvent.position);
        }
        if (reportEvent.videoDuration != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportEvent.videoDuration);
        }
        if (reportEvent.playedDuration != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportEvent.playedDuration);
        }
        if (reportEvent.stayDuration != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportEvent.stayDuration);
        }
        if (reportEvent.loadDuration != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportEvent.loadDuration);
        }
        if (reportEvent.blockDuration != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportEvent.blockDuration);
        }
        if (reportEvent.blockCount != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportEvent.blockCount);
        }
        if (reportEvent.bufferDuration != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportEvent.bufferDuration);
        }
        if (reportEvent.renderDuration != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportEvent.renderDuration);
        }
        if (reportEvent.totalDuration != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportEvent.totalDuration);
        }
        // Written even when 0, because parseFields reads a missing contentSourceType as its
        // decoded fallback, not 0. Skipping 0 here would change the value on the next parse.
        JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportEvent.contentSourceType);
        if (reportEvent.sceneType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportEvent.sceneType);
        }
        if (!(reportEvent.entryPageSource == null || reportEvent.entryPageSource.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportEvent.entryPageSource);
        }
        // The nested models are handed to JsonUtils.putModel without a null check. Events filled
        // by parseFields always have non-null instances here.
        JsonUtils.putModel(jSONObject, StringDecoder.decode("", ""), reportEvent.urlPackage);
        JsonUtils.putModel(jSONObject, StringDecoder.decode("", ""), reportEvent.referUrlPackage);
        if (reportEvent.sourcePhotoId != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportEvent.sourcePhotoId);
        }
        if (!(reportEvent.tabName == null || reportEvent.tabName.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportEvent.tabName);
        }
        // Both arrays are passed on unconditionally, null or not, matching parseFields, which
        // assigns them straight from optJSONArray.
        JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportEvent.photoIds);
        JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportEvent.adIds);
        JsonUtils.putModel(jSONObject, StringDecoder.decode("", ""), reportEvent.countInfo);
        if (reportEvent.playCount != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportEvent.playCount);
        }
        if (reportEvent.retryCount != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportEvent.retryCount);
        }
        // Unconditional for the same reason as contentSourceType: adStyle is parsed with a decoded
        // fallback, so an explicit 0 must be present to survive.
        JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportEvent.adStyle);
        if (reportEvent.adType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportEvent.adType);
        }
        // loadStatus follows the same always-write rule, since parseFields gives it a fallback
        // too.
        JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportEvent.loadStatus);
        if (!(reportEvent.scene == null || reportEvent.scene.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportEvent.scene);
        }
        if (!(reportEvent.errorMsg == null || reportEvent.errorMsg.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportEvent.errorMsg);
        }
        // errorCode is always written, so an error code of 0 is kept instead of reverting to the
        // parser's fallback.
        JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportEvent.errorCode);
        if (reportEvent.creativeId != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportEvent.creativeId);
        }
        if (!(reportEvent.templateId == null || reportEvent.templateId.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportEvent.templateId);
        }
        JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportEvent.clientExtra);
        JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportEvent.errorList);
        if (reportEvent.downloadDuration != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportEvent.downloadDuration);
        }
        // pageType is always written for the same fallback reason.
        JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportEvent.pageType);
        if (reportEvent.showCount != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportEvent.showCount);
        }
        if (reportEvent.clickType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportEvent.clickType);
        }
        if (reportEvent.itemClickType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportEvent.itemClickType);
        }
        JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportEvent.clickPositions);
        // Only true is written; a missing key parses back as false through optBoolean, so false
        // needs no key.
        if (reportEvent.autoPlay) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportEvent.autoPlay);
        }
        if (!(reportEvent.landingUrl == null || reportEvent.landingUrl.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportEvent.landingUrl);
        }
        // pageStatus is the last of the six always-written int fields.
        JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportEvent.pageStatus);
        if (reportEvent.clickTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportEvent.clickTime);
        }
        if (reportEvent.showTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportEvent.showTime);
        }
        if (reportEvent.refreshType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportEvent.refreshType);
        }
        if (!(reportEvent.requestId == null || reportEvent.requestId.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportEvent.requestId);
        }
        // Each timing field is skipped at 0, matching optLong's 0 default on the read side.
        if (reportEvent.startTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportEvent.startTime);
        }
        if (reportEvent.endTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportEvent.endTime);
        }
        if (reportEvent.elapsedTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportEvent.elapsedTime);
        }
        if (reportEvent.costTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportEvent.costTime);
        }
        // packageName and downloadUrl follow the string rule: omitted when null or empty.
        if (!(reportEvent.packageName == null || reportEvent.packageName.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportEvent.packageName);
        }
        if (!(reportEvent.downloadUrl == null || reportEvent.downloadUrl.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportEvent.downloadUrl);
        }
        if (reportEvent.downloadedSize != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportEvent.downloadedSize);
        }
        if (reportEvent.totalSize != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportEvent.totalSize);
        }
        if (reportEvent.downloadStatus != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportEvent.downloadStatus);
        }
        // downloadUrls is written even when null or empty, unlike the neighbouring numeric and
        // string fields.
        JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportEvent.downloadUrls);
        if (reportEvent.fileSize != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportEvent.fileSize);
        }
        // eventList is also passed through unconditionally.
        JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportEvent.eventList);
        if (!(reportEvent.appName == null || reportEvent.appName.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportEvent.appName);
        }
        if (!(reportEvent.appVersion == null || reportEvent.appVersion.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportEvent.appVersion);
        }
        if (!(reportEvent.deviceId == null || reportEvent.deviceId.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportEvent.deviceId);
        }
        if (!(reportEvent.networkType == null || reportEvent.networkType.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportEvent.networkType);
        }
        if (!(reportEvent.osVersion == null || reportEvent.osVersion.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportEvent.osVersion);
        }
        // orientation 0 is omitted, and parseFields reads the missing key back as 0.
        if (reportEvent.orientation != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportEvent.orientation);
        }
        if (!(reportEvent.channel == null || reportEvent.channel.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportEvent.channel);
        }
        if (!(reportEvent.abTestInfo == null || reportEvent.abTestInfo.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportEvent.abTestInfo);
        }
        if (!(reportEvent.trace == null || reportEvent.trace.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportEvent.trace);
        }
        // adNum and requestCount are written only when non-zero.
        if (reportEvent.adNum != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportEvent.adNum);
        }
        if (reportEvent.requestCount != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportEvent.requestCount);
        }
        if (!(reportEvent.sdkVersion == null || reportEvent.sdkVersion.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportEvent.sdkVersion);
        }
        if (!(reportEvent.sdkApiVersion == null || reportEvent.sdkApiVersion.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportEvent.sdkApiVersion);
        }
        if (!(reportEvent.hostAppId == null || reportEvent.hostAppId.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportEvent.hostAppId);
        }
        // sdkType and the three launch timing fields are skipped at 0.
        if (reportEvent.sdkType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportEvent.sdkType);
        }
        if (reportEvent.launchTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportEvent.launchTime);
        }
        if (reportEvent.initTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportEvent.initTime);
        }
        if (reportEvent.intervalTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportEvent.intervalTime);
        }
        // extraInfo and customData are omitted when null or empty, like every other string field
        // here.
        if (!(reportEvent.extraInfo == null || reportEvent.extraInfo.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportEvent.extraInfo);
        }
        if (!(reportEvent.customData == null || reportEvent.customData.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportEvent.customData);
        }
        // This is the caller's own object when one was passed in, so callers may use either that
        // reference or the return value.
        return jSONObject;
    }
}

/*
 * Converts AdInfo.AdBaseInfo objects to and from org.json objects for the JsonParser interface.
 * parseJson and toJson only cast the model and hand off to two private static helpers: one reads
 * every field with the opt getters, and the other writes them back through JsonUtils. Each field's
 * key comes from a StringDecoder.decode call, so a field survives a round trip only while the
 * reader and the writer use the same decoded key for it. The writer leaves out most fields that
 * hold 0, false or an empty string, and the reader turns an absent key back into that same
 * default.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.ABParams;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import util2.StringDecoder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds no fields, so one instance can serve any number of models and calls.
 */
public final class AdBaseInfoSerializer implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject object) {
        // The cast throws ClassCastException for any model that is not an AdInfo.AdBaseInfo.
        parseAdBaseInfo((AdInfo.AdBaseInfo) model, object);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject object) {
        // Returns the object that was passed in, now filled, or a new object when null was passed.
        return buildAdBaseJson((AdInfo.AdBaseInfo) model, object);
    }

    /**
     * Overwrites the fields of info in place. With a null object it returns at once, so every
     * field keeps whatever value it held before the call.
     */
    private static void parseAdBaseInfo(AdInfo.AdBaseInfo info, JSONObject object) {
        if (object == null) {
            return;
        }

        // optLong and optInt give 0 when the key is missing or its value cannot be read as a
        // number. For example, a value of "abc" leaves creativeId at 0.
        info.creativeId = object.optLong(StringDecoder.decode("", ""));
        info.adSourceType = object.optInt(StringDecoder.decode("", ""));
        info.liveStreamId = object.optString(StringDecoder.decode("", ""));
        // For a JSON null, org.json's optString returns the text "null". This maps that text to ""
        // so it reads the same as a missing key. A real value spelled "null" is cleared too, and
        // every string field below repeats this step.
        if (JSONObject.NULL.toString().equals(info.liveStreamId)) {
            info.liveStreamId = "";
        }

        info.universeLiveType = object.optInt(StringDecoder.decode("", ""));
        info.viewCount = object.optLong(StringDecoder.decode("", ""));
        info.sdkExtraData = object.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.sdkExtraData)) {
            info.sdkExtraData = "";
        }

        info.adDescription = object.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.adDescription)) {
            info.adDescription = "";
        }

        info.installAppLabel = object.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.installAppLabel)) {
            info.installAppLabel = "";
        }

        info.openAppLabel = object.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.openAppLabel)) {
            info.openAppLabel = "";
        }

        info.adMarkIcon = object.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.adMarkIcon)) {
            info.adMarkIcon = "";
        }

        info.adGrayMarkIcon = object.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.adGrayMarkIcon)) {
            info.adGrayMarkIcon = "";
        }

        info.adSourceDescription = object.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.adSourceDescription)) {
            info.adSourceDescription = "";
        }

        // Numeric fields get no null check, because optInt already returns 0 for a JSON null.
        info.adOperationType = object.optInt(StringDecoder.decode("", ""));
        info.adActionDescription = object.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.adActionDescription)) {
            info.adActionDescription = "";
        }

        info.adActionBarColor = object.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.adActionBarColor)) {
            info.adActionBarColor = "";
        }

        info.adShowDuration = object.optInt(StringDecoder.decode("", ""));
        info.appName = object.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.appName)) {
            info.appName = "";
        }

        info.realAppName = object.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.realAppName)) {
            info.realAppName = "";
        }

        info.appIconUrl = object.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.appIconUrl)) {
            info.appIconUrl = "";
        }

        info.appPackageName = object.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.appPackageName)) {
            info.appPackageName = "";
        }

        info.appScore = object.optInt(StringDecoder.decode("", ""));
        info.appDownloadCountDesc = object.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.appDownloadCountDesc)) {
            info.appDownloadCountDesc = "";
        }

        info.appCategory = object.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.appCategory)) {
            info.appCategory = "";
        }

        info.appVersion = object.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.appVersion)) {
            info.appVersion = "";
        }

        info.corporationName = object.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.corporationName)) {
            info.corporationName = "";
        }

        info.packageSize = object.optLong(StringDecoder.decode("", ""));
        // A fresh list is made on each parse, so entries from an earlier parse are dropped and the
        // list is never null afterwards, even when the key is absent.
        info.appImageUrl = new ArrayList<>();
        JSONArray array = object.optJSONArray(StringDecoder.decode("", ""));
        int i;
        if (array != null) {
            // Copies the entries in array order and keeps duplicates: ["a","a"] yields two
            // entries.
            for(i = 0; i < array.length(); ++i) {
                info.appImageUrl.add((String) array.opt(i));
            }
        }

        // A new MaterialSize replaces the old one on every parse. Its parseJson receives null when
        // the key is missing or its value is not a JSON object.
        info.appImageSize = new AdInfo.MaterialSize();
        info.appImageSize.parseJson(object.optJSONObject(StringDecoder.decode("", "")));
        info.appDescription = object.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.appDescription)) {
            info.appDescription = "";
        }

        info.enableSkipAd = object.optInt(StringDecoder.decode("", ""));
        // The two-argument optInt uses the fallback only when the key is missing or not numeric.
        // The fallback text is parsed with Integer.valueOf on every call and then unboxed. The
        // next three cache fields follow the same pattern, with Long.valueOf for the long field.
        info.adCacheSwitch = object.optInt(StringDecoder.decode("", ""), Integer.valueOf(StringDecoder.decode("", "")));
        info.adCacheSecond = object.optLong(StringDecoder.decode("", ""), Long.valueOf(StringDecoder.decode("", "")));
        info.adCacheStrategy = object.optInt(StringDecoder.decode("", ""), Integer.valueOf(StringDecoder.decode("", "")));
        info.adCacheSize = object.optInt(StringDecoder.decode("", ""), Integer.valueOf(StringDecoder.decode("", "")));
        info.skipSecond = object.optInt(StringDecoder.decode("", ""));
        info.ecpm = object.optInt(StringDecoder.decode("", ""));
        info.videoPlayedNS = object.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.videoPlayedNS)) {
            info.videoPlayedNS = "";
        }

        info.videoPlayedNSConfig = object.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.videoPlayedNSConfig)) {
            info.videoPlayedNSConfig = "";
        }

        info.productName = object.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.productName)) {
            info.productName = "";
        }

        // Created before the parse is attempted, so mABParams is non-null even when parsing fails.
        // The writer calls toJson on it without a null check.
        info.mABParams = new ABParams();

        try {
            // The AB parameters are stored as a JSON text string, not as a nested object, so the
            // string is read first and then parsed into a JSONObject. A missing key gives "",
            // which the constructor rejects, and control goes to the catch.
            info.mABParams.parseJson(new JSONObject(object.optString(StringDecoder
                    .decode("", ""))));
        } catch (Exception ignored) {
            // missing or malformed AB params keep their defaults
        }

        info.showUrl = object.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.showUrl)) {
            info.showUrl = "";
        }

        info.clickUrl = object.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.clickUrl)) {
            info.clickUrl = "";
        }

        info.convUrl = object.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.convUrl)) {
            info.convUrl = "";
        }

        info.adAttributeType = object.optInt(StringDecoder.decode("", ""));
        // Replaced on every parse, like appImageSize. It is handed null when the key is missing or
        // its value is not an object.
        info.apiExpParam = new AdInfo.H5Config();
        info.apiExpParam.parseJson(object.optJSONObject(StringDecoder.decode("", "")));
        info.taskType = object.optInt(StringDecoder.decode("", ""));
        info.campaignType = object.optInt(StringDecoder.decode("", ""));
        info.itemType = object.optInt(StringDecoder.decode("", ""));
        info.industryFirstLevelId = object.optInt(StringDecoder.decode("", ""));
        // optBoolean gives false for a missing key or a value it cannot read as a boolean.
        info.extraClickReward = object.optBoolean(StringDecoder.decode("", ""));
        info.enableClientProofreadTime = object.optBoolean(StringDecoder
                .decode("", ""));
    }

    /**
     * Writes into the caller's object when one is given, so keys already in it stay there unless a
     * field here uses the same key. Only a null argument causes a new object to be created.
     */
    private static JSONObject buildAdBaseJson(AdInfo.AdBaseInfo info, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }

        // A zero is skipped because the reader yields 0 for an absent key anyway. Omitting it
        // loses nothing on a round trip, and the other numeric fields use the same test.
        if (info.creativeId != 0L) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.creativeId);
        }

        if (info.adSourceType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.adSourceType);
        }

        // Both null and "" are skipped. After a round trip a null string therefore comes back as
        // "", since the reader returns "" for an absent key.
        if (info.liveStreamId != null && !info.liveStreamId.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.liveStreamId);
        }

        if (info.universeLiveType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.universeLiveType);
        }

        if (info.viewCount != 0L) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.viewCount);
        }

        if (info.sdkExtraData != null && !info.sdkExtraData.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.sdkExtraData);
        }

        if (info.adDescription != null && !info.adDescription.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.adDescription);
        }

        if (info.installAppLabel != null && !info.installAppLabel.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.installAppLabel);
        }

        if (info.openAppLabel != null && !info.openAppLabel.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.openAppLabel);
        }

        if (info.adMarkIcon != null && !info.adMarkIcon.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.adMarkIcon);
        }

        if (info.adGrayMarkIcon != null && !info.adGrayMarkIcon.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.adGrayMarkIcon);
        }

        if (info.adSourceDescription != null && !info.adSourceDescription.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.adSourceDescription);
        }

        // An int field is written only when it is non-zero. A stored 0 and a missing key read back
        // identically.
        if (info.adOperationType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.adOperationType);
        }

        if (info.adActionDescription != null && !info.adActionDescription.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.adActionDescription);
        }

        if (info.adActionBarColor != null && !info.adActionBarColor.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.adActionBarColor);
        }

        if (info.adShowDuration != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.adShowDuration);
        }

        if (info.appName != null && !info.appName.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.appName);
        }

        if (info.realAppName != null && !info.realAppName.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.realAppName);
        }

        if (info.appIconUrl != null && !info.appIconUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.appIconUrl);
        }

        if (info.appPackageName != null && !info.appPackageName.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.appPackageName);
        }

        if (info.appScore != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.appScore);
        }

        if (info.appDownloadCountDesc != null && !info.appDownloadCountDesc.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.appDownloadCountDesc);
        }

        if (info.appCategory != null && !info.appCategory.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.appCategory);
        }

        if (info.appVersion != null && !info.appVersion.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.appVersion);
        }

        if (info.corporationName != null && !info.corporationName.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.corporationName);
        }

        if (info.packageSize != 0L) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.packageSize);
        }

        // Written with no emptiness check, so an empty list still produces the key. The reader
        // turns that key back into an empty list.
        JsonUtils.putValue(json, StringDecoder.decode("", ""), info.appImageUrl);
        // The nested size model is written with putModel on every call, mirroring the reader,
        // which always builds a new instance.
        JsonUtils.putModel(json, StringDecoder.decode("", ""), info.appImageSize);
        if (info.appDescription != null && !info.appDescription.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.appDescription);
        }

        // As with the other int flags, 0 is left out and reads back as 0.
        if (info.enableSkipAd != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.enableSkipAd);
        }

        // The four cache values are written on every call, whatever their value. On read, a
        // missing key would take the decoded fallback instead of 0, so writing them keeps the
        // stored values exactly.
        JsonUtils.putValue(json, StringDecoder.decode("", ""), info.adCacheSwitch);
        JsonUtils.putValue(json, StringDecoder.decode("", ""), info.adCacheSecond);
        JsonUtils.putValue(json, StringDecoder.decode("", ""), info.adCacheStrategy);
        JsonUtils.putValue(json, StringDecoder.decode("", ""), info.adCacheSize);
        // From here on, numeric fields go back to being skipped when they are zero.
        if (info.skipSecond != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.skipSecond);
        }

        if (info.ecpm != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.ecpm);
        }

        // Both strings are skipped when null or empty, like the other string fields.
        if (info.videoPlayedNS != null && !info.videoPlayedNS.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.videoPlayedNS);
        }

        if (info.videoPlayedNSConfig != null && !info.videoPlayedNSConfig.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.videoPlayedNSConfig);
        }

        if (info.productName != null && !info.productName.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.productName);
        }

        // Written as the string form of the AB parameter object, so the reader's optString plus
        // new JSONObject steps can rebuild it. Writing a nested object here would change the shape
        // the reader expects.
        JsonUtils.putValue(json, StringDecoder.decode("", ""), info.mABParams.toJson()
                .toString());
        // The three address strings are written only when non-empty; an absent key reads back as
        // "".
        if (info.showUrl != null && !info.showUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.showUrl);
        }

        if (info.clickUrl != null && !info.clickUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.clickUrl);
        }

        if (info.convUrl != null && !info.convUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.convUrl);
        }

        // Omitted when 0, matching optInt's default on read.
        if (info.adAttributeType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.adAttributeType);
        }

        // Like appImageSize, this nested model is always handed to putModel.
        JsonUtils.putModel(json, StringDecoder.decode("", ""), info.apiExpParam);
        // The four type and ID ints that follow are each skipped at 0.
        if (info.taskType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.taskType);
        }

        if (info.campaignType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.campaignType);
        }

        if (info.itemType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.itemType);
        }

        if (info.industryFirstLevelId != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.industryFirstLevelId);
        }

        // Booleans are written only when true. false and a missing key both read back as false
        // through optBoolean.
        if (info.extraClickReward) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.extraClickReward);
        }

        // Same rule as the previous flag: only a true value produces the key.
        if (info.enableClientProofreadTime) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info
                    .enableClientProofreadTime);
        }

        // This is the same object the caller passed in when it was non-null, so the caller sees
        // the added keys either way.
        return json;
    }
}

/*
 * Copies an AdTemplate to and from a JSONObject. parseJson reads each scalar field with the opt
 * accessors, rebuilds the AdInfo list and creates fresh nested models that parse their own
 * sub-objects. toJson writes the same fields back, skipping most of them when they hold 0, false,
 * null or an empty string. The two methods mirror each other, so a skipped key parses back to the
 * same default it was skipped for. The fields parsed with a decoded fallback instead of 0 or false
 * are the ones toJson writes unconditionally. Both methods cast the JsonModel argument to
 * AdTemplate first.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdStatusInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.response.model.AdVideoPreCacheConfig;
import com.kwad.sdk.core.response.model.PageInfo;
import com.kwad.sdk.core.response.model.VideoPlayerStatus;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import util2.StringDecoder;

/**
 * Holds no fields, so one instance can serve any number of templates; each call works only on the
 * model and JSONObject passed in.
 */
public final class AdTemplateParser implements JsonParser {
    @Override
    public final void parseJson(final JsonModel json, final JSONObject jsonObject) {
        // The cast runs before the null check, so a model of another type fails with
        // ClassCastException even when jsonObject is null.
        final AdTemplate adTemplate = (AdTemplate) json;
        // A null source leaves every field of the template untouched, including any list or nested
        // model set by an earlier parse.
        if (jsonObject == null) {
            return;
        }
        adTemplate.mOriginJString = jsonObject.optString(StringDecoder.decode("", ""));
        // optString returns the text "null" for a JSON null value, so this check turns both a JSON
        // null and the literal string "null" into an empty string; an absent key already yields
        // "".
        if (JSONObject.NULL.toString().equals(adTemplate.mOriginJString)) {
            adTemplate.mOriginJString = "";
        }
        // optLong and optInt give 0 when a key is absent or not numeric, the same values toJson
        // leaves out.
        adTemplate.posId = jsonObject.optLong(StringDecoder.decode("", ""));
        adTemplate.adStyle = jsonObject.optInt(StringDecoder.decode("", ""));
        adTemplate.type = jsonObject.optInt(StringDecoder.decode("", ""));
        adTemplate.contentType = jsonObject.optInt(StringDecoder.decode("", ""));
        // The list is always replaced with a new one, so after parsing it is never null: an absent
        // key or a non-array value leaves it empty.
        adTemplate.adInfoList = new ArrayList<AdInfo>();
        final JSONArray optJSONArray = jsonObject.optJSONArray(StringDecoder.decode("", ""));
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); ++i) {
                final AdInfo adInfo = new AdInfo();
                // optJSONObject gives null for an element that is not an object, and that null is
                // passed on to AdInfo.parseJson; unless that call throws, the AdInfo is still
                // added, so the list length matches the array length.
                adInfo.parseJson(optJSONArray.optJSONObject(i));
                adTemplate.adInfoList.add(adInfo);
            }
        }
        adTemplate.impAdExtra = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(adTemplate.impAdExtra)) {
            adTemplate.impAdExtra = "";
        }
        adTemplate.llsid = jsonObject.optLong(StringDecoder.decode("", ""));
        adTemplate.mIsFromContent = jsonObject.optBoolean(StringDecoder.decode("", ""));
        adTemplate.extra = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(adTemplate.extra)) {
            adTemplate.extra = "";
        }
        adTemplate.mUniqueId = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(adTemplate.mUniqueId)) {
            adTemplate.mUniqueId = "";
        }
        adTemplate.mBidEcpm = jsonObject.optLong(StringDecoder.decode("", ""));
        // Each nested model is created even when its sub-object is absent, so these fields are not
        // left null; optJSONObject passes null for a missing or non-object value and the model's
        // own parseJson handles it.
        final SceneImpl mAdScene = new SceneImpl();
        adTemplate.mAdScene = mAdScene;
        mAdScene.parseJson(jsonObject.optJSONObject(StringDecoder.decode("", "")));
        adTemplate.realShowType = jsonObject.optInt(StringDecoder.decode("", ""));
        adTemplate.mInitVoiceStatus = jsonObject.optInt(StringDecoder.decode("", ""));
        adTemplate.mMediaPlayerType = jsonObject.optInt(StringDecoder.decode("", ""));
        final VideoPlayerStatus mVideoPlayerStatus = new VideoPlayerStatus();
        adTemplate.mVideoPlayerStatus = mVideoPlayerStatus;
        mVideoPlayerStatus.parseJson(jsonObject.optJSONObject(StringDecoder.decode("", "")));
        // The fallback is built by the Long constructor from a decoded string on each call, so
        // that string must parse as a decimal long or NumberFormatException is thrown; because the
        // fallback is not 0, toJson writes this field unconditionally.
        adTemplate.mOutClickTimeParam = jsonObject.optLong(StringDecoder.decode("", ""), new Long(StringDecoder.decode("", "")).longValue());
        adTemplate.mVisibleTimeParam = jsonObject.optLong(StringDecoder.decode("", ""), new Long(StringDecoder.decode("", "")).longValue());
        adTemplate.mIsLeftSlipStatus = jsonObject.optInt(StringDecoder.decode("", ""));
        adTemplate.mPhotoResponseType = jsonObject.optInt(StringDecoder.decode("", ""));
        final PageInfo mPageInfo = new PageInfo();
        adTemplate.mPageInfo = mPageInfo;
        mPageInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("", "")));
        // Boolean(String) yields true only for "true" in any letter case and never throws, so any
        // other decoded fallback means false.
        adTemplate.mIsForceJumpLandingPage = jsonObject.optBoolean(StringDecoder.decode("", ""), new Boolean(StringDecoder.decode("", "")).booleanValue());
        adTemplate.mIsAudioEnable = jsonObject.optBoolean(StringDecoder.decode("", ""));
        adTemplate.mRewardVerifyCalled = jsonObject.optBoolean(StringDecoder.decode("", ""));
        adTemplate.isWebViewDownload = jsonObject.optBoolean(StringDecoder.decode("", ""));
        adTemplate.watched = jsonObject.optBoolean(StringDecoder.decode("", ""));
        adTemplate.converted = jsonObject.optBoolean(StringDecoder.decode("", ""));
        // Like the flag above, this one has a decoded fallback, so toJson always writes it rather
        // than risk a stored false coming back as that fallback.
        adTemplate.fromCache = jsonObject.optBoolean(StringDecoder.decode("", ""), new Boolean(StringDecoder.decode("", "")).booleanValue());
        adTemplate.loadDataTime = jsonObject.optLong(StringDecoder.decode("", ""));
        adTemplate.showStartTime = jsonObject.optLong(StringDecoder.decode("", ""));
        adTemplate.notNetworkRequest = jsonObject.optBoolean(StringDecoder.decode("", ""));
        adTemplate.downloadDuration = jsonObject.optLong(StringDecoder.decode("", ""));
        adTemplate.adLoadTotalTime = jsonObject.optLong(StringDecoder.decode("", ""));
        adTemplate.adShowStartTimeStamp = jsonObject.optLong(StringDecoder.decode("", ""));
        final AdStatusInfo mAdStatusInfo = new AdStatusInfo();
        adTemplate.mAdStatusInfo = mAdStatusInfo;
        mAdStatusInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("", "")));
        final AdVideoPreCacheConfig adVideoPreCacheConfig = new AdVideoPreCacheConfig();
        adTemplate.adVideoPreCacheConfig = adVideoPreCacheConfig;
        adVideoPreCacheConfig.parseJson(jsonObject.optJSONObject(StringDecoder.decode("", "")));
        adTemplate.isNativeRewardPreview = jsonObject.optBoolean(StringDecoder.decode("", ""));
        adTemplate.mInstallApkFromSDK = jsonObject.optBoolean(StringDecoder.decode("", ""));
        adTemplate.mInstallApkFormUser = jsonObject.optBoolean(StringDecoder.decode("", ""));
        adTemplate.mClickOpenAppStore = jsonObject.optBoolean(StringDecoder.decode("", ""));
        // Both trace strings get the same conversion of JSON null to an empty string, which toJson
        // then omits.
        adTemplate.mDataLoadTraceElement = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(adTemplate.mDataLoadTraceElement)) {
            adTemplate.mDataLoadTraceElement = "";
        }
        adTemplate.mDataCacheTraceElement = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(adTemplate.mDataCacheTraceElement)) {
            adTemplate.mDataCacheTraceElement = "";
        }
    }

    /**
     * Fills the supplied object, or a new one when null is passed, and returns that same instance.
     */
    @Override
    public final JSONObject toJson(final JsonModel json, JSONObject jsonObject) {
        final AdTemplate adTemplate = (AdTemplate) json;
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        final String mOriginJString = adTemplate.mOriginJString;
        // Null and empty strings are skipped; since parseJson turns a missing key into "", a null
        // field comes back as "" after a round trip.
        if (mOriginJString != null && !mOriginJString.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adTemplate.mOriginJString);
        }
        // Zero numbers and false flags are left out here and below, because parseJson restores
        // exactly those values for a missing key.
        if (adTemplate.posId != 0L) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adTemplate.posId);
        }
        if (adTemplate.adStyle != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adTemplate.adStyle);
        }
        if (adTemplate.type != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adTemplate.type);
        }
        if (adTemplate.contentType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adTemplate.contentType);
        }
        // The list is written without any check, whatever its size; parseJson rebuilds it element
        // by element through AdInfo.parseJson.
        JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adTemplate.adInfoList);
        final String impAdExtra = adTemplate.impAdExtra;
        if (impAdExtra != null && !impAdExtra.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adTemplate.impAdExtra);
        }
        if (adTemplate.llsid != 0L) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adTemplate.llsid);
        }
        if (adTemplate.mIsFromContent) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adTemplate.mIsFromContent);
        }
        final String extra = adTemplate.extra;
        if (extra != null && !extra.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adTemplate.extra);
        }
        final String mUniqueId = adTemplate.mUniqueId;
        if (mUniqueId != null && !mUniqueId.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adTemplate.mUniqueId);
        }
        if (adTemplate.mBidEcpm != 0L) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adTemplate.mBidEcpm);
        }
        // Nested models go through putModel with no check, mirroring parseJson, which always
        // creates them.
        JsonUtils.putModel(jsonObject, StringDecoder.decode("", ""), adTemplate.mAdScene);
        if (adTemplate.realShowType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adTemplate.realShowType);
        }
        if (adTemplate.mInitVoiceStatus != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adTemplate.mInitVoiceStatus);
        }
        if (adTemplate.mMediaPlayerType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adTemplate.mMediaPlayerType);
        }
        JsonUtils.putModel(jsonObject, StringDecoder.decode("", ""), adTemplate.mVideoPlayerStatus);
        // These two longs are written even when 0: parseJson falls back to a decoded value rather
        // than 0, so a 0 left out here would reappear as that fallback when the object is parsed
        // again.
        JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adTemplate.mOutClickTimeParam);
        JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adTemplate.mVisibleTimeParam);
        if (adTemplate.mIsLeftSlipStatus != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adTemplate.mIsLeftSlipStatus);
        }
        if (adTemplate.mPhotoResponseType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adTemplate.mPhotoResponseType);
        }
        JsonUtils.putModel(jsonObject, StringDecoder.decode("", ""), adTemplate.mPageInfo);
        // Written unconditionally for the same reason: the parse side uses a decoded default, not
        // plain false.
        JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adTemplate.mIsForceJumpLandingPage);
        if (adTemplate.mIsAudioEnable) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adTemplate.mIsAudioEnable);
        }
        if (adTemplate.mRewardVerifyCalled) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adTemplate.mRewardVerifyCalled);
        }
        if (adTemplate.isWebViewDownload) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adTemplate.isWebViewDownload);
        }
        if (adTemplate.watched) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adTemplate.watched);
        }
        if (adTemplate.converted) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adTemplate.converted);
        }
        // fromCache is always written too, since its parse fallback is also decoded rather than
        // false.
        JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adTemplate.fromCache);
        if (adTemplate.loadDataTime != 0L) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adTemplate.loadDataTime);
        }
        if (adTemplate.showStartTime != 0L) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adTemplate.showStartTime);
        }
        if (adTemplate.notNetworkRequest) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adTemplate.notNetworkRequest);
        }
        if (adTemplate.downloadDuration != 0L) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adTemplate.downloadDuration);
        }
        if (adTemplate.adLoadTotalTime != 0L) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adTemplate.adLoadTotalTime);
        }
        if (adTemplate.adShowStartTimeStamp != 0L) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adTemplate.adShowStartTimeStamp);
        }
        JsonUtils.putModel(jsonObject, StringDecoder.decode("", ""), adTemplate.mAdStatusInfo);
        JsonUtils.putModel(jsonObject, StringDecoder.decode("", ""), adTemplate.adVideoPreCacheConfig);
        if (adTemplate.isNativeRewardPreview) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adTemplate.isNativeRewardPreview);
        }
        if (adTemplate.mInstallApkFromSDK) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adTemplate.mInstallApkFromSDK);
        }
        if (adTemplate.mInstallApkFormUser) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adTemplate.mInstallApkFormUser);
        }
        if (adTemplate.mClickOpenAppStore) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adTemplate.mClickOpenAppStore);
        }
        final String mDataLoadTraceElement = adTemplate.mDataLoadTraceElement;
        if (mDataLoadTraceElement != null && !mDataLoadTraceElement.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adTemplate.mDataLoadTraceElement);
        }
        final String mDataCacheTraceElement = adTemplate.mDataCacheTraceElement;
        if (mDataCacheTraceElement != null && !mDataCacheTraceElement.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adTemplate.mDataCacheTraceElement);
        }
        // Whenever a non-null object was passed in, this is that same object.
        return jsonObject;
    }
}

/*
 * Converts an AdMatrixInfo.AdDataV2 model to and from a JSONObject through the JsonParser
 * contract, so callers can handle it like the other parsers. parseJson and toJson only cast the
 * generic JsonModel and hand it to two private static helpers that work on the model's public
 * fields directly. Reading builds a list of TemplateData from one array, then creates and fills
 * one sub-model for each remaining field. Writing puts the same fields back in the same order.
 * Each key comes from a StringDecoder.decode call, so a field reads and writes under one name only
 * while its parse and build calls pass the same arguments.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import util2.StringDecoder;

public final class AdDataV2JsonParser implements JsonParser
{
    /**
     * The cast is unchecked, so passing any JsonModel other than AdMatrixInfo.AdDataV2 throws
     * ClassCastException before any field is read.
     */
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject)
    {
        parseAdDataV2((AdMatrixInfo.AdDataV2) jsonModel, jsonObject);
    }

    /**
     * Uses the same unchecked cast as parseJson; the result is the object the helper filled, which
     * is the caller's own argument whenever it is non-null.
     */
    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject)
    {
        return buildAdDataV2Json((AdMatrixInfo.AdDataV2) jsonModel, jsonObject);
    }

    private static void parseAdDataV2(AdMatrixInfo.AdDataV2 adDataV2, JSONObject jsonObject)
    {
        // A null source leaves every field of the model as it was, including a list or sub-models
        // from an earlier parse, instead of clearing them.
        if (jsonObject == null)
        {
            return;
        }
        // The list is replaced on every non-null parse, so entries from a previous parse never
        // pile up; when the array key is missing or not an array, the result is an empty list
        // rather than null.
        adDataV2.templateDataList = new ArrayList<>();
        // optJSONArray returns null both for an absent key and for a value of another type, and
        // both cases skip the loop.
        JSONArray optJSONArray = jsonObject.optJSONArray(StringDecoder.decode("", ""));
        if (optJSONArray != null)
        {
            for (int i2 = 0; i2 < optJSONArray.length(); i2++)
            {
                AdMatrixInfo.TemplateData templateData = new AdMatrixInfo.TemplateData();
                // optJSONObject returns null for an element that is not a JSON object, and that
                // null is passed to TemplateData.parseJson as is; a TemplateData is still added,
                // so the list length always equals the array length.
                templateData.parseJson(optJSONArray.optJSONObject(i2));
                adDataV2.templateDataList.add(templateData);
            }
        }
        // From here on each field gets a new instance before parsing, so after a non-null parse
        // every sub-model field is non-null even when its key is absent. In that case parseJson
        // receives null, because optJSONObject returns null for a missing or non-object value.
        adDataV2.bottomBannerInfo = new AdMatrixInfo.BottomBannerInfo();
        adDataV2.bottomBannerInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("", "")));
        adDataV2.actionBarInfo = new AdMatrixInfo.ActionBarInfoNew();
        adDataV2.actionBarInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("", "")));
        adDataV2.aggregationCardInfo = new AdMatrixInfo.AggregationCardInfo();
        adDataV2.aggregationCardInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("", "")));
        // Several fields share one model type: halfCardInfo and many others use
        // BaseMatrixTemplate, and three fields use FeedInfo. Only the key passed to optJSONObject
        // tells them apart, so swapping two keys would quietly put one card's data into another
        // field without any error.
        adDataV2.halfCardInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.halfCardInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("", "")));
        adDataV2.endCardInfo = new AdMatrixInfo.EndCardInfo();
        adDataV2.endCardInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("", "")));
        adDataV2.interstitialCardInfo = new AdMatrixInfo.InterstitialCardInfo();
        adDataV2.interstitialCardInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("", "")));
        adDataV2.feedInfo = new AdMatrixInfo.FeedInfo();
        adDataV2.feedInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("", "")));
        adDataV2.feedTKCardInfo = new AdMatrixInfo.FeedTKInfo();
        adDataV2.feedTKCardInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("", "")));
        adDataV2.adUnionFeedLiveMediaInfo = new AdMatrixInfo.FeedInfo();
        adDataV2.adUnionFeedLiveMediaInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("", "")));
        adDataV2.adUnionFeedLiveTemplateInfo = new AdMatrixInfo.FeedInfo();
        adDataV2.adUnionFeedLiveTemplateInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("", "")));
        adDataV2.complianceCardInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.complianceCardInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("", "")));
        adDataV2.downloadConfirmCardInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.downloadConfirmCardInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("", "")));
        adDataV2.splashInfo = new AdMatrixInfo.SplashInfo();
        adDataV2.splashInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("", "")));
        adDataV2.neoVideoInfo = new AdMatrixInfo.NeoVideoInfo();
        adDataV2.neoVideoInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("", "")));
        adDataV2.fullScreenInfo = new AdMatrixInfo.FullScreenInfo();
        adDataV2.fullScreenInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("", "")));
        adDataV2.middleTKCardInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.middleTKCardInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("", "")));
        adDataV2.actionBarTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.actionBarTKInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("", "")));
        adDataV2.topBarTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.topBarTKInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("", "")));
        adDataV2.splashPlayCardTKInfo = new AdMatrixInfo.SplashPlayCardTKInfo();
        adDataV2.splashPlayCardTKInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("", "")));
        adDataV2.splashEndCardTKInfo = new AdMatrixInfo.SplashEndCardTKInfo();
        adDataV2.splashEndCardTKInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("", "")));
        adDataV2.topFloorTKInfo = new AdMatrixInfo.TopFloorTKInfo();
        adDataV2.topFloorTKInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("", "")));
        adDataV2.activityMiddlePageInfo = new AdMatrixInfo.ActivityMiddlePageInfo();
        adDataV2.activityMiddlePageInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("", "")));
        adDataV2.confirmTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.confirmTKInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("", "")));
        adDataV2.playendTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.playendTKInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("", "")));
        adDataV2.activityTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.activityTKInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("", "")));
        adDataV2.neoTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.neoTKInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("", "")));
        // Each call reads only its own key and writes only its own field, so the result does not
        // depend on the order of these steps. Keeping the order the same as buildAdDataV2Json
        // keeps the read and write key pairs easy to compare.
        adDataV2.rewardVideoInteractInfo = new AdMatrixInfo.RewardVideoInteractInfo();
        adDataV2.rewardVideoInteractInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("", "")));
        adDataV2.rewardVideoTaskInfo = new AdMatrixInfo.RewardVideoTaskInfo();
        adDataV2.rewardVideoTaskInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("", "")));
        adDataV2.rewardWebTaskCloseInfo = new AdMatrixInfo.RewardWebTaskCloseInfo();
        adDataV2.rewardWebTaskCloseInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("", "")));
        adDataV2.merchantLiveReservationInfo = new AdMatrixInfo.MerchantLiveReservationInfo();
        adDataV2.merchantLiveReservationInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("", "")));
        adDataV2.pushTKInfo = new AdMatrixInfo.PushTKInfo();
        adDataV2.pushTKInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("", "")));
        adDataV2.splashActionBarInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.splashActionBarInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("", "")));
        adDataV2.videoLiveTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.videoLiveTKInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("", "")));
        adDataV2.preLandingPageTKInfo = new AdMatrixInfo.PreLandingPageTKInfo();
        adDataV2.preLandingPageTKInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("", "")));
        adDataV2.installedActivateInfo = new AdMatrixInfo.InstalledActivateInfo();
        adDataV2.installedActivateInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("", "")));
        adDataV2.videoImageTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
        // This is the last field handled. A field added to AdDataV2 needs a matching step here and
        // in buildAdDataV2Json, or it is lost on one side of the round trip.
        adDataV2.videoImageTKInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("", "")));
    }

    /**
     * Fills the object it is given rather than a copy, so a caller-supplied object is changed in
     * place and returned. A fresh JSONObject is created only when the argument is null.
     */
    private static JSONObject buildAdDataV2Json(AdMatrixInfo.AdDataV2 adDataV2, JSONObject jsonObject)
    {
        if (jsonObject == null)
        {
            jsonObject = new JSONObject();
        }
        // templateDataList goes through putValue as a list, while the sub-models below go through
        // putModel; JsonUtils decides what either writes when the field is null.
        JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adDataV2.templateDataList);
        // Unlike the two smaller parsers in this package, these fields are written without any
        // check that skips default values.
        JsonUtils.putModel(jsonObject, StringDecoder.decode("", ""), adDataV2.bottomBannerInfo);
        JsonUtils.putModel(jsonObject, StringDecoder.decode("", ""), adDataV2.actionBarInfo);
        JsonUtils.putModel(jsonObject, StringDecoder.decode("", ""), adDataV2.aggregationCardInfo);
        JsonUtils.putModel(jsonObject, StringDecoder.decode("", ""), adDataV2.halfCardInfo);
        JsonUtils.putModel(jsonObject, StringDecoder.decode("", ""), adDataV2.endCardInfo);
        JsonUtils.putModel(jsonObject, StringDecoder.decode("", ""), adDataV2.interstitialCardInfo);
        JsonUtils.putModel(jsonObject, StringDecoder.decode("", ""), adDataV2.feedInfo);
        JsonUtils.putModel(jsonObject, StringDecoder.decode("", ""), adDataV2.feedTKCardInfo);
        JsonUtils.putModel(jsonObject, StringDecoder.decode("", ""), adDataV2.adUnionFeedLiveMediaInfo);
        JsonUtils.putModel(jsonObject, StringDecoder.decode("", ""), adDataV2.adUnionFeedLiveTemplateInfo);
        JsonUtils.putModel(jsonObject, StringDecoder.decode("", ""), adDataV2.complianceCardInfo);
        JsonUtils.putModel(jsonObject, StringDecoder.decode("", ""), adDataV2.downloadConfirmCardInfo);
        JsonUtils.putModel(jsonObject, StringDecoder.decode("", ""), adDataV2.splashInfo);
        JsonUtils.putModel(jsonObject, StringDecoder.decode("", ""), adDataV2.neoVideoInfo);
        JsonUtils.putModel(jsonObject, StringDecoder.decode("", ""), adDataV2.fullScreenInfo);
        JsonUtils.putModel(jsonObject, StringDecoder.decode("", ""), adDataV2.middleTKCardInfo);
        JsonUtils.putModel(jsonObject, StringDecoder.decode("", ""), adDataV2.actionBarTKInfo);
        JsonUtils.putModel(jsonObject, StringDecoder.decode("", ""), adDataV2.topBarTKInfo);
        JsonUtils.putModel(jsonObject, StringDecoder.decode("", ""), adDataV2.splashPlayCardTKInfo);
        JsonUtils.putModel(jsonObject, StringDecoder.decode("", ""), adDataV2.splashEndCardTKInfo);
        JsonUtils.putModel(jsonObject, StringDecoder.decode("", ""), adDataV2.topFloorTKInfo);
        JsonUtils.putModel(jsonObject, StringDecoder.decode("", ""), adDataV2.activityMiddlePageInfo);
        JsonUtils.putModel(jsonObject, StringDecoder.decode("", ""), adDataV2.confirmTKInfo);
        JsonUtils.putModel(jsonObject, StringDecoder.decode("", ""), adDataV2.playendTKInfo);
        JsonUtils.putModel(jsonObject, StringDecoder.decode("", ""), adDataV2.activityTKInfo);
        JsonUtils.putModel(jsonObject, StringDecoder.decode("", ""), adDataV2.neoTKInfo);
        JsonUtils.putModel(jsonObject, StringDecoder.decode("", ""), adDataV2.rewardVideoInteractInfo);
        JsonUtils.putModel(jsonObject, StringDecoder.decode("", ""), adDataV2.rewardVideoTaskInfo);
        JsonUtils.putModel(jsonObject, StringDecoder.decode("", ""), adDataV2.rewardWebTaskCloseInfo);
        JsonUtils.putModel(jsonObject, StringDecoder.decode("", ""), adDataV2.merchantLiveReservationInfo);
        JsonUtils.putModel(jsonObject, StringDecoder.decode("", ""), adDataV2.pushTKInfo);
        JsonUtils.putModel(jsonObject, StringDecoder.decode("", ""), adDataV2.splashActionBarInfo);
        JsonUtils.putModel(jsonObject, StringDecoder.decode("", ""), adDataV2.videoLiveTKInfo);
        JsonUtils.putModel(jsonObject, StringDecoder.decode("", ""), adDataV2.preLandingPageTKInfo);
        JsonUtils.putModel(jsonObject, StringDecoder.decode("", ""), adDataV2.installedActivateInfo);
        JsonUtils.putModel(jsonObject, StringDecoder.decode("", ""), adDataV2.videoImageTKInfo);
        // Returns the same instance that was passed in or created above, so a caller that supplied
        // an object can ignore the return value.
        return jsonObject;
    }
}

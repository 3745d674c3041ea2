/*
 * Converts a merchant live reservation record to and from JSON. The record holds a title, an
 * avatar URL, a booked-user count, start time text, two display flags, a list of booked-user URLs
 * and a nested play-end card. Scalar fields follow the usual pattern: defaults on read, defaults
 * omitted on write. The list and the nested card are always rebuilt on read and always passed to
 * the writer.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.response.model.AdMatrixInfo;

public final class MerchantLiveReservationInfoJsonParser implements com.kwad.sdk.core.JsonParser {
    @Override
    public final void parseJson(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject json) {
        parseFields((AdMatrixInfo.MerchantLiveReservationInfo) jsonModel, json);
    }

    @Override
    public final org.json.JSONObject toJson(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject json) {
        return writeFields((AdMatrixInfo.MerchantLiveReservationInfo) jsonModel, json);
    }

    /**
     * A null object returns before any field is touched, so the list and the nested card stay as
     * they were.
     */
    private static void parseFields(AdMatrixInfo.MerchantLiveReservationInfo merchantLiveReservationInfo, org.json.JSONObject json) {
        if (json == null) {
            return;
        }
        merchantLiveReservationInfo.title = json.optString(util2.StringDecoder.decode("", ""));
        if (org.json.JSONObject.NULL.toString().equals(merchantLiveReservationInfo.title)) {
            merchantLiveReservationInfo.title = "";
        }
        merchantLiveReservationInfo.userHeadUrl = json.optString(util2.StringDecoder.decode("", ""));
        if (org.json.JSONObject.NULL.toString().equals(merchantLiveReservationInfo.userHeadUrl)) {
            merchantLiveReservationInfo.userHeadUrl = "";
        }
        merchantLiveReservationInfo.bookUserCount = json.optInt(util2.StringDecoder.decode("", ""));
        // liveStartTime is kept as the string given, not parsed into a time value.
        merchantLiveReservationInfo.liveStartTime = json.optString(util2.StringDecoder.decode("", ""));
        if (org.json.JSONObject.NULL.toString().equals(merchantLiveReservationInfo.liveStartTime)) {
            merchantLiveReservationInfo.liveStartTime = "";
        }
        merchantLiveReservationInfo.displayWeakCard = json.optBoolean(util2.StringDecoder.decode("", ""));
        // The list is replaced with a new empty one before the key is looked up. A missing or
        // non-array key therefore leaves an empty list, not null or the previous entries.
        merchantLiveReservationInfo.bookUserUrlList = new java.util.ArrayList<>();
        org.json.JSONArray array = json.optJSONArray(util2.StringDecoder.decode("", ""));
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                // Each element is cast to String, so the array is expected to hold strings only.
                // Elements are appended in array order.
                merchantLiveReservationInfo.bookUserUrlList.add((String) array.opt(i));
            }
        }
        merchantLiveReservationInfo.displayBookCount = json.optBoolean(util2.StringDecoder.decode("", ""));
        // The nested card is created anew for any non-null input and then fills itself from the
        // sub-object, which is null when the key is missing.
        merchantLiveReservationInfo.playEndCard = new AdMatrixInfo.MerchantLiveReservationInfo.LiveReservationPlayEndInfo();
        merchantLiveReservationInfo.playEndCard.parseJson(json.optJSONObject(util2.StringDecoder.decode("", "")));
    }

    private static org.json.JSONObject writeFields(AdMatrixInfo.MerchantLiveReservationInfo merchantLiveReservationInfo, org.json.JSONObject json) {
        if (json == null) {
            json = new org.json.JSONObject();
        }
        String title = merchantLiveReservationInfo.title;
        if (title != null && !title.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), merchantLiveReservationInfo.title);
        }
        String userHeadUrl = merchantLiveReservationInfo.userHeadUrl;
        if (userHeadUrl != null && !userHeadUrl.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), merchantLiveReservationInfo.userHeadUrl);
        }
        if (merchantLiveReservationInfo.bookUserCount != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), merchantLiveReservationInfo.bookUserCount);
        }
        String liveStartTime = merchantLiveReservationInfo.liveStartTime;
        if (liveStartTime != null && !liveStartTime.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), merchantLiveReservationInfo.liveStartTime);
        }
        boolean displayWeakCard = merchantLiveReservationInfo.displayWeakCard;
        // Flags are written only when true, matching optBoolean's false default on read.
        if (displayWeakCard) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), displayWeakCard);
        }
        // Unlike the scalar fields, the list here and the nested card below are handed to the
        // writer without any empty or null check.
        com.kwad.sdk.utils.JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), merchantLiveReservationInfo.bookUserUrlList);
        boolean displayBookCount = merchantLiveReservationInfo.displayBookCount;
        if (displayBookCount) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), displayBookCount);
        }
        com.kwad.sdk.utils.JsonUtils.putModel(json, util2.StringDecoder.decode("", ""), merchantLiveReservationInfo.playEndCard);
        return json;
    }
}

/*
 * Converts an ad material feature to and from JSON. The feature is a flat record of ints, longs
 * and strings: the material's type, media and cover URLs, video size and duration, counts, source
 * and rule id. Reading fills every field from its key using org.json's opt defaults. Writing adds
 * a key only when the field differs from that default, so the two helpers invert each other for
 * any field holding a non-default value. No state is kept between calls.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.response.model.AdInfo;

public final class MaterialFeatureJsonParser implements com.kwad.sdk.core.JsonParser {
    @Override
    public final void parseJson(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject json) {
        // The model must be a MaterialFeature; any other JsonModel fails the cast with a
        // ClassCastException before parsing begins.
        parseFields((AdInfo.AdMaterialInfo.MaterialFeature) jsonModel, json);
    }

    @Override
    public final org.json.JSONObject toJson(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject json) {
        return writeFields((AdInfo.AdMaterialInfo.MaterialFeature) jsonModel, json);
    }

    /**
     * A null object returns at once and leaves every field as it was. Otherwise each field is
     * overwritten, so keys absent from the input reset their fields to 0 or an empty string
     * instead of keeping old values.
     */
    private static void parseFields(AdInfo.AdMaterialInfo.MaterialFeature materialFeature, org.json.JSONObject json) {
        if (json == null) {
            return;
        }
        materialFeature.featureType = json.optInt(util2.StringDecoder.decode("", ""));
        materialFeature.materialUrl = json.optString(util2.StringDecoder.decode("", ""));
        // A JSON null read through optString comes back as the text "null" and is normalised to an
        // empty string, so the field reads the same as a missing key. The same check follows each
        // string field below.
        if (org.json.JSONObject.NULL.toString().equals(materialFeature.materialUrl)) {
            materialFeature.materialUrl = "";
        }
        // Read as a long, unlike the int fields around it, so ids past the int range are kept
        // whole. likeCount and commentCount below use the same width.
        materialFeature.photoId = json.optLong(util2.StringDecoder.decode("", ""));
        materialFeature.coverUrl = json.optString(util2.StringDecoder.decode("", ""));
        if (org.json.JSONObject.NULL.toString().equals(materialFeature.coverUrl)) {
            materialFeature.coverUrl = "";
        }
        materialFeature.videoDuration = json.optInt(util2.StringDecoder.decode("", ""));
        materialFeature.firstFrame = json.optString(util2.StringDecoder.decode("", ""));
        if (org.json.JSONObject.NULL.toString().equals(materialFeature.firstFrame)) {
            materialFeature.firstFrame = "";
        }
        materialFeature.blurBackgroundUrl = json.optString(util2.StringDecoder.decode("", ""));
        if (org.json.JSONObject.NULL.toString().equals(materialFeature.blurBackgroundUrl)) {
            materialFeature.blurBackgroundUrl = "";
        }
        materialFeature.webpCoverUrl = json.optString(util2.StringDecoder.decode("", ""));
        if (org.json.JSONObject.NULL.toString().equals(materialFeature.webpCoverUrl)) {
            materialFeature.webpCoverUrl = "";
        }
        materialFeature.videoWidth = json.optInt(util2.StringDecoder.decode("", ""));
        materialFeature.videoHeight = json.optInt(util2.StringDecoder.decode("", ""));
        materialFeature.likeCount = json.optLong(util2.StringDecoder.decode("", ""));
        materialFeature.commentCount = json.optLong(util2.StringDecoder.decode("", ""));
        materialFeature.source = json.optInt(util2.StringDecoder.decode("", ""));
        materialFeature.ruleId = json.optString(util2.StringDecoder.decode("", ""));
        if (org.json.JSONObject.NULL.toString().equals(materialFeature.ruleId)) {
            materialFeature.ruleId = "";
        }
    }

    /**
     * A null target makes a new object. Otherwise keys are added to the caller's object, and that
     * same object is returned.
     */
    private static org.json.JSONObject writeFields(AdInfo.AdMaterialInfo.MaterialFeature materialFeature, org.json.JSONObject json) {
        if (json == null) {
            json = new org.json.JSONObject();
        }
        // Numeric fields are written only when non-zero. For example, featureType 0 adds no key,
        // and parsing that output gives 0 again through optInt.
        if (materialFeature.featureType != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), materialFeature.featureType);
        }
        String materialUrl = materialFeature.materialUrl;
        // String fields are written only when neither null nor empty. A null field and an empty
        // one both produce no key, and both read back as an empty string.
        if (materialUrl != null && !materialUrl.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), materialFeature.materialUrl);
        }
        if (materialFeature.photoId != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), materialFeature.photoId);
        }
        String coverUrl = materialFeature.coverUrl;
        if (coverUrl != null && !coverUrl.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), materialFeature.coverUrl);
        }
        if (materialFeature.videoDuration != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), materialFeature.videoDuration);
        }
        String firstFrame = materialFeature.firstFrame;
        if (firstFrame != null && !firstFrame.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), materialFeature.firstFrame);
        }
        String blurBackgroundUrl = materialFeature.blurBackgroundUrl;
        if (blurBackgroundUrl != null && !blurBackgroundUrl.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), materialFeature.blurBackgroundUrl);
        }
        String webpCoverUrl = materialFeature.webpCoverUrl;
        if (webpCoverUrl != null && !webpCoverUrl.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), materialFeature.webpCoverUrl);
        }
        if (materialFeature.videoWidth != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), materialFeature.videoWidth);
        }
        if (materialFeature.videoHeight != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), materialFeature.videoHeight);
        }
        if (materialFeature.likeCount != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), materialFeature.likeCount);
        }
        if (materialFeature.commentCount != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), materialFeature.commentCount);
        }
        if (materialFeature.source != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), materialFeature.source);
        }
        String ruleId = materialFeature.ruleId;
        if (ruleId != null && !ruleId.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), materialFeature.ruleId);
        }
        return json;
    }
}

/*
 * Maps a feed page's material type, material URL and creative id between a model and a JSON
 * object. parseJson and toJson cast the model and hand off to private helpers. Writing omits
 * default values, so an object that is parsed and then written carries only the keys that held
 * data.
 */
package com.kwad.sdk.core.json.parser;

public final class FeedPageInfoJsonParser implements com.kwad.sdk.core.JsonParser {
    @Override
    public final void parseJson(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject json) {
        parseFields((com.kwad.components.ad.feed.monitor.FeedPageInfo.PageInfo2) jsonModel, json);
    }

    @Override
    public final org.json.JSONObject toJson(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject json) {
        return writeFields((com.kwad.components.ad.feed.monitor.FeedPageInfo.PageInfo2) jsonModel, json);
    }

    private static void parseFields(com.kwad.components.ad.feed.monitor.FeedPageInfo.PageInfo2 pageInfo2, org.json.JSONObject json) {
        if (json == null) {
            return;
        }
        pageInfo2.materialType = json.optInt(util2.StringDecoder.decode("", ""));
        pageInfo2.materialUrl = json.optString(util2.StringDecoder.decode("", ""));
        // optString yields the text "null" for a JSON null value, so that text is turned into an
        // empty string. This matches the empty default given for a missing key.
        if (org.json.JSONObject.NULL.toString().equals(pageInfo2.materialUrl)) {
            pageInfo2.materialUrl = "";
        }
        pageInfo2.creativeId = json.optLong(util2.StringDecoder.decode("", ""));
    }

    private static org.json.JSONObject writeFields(com.kwad.components.ad.feed.monitor.FeedPageInfo.PageInfo2 pageInfo2, org.json.JSONObject json) {
        if (json == null) {
            json = new org.json.JSONObject();
        }
        // Zero is treated as unset and skipped. Reading a missing key back with optInt gives 0
        // again, so the value survives a round trip.
        if (pageInfo2.materialType != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), pageInfo2.materialType);
        }
        String materialUrl = pageInfo2.materialUrl;
        if (materialUrl != null && !materialUrl.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), pageInfo2.materialUrl);
        }
        if (pageInfo2.creativeId != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), pageInfo2.creativeId);
        }
        return json;
    }
}

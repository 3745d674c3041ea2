/*
 * Reads and writes the two integer fields of AdInfo.AdFeedInfo, using zero to mean "absent" in
 * both directions.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import util2.StringDecoder;

public final class AdFeedInfoJsonParser implements JsonParser
{
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject)
    {
        parseAdFeedInfo((AdInfo.AdFeedInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject)
    {
        return buildAdFeedInfoJson((AdInfo.AdFeedInfo) jsonModel, jsonObject);
    }

    private static void parseAdFeedInfo(AdInfo.AdFeedInfo adFeedInfo, JSONObject jsonObject)
    {
        if (jsonObject == null)
        {
            return;
        }
        // optInt gives 0 when the key is missing or the value cannot be read as a number, so an
        // absent field and an explicit 0 parse the same way.
        adFeedInfo.videoSoundType = jsonObject.optInt(StringDecoder.decode("", ""));
        adFeedInfo.videoAutoPlayType = jsonObject.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject buildAdFeedInfoJson(AdInfo.AdFeedInfo adFeedInfo, JSONObject jsonObject)
    {
        if (jsonObject == null)
        {
            jsonObject = new JSONObject();
        }
        // Zero is skipped. A model with videoSoundType 0 and videoAutoPlayType 2 produces only the
        // second key, and parsing that output gives back 0 and 2.
        if (adFeedInfo.videoSoundType != 0)
        {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adFeedInfo.videoSoundType);
        }
        if (adFeedInfo.videoAutoPlayType != 0)
        {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adFeedInfo.videoAutoPlayType);
        }
        return jsonObject;
    }
}

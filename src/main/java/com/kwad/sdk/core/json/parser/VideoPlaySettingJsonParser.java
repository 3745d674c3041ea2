/*
 * Reads and writes the int type and long value of a VideoPlaySetting, treating 0 as unset on both
 * sides.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.settings.VideoPlaySetting;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import util2.StringDecoder;

public final class VideoPlaySettingJsonParser implements JsonParser
{
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject)
    {
        parseVideoPlaySetting((VideoPlaySetting) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject)
    {
        return buildVideoPlaySettingJson((VideoPlaySetting) jsonModel, jsonObject);
    }

    private static void parseVideoPlaySetting(VideoPlaySetting videoPlaySetting, JSONObject jsonObject)
    {
        if (jsonObject == null)
        {
            return;
        }
        // optInt and optLong fall back to 0 for a missing or non-numeric entry, which matches the
        // zero values that buildVideoPlaySettingJson leaves out.
        videoPlaySetting.type = jsonObject.optInt(StringDecoder.decode("", ""));
        videoPlaySetting.value = jsonObject.optLong(StringDecoder.decode("", ""));
    }

    private static JSONObject buildVideoPlaySettingJson(VideoPlaySetting videoPlaySetting, JSONObject jsonObject)
    {
        if (jsonObject == null)
        {
            jsonObject = new JSONObject();
        }
        if (videoPlaySetting.type != 0)
        {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), videoPlaySetting.type);
        }
        // value is a long compared with 0L. For example, type 1 with value 0 writes only the type
        // key, and a later parse restores value as 0.
        if (videoPlaySetting.value != 0L)
        {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), videoPlaySetting.value);
        }
        return jsonObject;
    }
}

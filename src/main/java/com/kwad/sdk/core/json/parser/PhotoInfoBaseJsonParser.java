/*
 * Moves the base fields of a photo between PhotoInfo.BaseInfo and a JSON object, each under a key
 * produced by StringDecoder.decode: ids, text fields, counters, times, watermark settings and a
 * toolbar flag. parseJson and toJson cast the model and delegate. parseBaseInfo fills fields
 * through the optX defaults and turns JSON null strings into empty ones. toBaseInfoJson writes
 * back only the values that differ from those defaults, so parsing its output reproduces the same
 * model.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.PhotoInfo;
import com.kwad.sdk.utils.JsonUtils;

import util2.StringDecoder;

import org.json.JSONObject;

public final class PhotoInfoBaseJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseBaseInfo((PhotoInfo.BaseInfo)jsonModel,jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toBaseInfoJson((PhotoInfo.BaseInfo)jsonModel,jSONObject);
    }

    private static void parseBaseInfo(PhotoInfo.BaseInfo baseInfo, JSONObject jsonObject){
        // A null source is a no-op, and the model keeps its earlier values.
        if(jsonObject == null){
            return;
        }
        // A value that cannot be coerced to a long gives 0, the same result as a missing key.
        baseInfo.photoId = jsonObject.optLong(StringDecoder.decode("", ""));
        baseInfo.sdkExtraData = jsonObject.optString(StringDecoder.decode("", ""));
        // a JSON null comes back from optString as the text "null"; store it as empty
        if(jsonObject.NULL.toString().equals(baseInfo.sdkExtraData)){
            baseInfo.sdkExtraData = "";
        }
        baseInfo.title = jsonObject.optString(StringDecoder.decode("", ""));
        // Each string field below gets the same null-to-empty treatment. A real text of null is
        // emptied too.
        if(jsonObject.NULL.toString().equals(baseInfo.title)){
            baseInfo.title = "";
        }
        baseInfo.photoDescribeSize = jsonObject.optInt(StringDecoder.decode("", ""));
        baseInfo.photoTitleSize = jsonObject.optInt(StringDecoder.decode("", ""));
        baseInfo.shareUrl = jsonObject.optString(StringDecoder.decode("", ""));
        if(jsonObject.NULL.toString().equals(baseInfo.shareUrl)){
            baseInfo.shareUrl = "";
        }
        // Both watermark defaults are parsed from decoded text with the Integer and Long
        // constructors. Those run even when the key is present, and they throw
        // NumberFormatException if the text is not a number.
        baseInfo.waterMarkPosition = jsonObject.optInt(StringDecoder.decode("", ""),new Integer(StringDecoder.decode("", "")).intValue());
        baseInfo.waterMarkShowDuration = jsonObject.optLong(StringDecoder.decode("", ""),new Long(StringDecoder.decode("", "")).longValue());
        baseInfo.recoExt = jsonObject.optString(StringDecoder.decode("", ""));
        if(jsonObject.NULL.toString().equals(baseInfo.recoExt)){
            baseInfo.recoExt = "";
        }
        // Counters and times fall back to 0 when missing, the value toBaseInfoJson treats as
        // absent.
        baseInfo.likeCount = jsonObject.optLong(StringDecoder.decode("", ""));
        baseInfo.commentCount = jsonObject.optLong(StringDecoder.decode("", ""));
        baseInfo.viewCount = jsonObject.optLong(StringDecoder.decode("", ""));
        baseInfo.createTime = jsonObject.optLong(StringDecoder.decode("", ""));
        baseInfo.videoDesc = jsonObject.optString(StringDecoder.decode("", ""));
        if(jsonObject.NULL.toString().equals(baseInfo.videoDesc)){
            baseInfo.videoDesc = "";
        }
        baseInfo.playTimes = jsonObject.optLong(StringDecoder.decode("", ""));
        baseInfo.videoUrlCacheTime = jsonObject.optLong(StringDecoder.decode("", ""));
        baseInfo.contentSourceType = jsonObject.optInt(StringDecoder.decode("", ""));
        // optBoolean yields false for a missing key, and a string value of true or false is
        // coerced.
        baseInfo.toolbarDisable = jsonObject.optBoolean(StringDecoder.decode("", ""));
    }

    private static JSONObject toBaseInfoJson(PhotoInfo.BaseInfo baseInfo, JSONObject json){
        // No target means a new object is built; otherwise fields are added to the object
        // supplied, and that object is returned either way.
        if(json == null){
            json = new JSONObject();
        }
        // Zero numbers and null or empty strings are skipped. For example, a photo with likeCount
        // 0 gets no like key, and parseBaseInfo reads the missing key back as 0.
        if(baseInfo.photoId != 0){
            JsonUtils.putValue(json,StringDecoder.decode("", ""), baseInfo.photoId);
        }
        if(baseInfo.sdkExtraData != null && !baseInfo.sdkExtraData.equals("")){
            JsonUtils.putValue(json,StringDecoder.decode("", ""), baseInfo.sdkExtraData);
        }
        if(baseInfo.title != null && !baseInfo.title.equals("")){
            JsonUtils.putValue(json,StringDecoder.decode("", ""), baseInfo.title);
        }
        if(baseInfo.photoDescribeSize != 0){
            JsonUtils.putValue(json,StringDecoder.decode("", ""), baseInfo.photoDescribeSize);
        }
        if(baseInfo.photoTitleSize != 0){
            JsonUtils.putValue(json,StringDecoder.decode("", ""), baseInfo.photoTitleSize);
        }
        if(baseInfo.shareUrl != null && !baseInfo.shareUrl.equals("")){
            JsonUtils.putValue(json,StringDecoder.decode("", ""), baseInfo.shareUrl);
        }
        // The watermark fields are always written because their parse defaults come from decoded
        // text and may not be 0. Skipping a zero here could turn it into that default on the next
        // parse.
        JsonUtils.putValue(json,StringDecoder.decode("", ""), baseInfo.waterMarkPosition);
        JsonUtils.putValue(json,StringDecoder.decode("", ""), baseInfo.waterMarkShowDuration);
        if(baseInfo.recoExt != null && !baseInfo.recoExt.equals("")){
            JsonUtils.putValue(json,StringDecoder.decode("", ""), baseInfo.recoExt);
        }
        if(baseInfo.likeCount != 0){
            JsonUtils.putValue(json,StringDecoder.decode("", ""), baseInfo.likeCount);
        }
        if(baseInfo.commentCount != 0){
            JsonUtils.putValue(json,StringDecoder.decode("", ""), baseInfo.commentCount);
        }
        if(baseInfo.viewCount != 0){
            JsonUtils.putValue(json,StringDecoder.decode("", ""), baseInfo.viewCount);
        }
        if(baseInfo.createTime != 0){
            JsonUtils.putValue(json,StringDecoder.decode("", ""), baseInfo.createTime);
        }
        if(baseInfo.videoDesc != null && !baseInfo.videoDesc.equals("")){
            JsonUtils.putValue(json,StringDecoder.decode("", ""), baseInfo.videoDesc);
        }
        if(baseInfo.playTimes != 0){
            JsonUtils.putValue(json,StringDecoder.decode("", ""), baseInfo.playTimes);
        }
        if(baseInfo.videoUrlCacheTime != 0){
            JsonUtils.putValue(json,StringDecoder.decode("", ""), baseInfo.videoUrlCacheTime);
        }
        if(baseInfo.contentSourceType != 0){
            JsonUtils.putValue(json,StringDecoder.decode("", ""), baseInfo.contentSourceType);
        }
        // Only true is written. false is the optBoolean default, so leaving it out loses nothing
        // when the output is parsed again.
        if(baseInfo.toolbarDisable){
            JsonUtils.putValue(json,StringDecoder.decode("", ""), baseInfo.toolbarDisable);
        }
        return json;
    }
}

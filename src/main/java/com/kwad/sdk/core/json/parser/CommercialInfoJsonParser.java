/*
 * Reads and writes the commercial log fields of a CommercialLogInfo: three long ids, template and
 * error strings, and integer type codes, each under a key produced by StringDecoder.decode.
 * parseJson and toJson cast the model and hand off to the two static helpers. The writer is the
 * inverse of the reader: it emits only values that differ from the defaults the reader falls back
 * to.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.commercial.params.CommercialLogInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import util2.StringDecoder;

import org.json.JSONObject;

public final class CommercialInfoJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseCommercialInfo((CommercialLogInfo)jsonModel,jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toCommercialInfoJson((CommercialLogInfo)jsonModel,jSONObject);
    }

    private static void parseCommercialInfo(CommercialLogInfo commercialLogInfo, JSONObject jsonObject){
        // With a null source nothing is assigned, so the fields keep whatever values they already
        // held.
        if(jsonObject == null){
            return;
        }
        // optLong returns 0 for a missing key or for a value that cannot be coerced to a long, so
        // an absent id and an explicit zero end up the same.
        commercialLogInfo.creativeId = jsonObject.optLong(StringDecoder.decode("", ""));
        commercialLogInfo.llsid = jsonObject.optLong(StringDecoder.decode("", ""));
        commercialLogInfo.posId = jsonObject.optLong(StringDecoder.decode("", ""));
        commercialLogInfo.templateId = jsonObject.optString(StringDecoder.decode("", ""));
        // a JSON null comes back from optString as the text "null"; store it as empty
        if(jsonObject.NULL.toString().equals(commercialLogInfo.templateId)){
            commercialLogInfo.templateId = "";
        }
        commercialLogInfo.templateVersion = jsonObject.optString(StringDecoder.decode("", ""));
        // This also empties a field whose actual text is the word null, because it cannot be told
        // apart from a JSON null here.
        if(jsonObject.NULL.toString().equals(commercialLogInfo.templateVersion)){
            commercialLogInfo.templateVersion = "";
        }
        // The integer codes below fall back to 0 when absent, and toCommercialInfoJson reads 0 as
        // not set.
        commercialLogInfo.tkPublishType = jsonObject.optInt(StringDecoder.decode("", ""));
        commercialLogInfo.errorCode = jsonObject.optInt(StringDecoder.decode("", ""));
        commercialLogInfo.errorMsg = jsonObject.optString(StringDecoder.decode("", ""));
        if(jsonObject.NULL.toString().equals(commercialLogInfo.errorMsg)){
            commercialLogInfo.errorMsg = "";
        }
        commercialLogInfo.campaignType = jsonObject.optInt(StringDecoder.decode("", ""));
        commercialLogInfo.ocpcActionType = jsonObject.optInt(StringDecoder.decode("", ""));
        commercialLogInfo.industryFirstLevelId = jsonObject.optInt(StringDecoder.decode("", ""));
        commercialLogInfo.adOperationType = jsonObject.optInt(StringDecoder.decode("", ""));
        commercialLogInfo.webUriSourceType = jsonObject.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject toCommercialInfoJson(CommercialLogInfo commercialLogInfo, JSONObject json){
        // A null target makes the method allocate and return a new object; a non-null target is
        // filled in place and then returned.
        if(json == null){
            json = new JSONObject();
        }
        // Each field is written only when it is not 0 or empty. For example, a creativeId of 0
        // produces no key, and parsing that output yields 0 again, so defaults survive a round
        // trip without being stored.
        if(commercialLogInfo.creativeId != 0){
            JsonUtils.putValue(json,StringDecoder.decode("", ""), commercialLogInfo.creativeId);
        }
        if(commercialLogInfo.llsid != 0){
            JsonUtils.putValue(json,StringDecoder.decode("", ""), commercialLogInfo.llsid);
        }
        if(commercialLogInfo.posId != 0){
            JsonUtils.putValue(json,StringDecoder.decode("", ""), commercialLogInfo.posId);
        }
        // Strings are checked for null as well as empty, because a model that never went through
        // parseCommercialInfo may still hold null; both cases are left out.
        if(commercialLogInfo.templateId != null && !commercialLogInfo.templateId.equals("")){
            JsonUtils.putValue(json,StringDecoder.decode("", ""), commercialLogInfo.templateId);
        }
        if(commercialLogInfo.templateVersion != null && !commercialLogInfo.templateVersion.equals("")){
            JsonUtils.putValue(json,StringDecoder.decode("", ""), commercialLogInfo.templateVersion);
        }
        if(commercialLogInfo.tkPublishType != 0){
            JsonUtils.putValue(json,StringDecoder.decode("", ""), commercialLogInfo.tkPublishType);
        }
        // An errorCode of 0 is dropped just like the other integers, so a zero code and a missing
        // code serialize the same way.
        if(commercialLogInfo.errorCode != 0){
            JsonUtils.putValue(json,StringDecoder.decode("", ""), commercialLogInfo.errorCode);
        }
        if(commercialLogInfo.errorMsg != null && !commercialLogInfo.errorMsg.equals("")){
            JsonUtils.putValue(json,StringDecoder.decode("", ""), commercialLogInfo.errorMsg);
        }
        if(commercialLogInfo.campaignType != 0){
            JsonUtils.putValue(json,StringDecoder.decode("", ""), commercialLogInfo.campaignType);
        }
        if(commercialLogInfo.ocpcActionType != 0){
            JsonUtils.putValue(json,StringDecoder.decode("", ""), commercialLogInfo.ocpcActionType);
        }
        if(commercialLogInfo.industryFirstLevelId != 0){
            JsonUtils.putValue(json,StringDecoder.decode("", ""), commercialLogInfo.industryFirstLevelId);
        }
        if(commercialLogInfo.adOperationType != 0){
            JsonUtils.putValue(json,StringDecoder.decode("", ""), commercialLogInfo.adOperationType);
        }
        if(commercialLogInfo.webUriSourceType != 0){
            JsonUtils.putValue(json,StringDecoder.decode("", ""), commercialLogInfo.webUriSourceType);
        }
        return json;
    }
}

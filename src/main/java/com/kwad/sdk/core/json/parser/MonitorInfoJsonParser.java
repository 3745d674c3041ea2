/*
 * Maps a MonitorInfo to and from JSON: four string lists, a list of nested MonitorInfo2 entries,
 * three integers and a double rate. Parsing rebuilds every list from scratch and hands each nested
 * entry to MonitorInfo2.parseJson. Serialization writes the lists and most numbers without a zero
 * check. parseJson and toJson only cast the model and call the static helpers.
 */
package com.kwad.sdk.core.json.parser;

import java.util.ArrayList;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.crash.online.monitor.model.MonitorInfo;
import com.kwad.sdk.crash.online.monitor.model.MonitorInfo2;
import com.kwad.sdk.utils.JsonUtils;

import util2.StringDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MonitorInfoJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseMonitorInfo((MonitorInfo)jsonModel,jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toMonitorInfoJson((MonitorInfo)jsonModel,jSONObject);
    }

    private static void parseMonitorInfo(MonitorInfo monitorInfo, JSONObject jsonObject){
        if(jsonObject == null){
            return;
        }
        // Each list is replaced with a new ArrayList even when its key is absent, so after a parse
        // the lists are empty rather than null and earlier contents are dropped.
        monitorInfo.firstStrings = new ArrayList();
        JSONArray optJSONArray = jsonObject.optJSONArray(StringDecoder.decode("", ""));
        if(optJSONArray != null){
            for(int i = 0; i < optJSONArray.length(); i++){
                // Elements are cast to String, so a number, a nested object or a JSON null inside
                // the array throws ClassCastException.
                monitorInfo.firstStrings.add((String) optJSONArray.opt(i));
            }
        }
        monitorInfo.secondStrings = new ArrayList();
        JSONArray optJSONArray2 = jsonObject.optJSONArray(StringDecoder.decode("", ""));
        if(optJSONArray2 != null){
            for(int i2 = 0; i2 < optJSONArray2.length(); i2++){
                monitorInfo.secondStrings.add((String) optJSONArray2.opt(i2));
            }
        }
        monitorInfo.thirdStrings = new ArrayList();
        JSONArray optJSONArray3 = jsonObject.optJSONArray(StringDecoder.decode("", ""));
        if(optJSONArray3 != null){
            for(int i3 = 0; i3 < optJSONArray3.length(); i3++){
                monitorInfo.thirdStrings.add((String) optJSONArray3.opt(i3));
            }
        }
        monitorInfo.fourthStrings = new ArrayList();
        JSONArray optJSONArray4 = jsonObject.optJSONArray(StringDecoder.decode("", ""));
        if(optJSONArray4 != null){
            for(int i4 = 0; i4 < optJSONArray4.length(); i4++){
                monitorInfo.fourthStrings.add((String) optJSONArray4.opt(i4));
            }
        }
        monitorInfo.items = new ArrayList();
        JSONArray optJSONArray5 = jsonObject.optJSONArray(StringDecoder.decode("", ""));
        if(optJSONArray5 != null){
            for(int i5 = 0; i5 < optJSONArray5.length(); i5++){
                // Each array slot gets its own MonitorInfo2. optJSONObject yields null for a slot
                // that is not an object, and that null is passed on to MonitorInfo2.parseJson.
                MonitorInfo2 monitorInfo2 = new MonitorInfo2();
                monitorInfo2.parseJson(optJSONArray5.optJSONObject(i5));
                monitorInfo.items.add(monitorInfo2);
            }
        }
        // These defaults are parsed from decoded text with the Integer and Double constructors.
        // That happens before optInt runs, even when the key is present, so text that is not a
        // number throws NumberFormatException on every parse that gets this far.
        monitorInfo.firstNumber = jsonObject.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
        monitorInfo.secondNumber = jsonObject.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
        monitorInfo.rate = jsonObject.optDouble(StringDecoder.decode("", ""), new Double(StringDecoder.decode("", "")).doubleValue());
        // Unlike the three numbers above, thirdNumber falls back to 0, which matches the zero
        // check in toMonitorInfoJson.
        monitorInfo.thirdNumber = jsonObject.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject toMonitorInfoJson(MonitorInfo monitorInfo, JSONObject json){
        if(json == null){
            json = new JSONObject();
        }
        // The lists are passed to putValue as they are, with no null or empty check.
        JsonUtils.putValue(json,StringDecoder.decode("", ""), monitorInfo.firstStrings);
        JsonUtils.putValue(json,StringDecoder.decode("", ""), monitorInfo.secondStrings);
        JsonUtils.putValue(json,StringDecoder.decode("", ""), monitorInfo.thirdStrings);
        JsonUtils.putValue(json,StringDecoder.decode("", ""), monitorInfo.fourthStrings);
        JsonUtils.putValue(json,StringDecoder.decode("", ""), monitorInfo.items);
        // These three numbers are written even when they are 0, because their parse defaults come
        // from decoded text rather than 0. Leaving out a zero would make the next parse substitute
        // that default instead of restoring 0.
        JsonUtils.putValue(json,StringDecoder.decode("", ""), monitorInfo.firstNumber);
        JsonUtils.putValue(json,StringDecoder.decode("", ""), monitorInfo.secondNumber);
        JsonUtils.putValue(json,StringDecoder.decode("", ""), monitorInfo.rate);
        if(monitorInfo.thirdNumber != 0){
            JsonUtils.putValue(json,StringDecoder.decode("", ""), monitorInfo.thirdNumber);
        }
        return json;
    }
}

/*
 * Converts a MonitorInfo2's seven string fields to and from a JSONObject: appId, name, type,
 * content, extra, key and data. parseJson and toJson cast the model and delegate to readFields or
 * writeFields. Each field has its own key from StringDecoder, and the same key must appear in both
 * helpers. Every field follows the same rule: write only non-empty values, and read back missing
 * ones as "".
 */
package com.kwad.sdk.core.json.parser;

import util2.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.crash.online.monitor.model.MonitorInfo2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class MonitorInfoJsonParser2 implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFields((MonitorInfo2) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((MonitorInfo2) jsonModel, json);
    }

    /**
     * Does nothing for a null object. Otherwise it overwrites all seven fields, and a field whose
     * key is absent becomes "" through optString's default.
     */
    private static void readFields(MonitorInfo2 monitorInfo2, JSONObject json) {
        if (json != null) {
            monitorInfo2.appId = json.optString(StringDecoder.decode("", ""));
            // A value read back as the text "null" is stored as "". Each later field repeats this
            // step.
            if (JSONObject.NULL.toString().equals(monitorInfo2.appId)) {
                monitorInfo2.appId = "";
            }
            monitorInfo2.name = json.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(monitorInfo2.name)) {
                monitorInfo2.name = "";
            }
            monitorInfo2.type = json.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(monitorInfo2.type)) {
                monitorInfo2.type = "";
            }
            monitorInfo2.content = json.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(monitorInfo2.content)) {
                monitorInfo2.content = "";
            }
            monitorInfo2.extra = json.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(monitorInfo2.extra)) {
                monitorInfo2.extra = "";
            }
            monitorInfo2.key = json.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(monitorInfo2.key)) {
                monitorInfo2.key = "";
            }
            monitorInfo2.data = json.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(monitorInfo2.data)) {
                monitorInfo2.data = "";
            }
        }
    }

    /**
     * Adds entries to the given object, or to a new one when json is null, and returns it. Null
     * and empty fields are both left out, so a null name, for example, reads back as "".
     */
    private static JSONObject writeFields(MonitorInfo2 monitorInfo2, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String appId = monitorInfo2.appId;
        if (!(appId == null || appId.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), monitorInfo2.appId);
        }
        String name = monitorInfo2.name;
        if (!(name == null || name.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), monitorInfo2.name);
        }
        String type = monitorInfo2.type;
        if (!(type == null || type.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), monitorInfo2.type);
        }
        String content = monitorInfo2.content;
        if (!(content == null || content.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), monitorInfo2.content);
        }
        String extra = monitorInfo2.extra;
        if (!(extra == null || extra.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), monitorInfo2.extra);
        }
        String key = monitorInfo2.key;
        if (!(key == null || key.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), monitorInfo2.key);
        }
        String data = monitorInfo2.data;
        if (!(data == null || data.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), monitorInfo2.data);
        }
        return json;
    }
}

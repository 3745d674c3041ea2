/*
 * Reads and writes the single nested monitor object of a crash monitor model through the shared
 * JsonParser interface. parseJson and toJson cast the generic model and delegate to private static
 * helpers, which hold all of the key mapping.
 */
package com.kwad.sdk.core.json.parser;

public final class CrashMonitorInfoJsonParser implements com.kwad.sdk.core.JsonParser {
    @Override
    public final void parseJson(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject json) {
        parseFields((com.kwad.sdk.crash.online.monitor.model.CrashMonitorInfo) jsonModel, json);
    }

    @Override
    public final org.json.JSONObject toJson(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject json) {
        return writeFields((com.kwad.sdk.crash.online.monitor.model.CrashMonitorInfo) jsonModel, json);
    }

    private static void parseFields(com.kwad.sdk.crash.online.monitor.model.CrashMonitorInfo crashMonitorInfo, org.json.JSONObject json) {
        if (json == null) {
            return;
        }
        // Whenever the input is non-null, a fresh nested object replaces any previous one, even if
        // the key is absent. What that object does with the null sub-object it then receives is
        // left to its own parseJson.
        crashMonitorInfo.monitorInfo = new com.kwad.sdk.crash.online.monitor.model.MonitorInfo();
        crashMonitorInfo.monitorInfo.parseJson(json.optJSONObject(util2.StringDecoder.decode("", "")));
    }

    private static org.json.JSONObject writeFields(com.kwad.sdk.crash.online.monitor.model.CrashMonitorInfo crashMonitorInfo, org.json.JSONObject json) {
        if (json == null) {
            json = new org.json.JSONObject();
        }
        com.kwad.sdk.utils.JsonUtils.putModel(json, util2.StringDecoder.decode("", ""), crashMonitorInfo.monitorInfo);
        return json;
    }
}

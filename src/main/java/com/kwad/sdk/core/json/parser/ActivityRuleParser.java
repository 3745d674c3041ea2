/*
 * Copies an ActivityRule's ruleKey and ruleValue between the model and a JSONObject. Both
 * interface methods cast and delegate, so any other model type throws ClassCastException. A null
 * object is ignored on read and replaced by a new one on write.
 */
package com.kwad.sdk.core.json.parser;

public final class ActivityRuleParser implements com.kwad.sdk.core.JsonParser {
    @Override
    public final void parseJson(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject json) {
        parseFields((com.kwad.sdk.monitor.ReportConfig.ActivityRule) jsonModel, json);
    }

    @Override
    public final org.json.JSONObject toJson(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject json) {
        return writeFields((com.kwad.sdk.monitor.ReportConfig.ActivityRule) jsonModel, json);
    }

    private static void parseFields(com.kwad.sdk.monitor.ReportConfig.ActivityRule rule, org.json.JSONObject json) {
        if (json != null) {
            rule.ruleKey = json.optString(util2.StringDecoder.decode("", ""));
            // optString yields the text "null" for a JSON null, so that text becomes an empty
            // string, even when it was sent literally.
            if (org.json.JSONObject.NULL.toString().equals(rule.ruleKey)) {
                rule.ruleKey = "";
            }
            rule.ruleValue = json.optString(util2.StringDecoder.decode("", ""));
            if (org.json.JSONObject.NULL.toString().equals(rule.ruleValue)) {
                rule.ruleValue = "";
            }
        }
    }

    private static org.json.JSONObject writeFields(com.kwad.sdk.monitor.ReportConfig.ActivityRule rule, org.json.JSONObject json) {
        if (json == null) {
            json = new org.json.JSONObject();
        }
        java.lang.String ruleKey = rule.ruleKey;
        // Null or empty values are left out; optString reads a missing key back as an empty
        // string, so the round trip keeps the value.
        if (ruleKey != null && !ruleKey.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), rule.ruleKey);
        }
        java.lang.String ruleValue = rule.ruleValue;
        if (ruleValue != null && !ruleValue.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), rule.ruleValue);
        }
        return json;
    }
}

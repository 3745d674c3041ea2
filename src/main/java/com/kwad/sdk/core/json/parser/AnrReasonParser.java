/*
 * Converts an AnrReason model to and from JSON. parseJson casts the model and reads three string
 * fields, and toJson adds each non-empty one to the given object or a new one. A null input object
 * leaves the model untouched on read.
 */
package com.kwad.sdk.core.json.parser;

public final class AnrReasonParser implements com.kwad.sdk.core.JsonParser {
    @Override
    public final void parseJson(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject json) {
        parseFields((com.kwad.sdk.crash.model.message.AnrReason) jsonModel, json);
    }

    @Override
    public final org.json.JSONObject toJson(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject json) {
        return writeFields((com.kwad.sdk.crash.model.message.AnrReason) jsonModel, json);
    }

    private static void parseFields(com.kwad.sdk.crash.model.message.AnrReason anrReason, org.json.JSONObject json) {
        if (json != null) {
            // optString yields an empty string for a missing key and the text null for a JSON null
            // value. The check below turns that text into an empty string, so a literal string
            // null in the input is cleared too.
            anrReason.mTag = json.optString(util2.StringDecoder.decode("", ""));
            if (org.json.JSONObject.NULL.toString().equals(anrReason.mTag)) {
                anrReason.mTag = "";
            }
            anrReason.mShortMsg = json.optString(util2.StringDecoder.decode("", ""));
            if (org.json.JSONObject.NULL.toString().equals(anrReason.mShortMsg)) {
                anrReason.mShortMsg = "";
            }
            anrReason.mLongMsg = json.optString(util2.StringDecoder.decode("", ""));
            if (org.json.JSONObject.NULL.toString().equals(anrReason.mLongMsg)) {
                anrReason.mLongMsg = "";
            }
        }
    }

    private static org.json.JSONObject writeFields(com.kwad.sdk.crash.model.message.AnrReason anrReason, org.json.JSONObject json) {
        if (json == null) {
            json = new org.json.JSONObject();
        }
        java.lang.String tag = anrReason.mTag;
        // Null and empty strings are skipped, so a field read back from this output comes out
        // empty, which is the same value parsing gives for a missing key.
        if (tag != null && !tag.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), anrReason.mTag);
        }
        java.lang.String shortMsg = anrReason.mShortMsg;
        if (shortMsg != null && !shortMsg.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), anrReason.mShortMsg);
        }
        java.lang.String longMsg = anrReason.mLongMsg;
        if (longMsg != null && !longMsg.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), anrReason.mLongMsg);
        }
        return json;
    }
}

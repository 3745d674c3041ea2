/*
 * Converts a CrashInfo to and from a JSONObject: two int fields (errorType, sdkType) and six
 * string fields. parseJson and toJson only cast the model and delegate to readFields and
 * writeFields. Each field uses its own key from StringDecoder, and both directions must use the
 * same key for a field. Writing skips default values, and reading restores those same defaults for
 * absent keys, so a round trip keeps every value except a literal "null" string, which becomes "".
 */
package com.kwad.sdk.core.json.parser;

import util2.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.crash.model.CrashInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class CrashInfoJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFields((CrashInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((CrashInfo) jsonModel, json);
    }

    /**
     * Runs only when json is non-null; a null object leaves the CrashInfo untouched. An int field
     * gets optInt's 0 when its key is missing or not numeric, and a string field gets optString's
     * "" when its key is missing. Absent fields are still overwritten, so parsing into a reused
     * CrashInfo does not keep its old values.
     */
    private static void readFields(CrashInfo crashInfo, JSONObject json) {
        if (json != null) {
            crashInfo.errorType = json.optInt(StringDecoder.decode("", ""));
            crashInfo.errorMessage = json.optString(StringDecoder.decode("", ""));
            // Every string field below repeats this step: a value read back as the text "null" is
            // stored as "".
            if (JSONObject.NULL.toString().equals(crashInfo.errorMessage)) {
                crashInfo.errorMessage = "";
            }
            crashInfo.sdkType = json.optInt(StringDecoder.decode("", ""));
            crashInfo.stackTrace = json.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(crashInfo.stackTrace)) {
                crashInfo.stackTrace = "";
            }
            crashInfo.threadName = json.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(crashInfo.threadName)) {
                crashInfo.threadName = "";
            }
            crashInfo.version = json.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(crashInfo.version)) {
                crashInfo.version = "";
            }
            crashInfo.processName = json.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(crashInfo.processName)) {
                crashInfo.processName = "";
            }
            crashInfo.exceptionClass = json.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(crashInfo.exceptionClass)) {
                crashInfo.exceptionClass = "";
            }
        }
    }

    /**
     * Adds entries to the given object, or to a new one when json is null, and returns that same
     * object. A field is written only when it is non-default. For example, errorType 0 and an
     * empty stackTrace are both left out, and optInt and optString read them back as 0 and "".
     */
    private static JSONObject writeFields(CrashInfo crashInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        int errorType = crashInfo.errorType;
        if (errorType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), errorType);
        }
        String errorMessage = crashInfo.errorMessage;
        if (!(errorMessage == null || errorMessage.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), crashInfo.errorMessage);
        }
        int sdkType = crashInfo.sdkType;
        if (sdkType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), sdkType);
        }
        String stackTrace = crashInfo.stackTrace;
        if (!(stackTrace == null || stackTrace.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), crashInfo.stackTrace);
        }
        String threadName = crashInfo.threadName;
        if (!(threadName == null || threadName.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), crashInfo.threadName);
        }
        String version = crashInfo.version;
        if (!(version == null || version.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), crashInfo.version);
        }
        String processName = crashInfo.processName;
        if (!(processName == null || processName.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), crashInfo.processName);
        }
        String exceptionClass = crashInfo.exceptionClass;
        if (!(exceptionClass == null || exceptionClass.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), crashInfo.exceptionClass);
        }
        return json;
    }
}

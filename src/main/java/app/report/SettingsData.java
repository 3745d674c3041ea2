/*
 * Immutable holder of seven app and session settings that can be exported as a string map or a
 * JSONObject, with toString giving the JSON text. Both exports write the same fields through
 * ParamWriter under decoded keys.
 */
package app.report;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import util2.StringDecoder;

public final class SettingsData {

    @NonNull
    public Map<String, String> toMap() {
        // The Boolean, Long and Integer fields go through String.valueOf, so a null field becomes
        // the text "null" rather than a null value. putMapValue therefore sees null only for
        // appKey and channel.
        final HashMap<String, String> map = new HashMap<>();
        ParamWriter.putMapValue(map, StringDecoder.decode("", ""), this.appKey);
        ParamWriter.putMapValue(map, StringDecoder.decode("", ""), this.channel);
        ParamWriter.putMapValue(map, StringDecoder.decode("", ""), String.valueOf(this.enabled));
        ParamWriter.putMapValue(map, StringDecoder.decode("", ""), String.valueOf(this.firstInstallTime));
        ParamWriter.putMapValue(map, StringDecoder.decode("", ""), String.valueOf(this.lastActiveTime));
        ParamWriter.putMapValue(map, StringDecoder.decode("", ""), String.valueOf(this.versionCode));
        ParamWriter.putMapValue(map, StringDecoder.decode("", ""), String.valueOf(this.sessionStart));
        return map;
    }

    public final String appKey;
    public final String channel;
    /**
     * Boxed types let each of these fields be null.
     */
    public final Boolean enabled;
    public final Long firstInstallTime;
    public final Long lastActiveTime;
    public final Integer versionCode;
    public final Long sessionStart;

    public SettingsData(final String appKey, final String channel,
                        final Boolean enabled, final Long firstInstallTime,
                        final Long lastActiveTime, final Integer versionCode,
                        final Long sessionStart) {
        this.appKey = appKey;
        this.channel = channel;
        this.enabled = enabled;
        this.firstInstallTime = firstInstallTime;
        this.lastActiveTime = lastActiveTime;
        this.versionCode = versionCode;
        this.sessionStart = sessionStart;
    }

    @NonNull
    public JSONObject toJson() {
        // Unlike toMap, values go in with their own types, so how each null is handled is left to
        // putJsonValue.
        final JSONObject json = new JSONObject();
        ParamWriter.putJsonValue(json, StringDecoder.decode("", ""), this.appKey);
        ParamWriter.putJsonValue(json, StringDecoder.decode("", ""), this.channel);
        ParamWriter.putJsonValue(json, StringDecoder.decode("", ""), this.enabled);
        ParamWriter.putJsonValue(json, StringDecoder.decode("", ""), this.firstInstallTime);
        ParamWriter.putJsonValue(json, StringDecoder.decode("", ""), this.lastActiveTime);
        ParamWriter.putJsonValue(json, StringDecoder.decode("", ""), this.versionCode);
        ParamWriter.putJsonValue(json, StringDecoder.decode("", ""), this.sessionStart);
        return json;
    }

    @Override
    public String toString() {
        // Builds a fresh JSONObject on each call.
        return toJson().toString();
    }
}

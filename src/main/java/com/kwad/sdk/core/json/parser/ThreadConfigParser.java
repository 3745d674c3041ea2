/*
 * Maps a ThreadConfig to and from JSON, covering a name string plus sizing, delay, interval,
 * priority, timeout and retry numbers, each under its own decoded key. parseJson sends the model
 * to parseFields, which overwrites every field from the object. toJson sends it to a private
 * static toJson overload that writes only non-empty and non-zero values. optInt, optLong and
 * optString default to 0 or an empty string, so values left out on write read back as those same
 * defaults.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.threads.ThreadConfig;

import org.json.JSONObject;

import util2.StringDecoder;

public final class ThreadConfigParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((ThreadConfig) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        // The cast makes this call resolve to the more specific static toJson(ThreadConfig,
        // JSONObject) overload rather than back to this method, so it does not recurse.
        return toJson((ThreadConfig) model, json);
    }

    private static void parseFields(ThreadConfig threadConfig, JSONObject json) {
        // Returning early on null keeps whatever values the config already held. Otherwise all
        // eleven fields are replaced.
        if (json == null) {
            return;
        }
        threadConfig.name = json.optString(StringDecoder.decode("", ""));
        // The text "null" that optString yields for a JSON null becomes an empty string, which is
        // the same value toJson skips.
        if (json.NULL.toString().equals(threadConfig.name)) {
            threadConfig.name = "";
        }
        threadConfig.coreSize = json.optInt(StringDecoder.decode("", ""));
        threadConfig.maxSize = json.optInt(StringDecoder.decode("", ""));
        threadConfig.queueSize = json.optInt(StringDecoder.decode("", ""));
        threadConfig.keepAlive = json.optInt(StringDecoder.decode("", ""));
        // Delay, interval and timeout fields are read with optLong and the counts with optInt,
        // matching the types toJson writes back.
        threadConfig.startDelay = json.optLong(StringDecoder.decode("", ""));
        threadConfig.endDelay = json.optLong(StringDecoder.decode("", ""));
        threadConfig.interval = json.optLong(StringDecoder.decode("", ""));
        threadConfig.priority = json.optInt(StringDecoder.decode("", ""));
        threadConfig.timeout = json.optLong(StringDecoder.decode("", ""));
        threadConfig.retryCount = json.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject toJson(ThreadConfig threadConfig, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Example: a config with name "io", coreSize 2 and every other field 0 produces an object
        // with just those two keys.
        String name = threadConfig.name;
        if (name != null && !name.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), threadConfig.name);
        }
        int coreSize = threadConfig.coreSize;
        if (coreSize != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), coreSize);
        }
        int maxSize = threadConfig.maxSize;
        if (maxSize != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), maxSize);
        }
        int queueSize = threadConfig.queueSize;
        if (queueSize != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), queueSize);
        }
        int keepAlive = threadConfig.keepAlive;
        if (keepAlive != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), keepAlive);
        }
        long startDelay = threadConfig.startDelay;
        if (startDelay != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), startDelay);
        }
        long endDelay = threadConfig.endDelay;
        if (endDelay != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), endDelay);
        }
        long interval = threadConfig.interval;
        if (interval != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), interval);
        }
        int priority = threadConfig.priority;
        if (priority != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), priority);
        }
        long timeout = threadConfig.timeout;
        if (timeout != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), timeout);
        }
        int retryCount = threadConfig.retryCount;
        if (retryCount != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), retryCount);
        }
        return json;
    }
}

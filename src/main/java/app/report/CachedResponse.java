/*
 * Plain data holder that copies its public fields into a new JSONObject and back, each field
 * stored under its own key produced by StringDecoder. toJson writes every field, and fromJson
 * reads them back: a missing string key becomes null, and a missing flag or number key becomes
 * false or 0. toCallbackData hands out the same JSON that toJson builds. org.json drops a key when
 * put is given a null value, so null string fields are absent from the output, and fromJson then
 * restores them as null.
 */
package app.report;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import util2.StringDecoder;

/**
 * Fields are public and mutable with no synchronisation, so code that shares an instance across
 * threads must coordinate access itself.
 */
public final class CachedResponse extends JsonModel {

    @Nullable
    public String name;
    @Nullable
    public String type;
    @Nullable
    public String version;
    @Nullable
    public String channel;

    @Nullable
    public String key;
    @Nullable
    public String value;


    @Nullable
    public String etag;
    @Nullable
    public String url;
    @Nullable
    public String mimeType;
    @Nullable
    public String encoding;
    @Nullable
    public String localPath;
    @Nullable
    public String md5;
    /**
     * Written as a JSON boolean, so it always appears in the output, unlike null string fields.
     */
    public boolean fromCache;
    @Nullable
    public String requestKey;
    /**
     * Read back with optInt, which yields 0 when the key is missing or cannot be coerced, so a
     * stored 0 cannot be told apart from an absent value.
     */
    public int statusCode;
    public long timestamp;
    @Nullable
    public String headers;
    @Nullable
    public String body;
    @Nullable
    public String source;

    @Override
    @NonNull
    public JSONObject toJson() {
        try {
            // A fresh object is built on every call, so callers may modify the result without
            // affecting this instance.
            JSONObject json = new JSONObject();
            json.put(
                    StringDecoder.decode("", ""),
                    this.name
            );
            json.put(
                    StringDecoder.decode("", ""),
                    this.type
            );
            json.put(
                    StringDecoder.decode("", ""),
                    this.version
            );
            json.put(
                    StringDecoder.decode("", ""),
                    this.channel
            );

            json.put(
                    StringDecoder.decode("", ""),
                    this.key
            );
            json.put(
                    StringDecoder.decode("", ""),
                    this.value
            );

            json.put(
                    StringDecoder.decode("", ""),
                    this.etag
            );
            json.put(
                    StringDecoder.decode("", ""),
                    this.url
            );
            json.put(
                    StringDecoder.decode("", ""),
                    this.mimeType
            );
            json.put(
                    StringDecoder.decode("", ""),
                    this.encoding
            );
            json.put(
                    StringDecoder.decode("", ""),
                    this.localPath
            );
            json.put(
                    StringDecoder.decode("", ""),
                    this.md5
            );
            json.put(
                    StringDecoder.decode("", ""),
                    this.headers
            );
            json.put(
                    StringDecoder.decode("", ""),
                    this.fromCache
            );
            json.put(
                    StringDecoder.decode("", ""),
                    this.statusCode
            );
            json.put(
                    StringDecoder.decode("", ""),
                    this.timestamp
            );
            json.put(
                    StringDecoder.decode("", ""),
                    this.body
            );
            json.put(
                    StringDecoder.decode("", ""),
                    this.source
            );

            return json;
        } catch (JSONException error) {
            // JSONException is checked. sneakyThrow lets it leave toJson without being declared,
            // and callers see the original exception rather than a wrapper.
            throw sneakyThrow(error);
        }
    }

    @Override
    public void fromJson(@Nullable JSONObject source) {
        // A null source leaves every field untouched rather than clearing it, so fromJson(null)
        // keeps earlier values.
        if (source != null) {
            // For a non-null source every field is assigned, so a key missing from source clears a
            // value set earlier. The null fallback makes a missing string key give null rather
            // than an empty string.
            this.name = source.optString(
                    StringDecoder.decode("", ""),
                    null
            );
            this.type = source.optString(
                    StringDecoder.decode("", ""),
                    null
            );
            this.version = source.optString(
                    StringDecoder.decode("", ""),
                    null
            );
            this.channel = source.optString(
                    StringDecoder.decode("", ""),
                    null
            );
            this.key = source.optString(
                    StringDecoder.decode("", ""),
                    null
            );
            this.value = source.optString(
                    StringDecoder.decode("", ""),
                    null
            );
            this.etag = source.optString(
                    StringDecoder.decode("", ""),
                    null
            );
            this.url = source.optString(
                    StringDecoder.decode("", ""),
                    null
            );
            this.mimeType = source.optString(
                    StringDecoder.decode("", ""),
                    null
            );
            this.encoding = source.optString(
                    StringDecoder.decode("", ""),
                    null
            );
            this.localPath = source.optString(
                    StringDecoder.decode("", ""),
                    null
            );
            this.md5 = source.optString(
                    StringDecoder.decode("", ""),
                    null
            );
            // The primitives have no explicit fallback: optBoolean, optInt and optLong return
            // false, 0 and 0L for missing keys.
            this.fromCache = source.optBoolean(StringDecoder.decode("", ""));
            this.statusCode = source.optInt(StringDecoder.decode("", ""));
            this.timestamp = source.optLong(StringDecoder.decode("", ""));
            this.headers = source.optString(
                    StringDecoder.decode("", ""),
                    null
            );
            this.body = source.optString(
                    StringDecoder.decode("", ""),
                    null
            );
            this.source = source.optString(
                    StringDecoder.decode("", ""),
                    null
            );
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at runtime. T is inferred
        // as RuntimeException at the call site, and the original Throwable is thrown unchanged.
        // The declared return type only lets callers write throw sneakyThrow(...), since this
        // method never returns normally.
        throw (T) thrown;
    }


    /**
     * Returns toJson's result directly, so it carries the same keys and throws the same way when
     * JSON building fails.
     */
    public JSONObject toCallbackData() {
        return toJson();
    }
}

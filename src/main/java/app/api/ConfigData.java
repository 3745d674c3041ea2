/*
 * An immutable set of collector addresses, made through Builder. create starts from the defaults
 * and overrides whatever the JSON text supplies. The URL getters join baseUrl, or each host in the
 * case of getUrlList, to a fixed path through endpoint. When baseUrl is empty, every
 * single-address getter returns null and getUrlList returns an empty array.
 */
package app.api;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import util2.StringDecoder;

/**
 * Where the SDK sends what: the collector's base address and hosts, and the endpoints under them.
 */
public class ConfigData {
    public final String baseUrl;
    public final String appId;
    public final String appSecret;
    public final String[] hosts;
    public final String region;
    public final String language;
    public final String version;
    public final String maxRetries;
    public final String timeoutMs;

    public ConfigData(Builder builder) {
        this.baseUrl = builder.baseUrl;
        this.appId = builder.appId;
        this.appSecret = builder.appSecret;
        // hosts is never null after construction, because a missing array becomes an empty one.
        // getUrlList relies on this.
        this.hosts = builder.hosts != null ? builder.hosts : new String[0];
        this.region = builder.region;
        this.language = builder.language;
        this.version = builder.version;
        this.maxRetries = builder.maxRetries;
        this.timeoutMs = builder.timeoutMs;
    }

    /** Reads a configuration from its JSON text; what the text leaves out comes from {@code defaults}. */
    public static ConfigData create(String content, ConfigData defaults) {
        Builder builder = new Builder();
        // With null defaults every field starts null, so only the values the JSON supplies get
        // set.
        if (defaults != null) {
            builder.baseUrl = defaults.baseUrl;
            builder.appId = defaults.appId;
            builder.appSecret = defaults.appSecret;
            builder.hosts = defaults.hosts;
            builder.region = defaults.region;
            builder.language = defaults.language;
            builder.version = defaults.version;
            builder.maxRetries = defaults.maxRetries;
            builder.timeoutMs = defaults.timeoutMs;
        }
        // Any failure, including null or malformed content, is swallowed, and build still runs.
        // Fields read before the failure keep their new values; the rest keep the defaults.
        try {
            JSONObject json = new JSONObject(content);
            // optString with a fallback keeps the default value when the key is absent.
            builder.baseUrl = json.optString(StringDecoder.decode("", ""), builder.baseUrl);
            builder.appId = json.optString(StringDecoder.decode("", ""), builder.appId);
            JSONArray hosts = json.optJSONArray(StringDecoder.decode("", ""));
            // A present array replaces the default hosts entirely, even when it is empty, in which
            // case getUrlList falls back to the primary URL. An absent array keeps the default
            // hosts.
            if (hosts != null) {
                builder.hosts = new String[hosts.length()];
                for (int i = 0; i < hosts.length(); i++) {
                    builder.hosts[i] = hosts.optString(i);
                }
            }
        } catch (Throwable ignored) {
        }
        return builder.build();
    }

    public String endpoint(String base, String path) {
        // A null or empty base gives null rather than the path alone.
        if (TextUtils.isEmpty(base)) {
            return null;
        }
        // Only one pair of slashes is avoided. Base x with path y gives x/y; x/ with y gives x/y;
        // x with /y gives x/y; but x/ with /y keeps both slashes, giving x//y. An empty path
        // leaves the base unchanged.
        return base.endsWith("/") || TextUtils.isEmpty(path) || path.startsWith("/") ? base + path : base + "/" + path;
    }

    public String getPrimaryUrl() {
        return getEventUrl();
    }

    /** The event upload address under each host, or the primary one when no host is given. */
    public String[] getUrlList() {
        // With no hosts, the list holds the single primary URL, or nothing at all when baseUrl is
        // empty.
        if (hosts.length == 0) {
            String primary = getPrimaryUrl();
            return primary != null ? new String[] {primary} : new String[0];
        }
        String[] urls = new String[hosts.length];
        for (int i = 0; i < hosts.length; i++) {
            // An empty host yields a null entry, so the returned array can contain nulls.
            urls[i] = endpoint(hosts[i], StringDecoder.decode("", ""));
        }
        return urls;
    }

    public String getEventUrl() {
        return endpoint(baseUrl, StringDecoder.decode("", ""));
    }

    public String getRegisterUrl() {
        return endpoint(baseUrl, StringDecoder.decode("", ""));
    }

    public String getSettingUri() {
        return endpoint(baseUrl, StringDecoder.decode("", ""));
    }

    public String getAbUri() {
        return endpoint(baseUrl, StringDecoder.decode("", ""));
    }

    public String getProfileUri() {
        return endpoint(baseUrl, StringDecoder.decode("", ""));
    }

    public String getBindUrl() {
        return endpoint(baseUrl, StringDecoder.decode("", ""));
    }

    /**
     * The fields are public and unchecked. The constructor takes them as they are, except that a
     * null hosts becomes an empty array.
     */
    public static class Builder {
        public String baseUrl;
        public String appId;
        public String appSecret;
        public String[] hosts;
        public String region;
        public String language;
        public String version;
        public String maxRetries;
        public String timeoutMs;

        public ConfigData build() {
            return new ConfigData(this);
        }
    }
}

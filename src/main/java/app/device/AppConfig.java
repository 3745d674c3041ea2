/*
 * Builds the shared ConfigData once, in a static initializer that runs when the class is first
 * initialized. Three builders are filled in turn with base URL, app id, secret, a two-entry host
 * list, region, retry and timeout values, each taken from a StringDecoder.decode call. The second
 * and third builders also set language and version. Only the third build result is stored in
 * config, which getConfig returns.
 */
package app.device;

import app.api.ConfigData;
import util2.StringDecoder;

public class AppConfig {

    public static final int FLAG_A = 0;
    public static final int FLAG_B = 0;

    /**
     * Assigned exactly once, from the third builder. An exception thrown by decode or build during
     * static initialization makes the class fail to initialize.
     */
    public static final ConfigData config;

    static {
        ConfigData.Builder builder = new ConfigData.Builder();
        builder.baseUrl = StringDecoder.decode("", "");
        builder.appId = StringDecoder.decode("", "");
        builder.appSecret = StringDecoder.decode("", "");
        builder.hosts = new String[]{StringDecoder.decode("", ""),
                StringDecoder.decode("", "")};
        builder.region = StringDecoder.decode("", "");
        builder.maxRetries = StringDecoder.decode("", "");
        builder.timeoutMs = StringDecoder.decode("", "");
        builder.build();

        ConfigData.Builder builder2 = new ConfigData.Builder();
        builder2.baseUrl = StringDecoder.decode("", "");
        builder2.appId = StringDecoder.decode("", "");
        builder2.appSecret = StringDecoder.decode("", "");
        builder2.hosts = new String[]{StringDecoder.decode("", ""),
                StringDecoder.decode("", "")};
        builder2.language = StringDecoder.decode("", "");
        builder2.region = StringDecoder.decode("", "");
        builder2.version = StringDecoder.decode("", "");
        builder2.maxRetries = StringDecoder.decode("", "");
        builder2.timeoutMs = StringDecoder.decode("", "");
        builder2.build();

        // The fields set on this builder are the ones config exposes to callers.
        ConfigData.Builder builder3 = new ConfigData.Builder();
        builder3.baseUrl = StringDecoder.decode("", "");
        builder3.appId = StringDecoder.decode("", "");
        builder3.appSecret = StringDecoder.decode("", "");
        builder3.hosts = new String[]{StringDecoder.decode("", ""),
                StringDecoder.decode("", "")};
        builder3.language = StringDecoder.decode("", "");
        builder3.region = StringDecoder.decode("", "");
        builder3.version = StringDecoder.decode("", "");
        builder3.maxRetries = StringDecoder.decode("", "");
        builder3.timeoutMs = StringDecoder.decode("", "");
        config = builder3.build();
    }

    // Only the last built configuration is kept; the flag is ignored
    public static ConfigData getConfig(int flag) {
        return config;
    }
}

package app.api;

import com.bytedance.applog.store.kv.KVStoreConfig;

/**
 * The settings the SDK is started with: app key, channel and the options below.
 */
public class AppComponents {
    public final String appId;
    public final String channel;
    public KVStoreConfig kvConfig = KVStoreConfig.DEFAULT_CONFIG;
    public String prefsName;

    public AppComponents(String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
    }

    public String getAppId() {
        return appId;
    }

    public String getChannel() {
        return channel;
    }

    public KVStoreConfig getKvConfig() {
        return kvConfig;
    }

    public void setKvConfig(KVStoreConfig kvConfig) {
        this.kvConfig = kvConfig;
    }

    public String getPrefsName() {
        return prefsName;
    }
}

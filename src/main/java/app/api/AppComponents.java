package app.api;

import com.bytedance.applog.store.kv.KVStoreConfig;

/**
 * The settings the SDK is started with: app key, channel and the options below.
 */
public class AppComponents {
    public String appId;
    public final String channel;
    public boolean logEnabled;
    public ErrorCallback errorCallback;
    public ConfigData config;
    public KVStoreConfig kvConfig = KVStoreConfig.DEFAULT_CONFIG;
    public String prefsName;
    public String dbName;
    public String fallbackChannel;
    public String cacheKeySuffix;
    public String instanceName;
    public Packer packer;
    public int mode;
    public int defaultFlag;
    public int trackFlags;
    public int timeoutMillis = 15000;
    public boolean debug;
    public boolean autoStart = true;
    public boolean autoActive = true;
    public boolean reportEnabled = true;
    public boolean eventFilterEnabled = true;
    public boolean eventLogEnabled;
    public boolean didSyncEnabled;
    public boolean localEnabled;
    public boolean policyCheckEnabled;
    public boolean resetOnUserChange;
    public boolean activeSessionRequired;
    public boolean appIdOverridden;
    public boolean bridgeEnabled;
    public boolean flagEnabled;
    public boolean switchEnabled;
    public boolean fallbackEnabled;

    /** Packs the upload body (compression, encryption) when the app gives one. */
    public interface Packer {
        byte[] pack(byte[] data);
    }

    public AppComponents(String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppKey() {
        return appId;
    }

    public void setAppKey(String appKey) {
        this.appId = appKey;
    }

    public String getChannel() {
        return channel;
    }

    public String getFallbackChannel() {
        return fallbackChannel;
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

    public String getDbName() {
        return dbName;
    }

    public String getCacheKeySuffix() {
        return cacheKeySuffix;
    }

    public ConfigData getConfigData() {
        return config;
    }

    public ConfigData getUriSettings() {
        return config;
    }

    public ErrorCallback getLogListener() {
        return errorCallback;
    }

    public Packer getPacker() {
        return packer;
    }

    public String getInstanceName() {
        return instanceName;
    }

    public void setInstanceName(String instanceName) {
        this.instanceName = instanceName;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getDefaultFlag() {
        return defaultFlag;
    }

    public int getTrackFlags() {
        return trackFlags;
    }

    public int getTimeoutMillis() {
        return timeoutMillis;
    }

    public boolean isDebug() {
        return debug;
    }

    public boolean isLoggerEnabled() {
        return logEnabled;
    }

    public boolean isAutoStart() {
        return autoStart;
    }

    public boolean isAutoActive() {
        return autoActive;
    }

    public boolean isReportEnabled() {
        return reportEnabled;
    }

    public boolean isEventFilterEnabled() {
        return eventFilterEnabled;
    }

    public boolean isEventLogEnabled() {
        return eventLogEnabled;
    }

    public boolean isDidSyncEnabled() {
        return didSyncEnabled;
    }

    public boolean isLocalEnabled() {
        return localEnabled;
    }

    public boolean isPolicyCheckEnabled() {
        return policyCheckEnabled;
    }

    public boolean isResetOnUserChange() {
        return resetOnUserChange;
    }

    public boolean requiresActiveSession() {
        return activeSessionRequired;
    }

    public boolean isAppIdOverridden() {
        return appIdOverridden;
    }

    public boolean isBridgeEnabled() {
        return bridgeEnabled;
    }

    public boolean isFlagEnabled() {
        return flagEnabled;
    }

    public boolean isSwitchEnabled() {
        return switchEnabled;
    }

    public void setFallbackEnabled(boolean fallbackEnabled) {
        this.fallbackEnabled = fallbackEnabled;
    }
}

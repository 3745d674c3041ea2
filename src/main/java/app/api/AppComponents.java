/*
 * A mutable holder of settings. The constructor sets only the app id and the channel; every other
 * value is assigned through the public fields or the few setters before use. Most getters just
 * read one field, and several are second names for the same field, such as getAppId and getAppKey,
 * getConfigData and getUriSettings, and getTrackFlags and getFlags. Nothing here checks or copies
 * values, so objects handed out, such as excludedKeys or configMap, are the very ones the caller
 * can change.
 */
package app.api;

import java.util.Map;
import java.util.function.Supplier;

import app.oneid.OneIdHolder;

import com.bytedance.applog.store.kv.KVStoreConfig;

/**
 * The settings the SDK is started with: app key, channel and the options below.
 */
public class AppComponents {
    /**
     * Not final, unlike channel, because setAppKey replaces it after construction. getAppId and
     * getAppKey both read this field.
     */
    public String appId;
    /**
     * Final, so the channel given to the constructor stays fixed for the object's whole life.
     */
    public final String channel;
    public boolean logEnabled;
    /**
     * Returned by getLogListener, and null unless assigned.
     */
    public ErrorCallback errorCallback;
    /**
     * Returned by both getConfigData and getUriSettings. It is null until assigned, because
     * nothing in this class supplies a default.
     */
    public ConfigData config;
    /**
     * Starts as KVStoreConfig.DEFAULT_CONFIG, so getKvConfig returns that default unless a caller
     * replaces the field.
     */
    public KVStoreConfig kvConfig = KVStoreConfig.DEFAULT_CONFIG;
    public String prefsName;
    public String dbName;
    public String fallbackChannel;
    public String cacheKeySuffix;
    public String instanceName;
    /**
     * Returned by getPacker, and null unless the app assigns one.
     */
    public Packer packer;
    public int mode;
    public int defaultFlag;
    /**
     * Read by both getTrackFlags and getFlags. It is 0 until assigned.
     */
    public int trackFlags;
    /**
     * Starts at 15000 milliseconds, which is fifteen seconds. getTimeoutMillis returns whatever is
     * stored, with no lower or upper bound applied here.
     */
    public int timeoutMillis = 15000;
    public boolean debug;
    /**
     * autoStart, autoActive, reportEnabled and eventFilterEnabled start true, so those features
     * are on unless turned off. Every other boolean field here starts false.
     */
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
    /**
     * Written only by setFallbackEnabled or by direct field access. No method in this class reads
     * it.
     */
    public boolean fallbackEnabled;
    public boolean migrationEnabled;
    public OneIdHolder oneIdHolder;
    public Map<String, String> configMap;
    /**
     * A fixed map and a supplier of one. Each has its own getter, and nothing here chooses between
     * them or calls the supplier.
     */
    public Supplier<Map<String, String>> configSupplier;
    public android.accounts.Account account;
    public String activeConfig;
    public int buildVersionCode;
    public String configuredId;
    public String customChannel;
    public String customPackage;
    public String deviceToken;
    public String did;
    /**
     * Starts as an empty mutable HashSet, and getExcludedKeys returns that same set, so callers
     * can add keys to it in place.
     */
    public java.util.Set<String> excludedKeys = new java.util.HashSet<>();
    public String headerId;
    public int manifestVersionCode;
    public String storeName;
    public String uid;
    public int updateVersionCode;
    public String updateVersionName;
    public String userIdOverride;
    public String userTag;
    public boolean userUniqueId;
    public String versionName;
    public String taskList;
    public org.json.JSONObject activityInfo;
    public ConfigListener configListener;
    public javax.net.ssl.SSLSocketFactory sslSocketFactory;
    public String validConfig;
    public boolean advertisingIdEnabled;
    public boolean androidIdEnabled;
    public boolean appIdValid;
    public boolean batchMode;
    public boolean deviceIdEnabled;
    public boolean diffReportEnabled;
    public boolean macEnabled;
    public boolean multiProcess;
    public boolean operatorInfoEnabled;
    public boolean serialNumberEnabled;
    public boolean sessionUrlEnabled;
    /**
     * timerDisabled and timerEnabled are independent flags, both false by default, so both can be
     * set at the same time. Nothing in this class reconciles them.
     */
    public boolean timerDisabled;
    public boolean timerEnabled;
    public boolean orientationEnabled;
    public boolean durationEnabled;

    /** Packs the upload body (compression, encryption) when the app gives one. */
    public interface Packer {
        /**
         * Takes the raw upload bytes and returns the bytes to send in their place.
         */
        byte[] pack(byte[] data);
    }

    /**
     * Every field other than these two keeps its initializer or its type's default: null, 0 or
     * false.
     */
    public AppComponents(String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
    }

    public String getAppId() {
        return appId;
    }

    /**
     * Reads the same field as getAppId. setAppKey writes that field, so both getters see the
     * change.
     */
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

    /**
     * Returns the same object as getConfigData.
     */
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

    /**
     * Besides setAppKey and setFallbackEnabled, setInstanceName and setMode are the only setters;
     * all other fields are assigned directly.
     */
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

    /**
     * Returns activeSessionRequired, which is false unless assigned.
     */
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

    public boolean isMigrationEnabled() {
        return migrationEnabled;
    }

    public OneIdHolder getOneIdHolder() {
        return oneIdHolder;
    }

    public Map<String, String> getConfigMap() {
        return configMap;
    }

    public Supplier<Map<String, String>> getConfigSupplier() {
        return configSupplier;
    }

    public android.accounts.Account getAccount() {
        return account;
    }

    public String getActiveConfig() {
        return activeConfig;
    }

    public int getBuildVersionCode() {
        return buildVersionCode;
    }

    public String getConfiguredId() {
        return configuredId;
    }

    public String getCustomChannel() {
        return customChannel;
    }

    public String getCustomPackage() {
        return customPackage;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public String getDid() {
        return did;
    }

    public java.util.Set<String> getExcludedKeys() {
        return excludedKeys;
    }

    /**
     * Reads the same field as getTrackFlags.
     */
    public int getFlags() {
        return trackFlags;
    }

    public String getHeaderId() {
        return headerId;
    }

    public int getManifestVersionCode() {
        return manifestVersionCode;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getUid() {
        return uid;
    }

    public int getUpdateVersionCode() {
        return updateVersionCode;
    }

    public String getUpdateVersionName() {
        return updateVersionName;
    }

    public String getUserIdOverride() {
        return userIdOverride;
    }

    public String getUserTag() {
        return userTag;
    }

    /**
     * Returns the boolean field as stored, not a string.
     */
    public boolean getUserUniqueId() {
        return userUniqueId;
    }

    public String getVersionName() {
        return versionName;
    }

    /**
     * Only returns the taskList string; this method performs nothing else.
     */
    public String runTasks() {
        return taskList;
    }

    public org.json.JSONObject getActivityInfo() {
        return activityInfo;
    }

    public ConfigListener getConfigListener() {
        return configListener;
    }

    public javax.net.ssl.SSLSocketFactory getSslSocketFactory() {
        return sslSocketFactory;
    }

    /**
     * Returns the validConfig string as stored. It runs no check of any kind.
     */
    public String hasValidConfig() {
        return validConfig;
    }

    public boolean isAdvertisingIdEnabled() {
        return advertisingIdEnabled;
    }

    public boolean isAndroidIdEnabled() {
        return androidIdEnabled;
    }

    public boolean isAppIdValid() {
        return appIdValid;
    }

    public boolean isBatchMode() {
        return batchMode;
    }

    public boolean isDeviceIdEnabled() {
        return deviceIdEnabled;
    }

    public boolean isDiffReportEnabled() {
        return diffReportEnabled;
    }

    public boolean isMacEnabled() {
        return macEnabled;
    }

    public boolean isMultiProcess() {
        return multiProcess;
    }

    public boolean isOperatorInfoEnabled() {
        return operatorInfoEnabled;
    }

    public boolean isSerialNumberEnabled() {
        return serialNumberEnabled;
    }

    public boolean isSessionUrlEnabled() {
        return sessionUrlEnabled;
    }

    public boolean isTimerDisabled() {
        return timerDisabled;
    }

    public boolean isTimerEnabled() {
        return timerEnabled;
    }

    public boolean isOrientationEnabled() {
        return orientationEnabled;
    }

    public boolean isDurationEnabled() {
        return durationEnabled;
    }
}

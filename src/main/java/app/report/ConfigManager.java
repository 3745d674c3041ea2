package app.report;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.applog.store.kv.IKVStore;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.logging2.AsyncTaskRunner;
import app.logging2.EventBus;
import app.logging2.Logger;
import org.json.JSONException;
import org.json.JSONObject;
import util2.StringDecoder;

/**
 * 理论上保存key-value的所有数据结构类都应该放在这里管理
 */
public class ConfigManager {

    @NonNull
    public volatile JSONObject config;
    public final AppSettingsStore session;
    public final AppLogTracker owner;
    public final Context context;
    public final Persister persister;
    public final IKVStore store;
    public volatile boolean ready;
    public boolean enabled;
    public final Set<JsonItem> tasks = new LinkedHashSet(32);
    public int retryCount = 0;
    public boolean debugMode;
    public static final String[] requiredKeys = new String[]{
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
    };
    public Set<String> removedKeys = new HashSet(4);

    @Deprecated
    public boolean disabled = false;


    public ConfigManager(AppLogTracker owner, Context context, AppSettingsStore session) {
        this.owner = owner;
        this.context = context;
        this.session = session;
        this.store = session.prefs;
        this.config = new JSONObject();
        this.persister = owner.accountManager.getOrCreate(owner, context, session);
        this.disabled = this.store.getBoolean(StringDecoder.decode("", ""), false);
        boolean firstLaunchInVersion = session.prefs.getBoolean(StringDecoder.decode("", ""), true);
        String did = session.appInfo.getDid();
        String uid = session.appInfo.getUid();
        if (JsonUtils.hasValue(did) && firstLaunchInVersion) {
            this.saveDid(did);
        }

        if (JsonUtils.hasValue(uid) && firstLaunchInVersion) {
            this.saveUserId(uid);
        }

        if (firstLaunchInVersion) {
            session.prefs.putBoolean(StringDecoder.decode("", ""), false);
        }

    }

    /**
     * 0: no valid config, 1: stored sync id matches the config, 2: it differs.
     */
    public int getSyncStatus() {
        if (!isConfigValid(this.config)) {
            return 0;
        } else {
            int localSyncId = this.store.getInt(StringDecoder.decode("", ""), 0);
            int serverSyncId = this.config.optInt(StringDecoder.decode("", ""), -1);
            return localSyncId == serverSyncId ? 1 : 2;
        }
    }

    public String getDeviceId() {
        String deviceId = "";
        if (this.ready) {
            deviceId = this.config.optString(StringDecoder.decode("", ""), "");
        } else if (this.session != null) {
            deviceId = this.session.prefs.getString(this.session.buildCacheKey(), "");
        }

        return deviceId;
    }

    public String getAbSdkVersion() {
        return this.config.optString(StringDecoder.decode("", ""), "");
    }

    public String getSsid() {
        String ssid = "";
        if (this.ready) {
            ssid = this.config.optString(StringDecoder.decode("", ""), "");
        } else if (this.session != null) {
            ssid = this.session.getStoredValue();
        }

        return ssid;
    }

    public String getUserUniqueId() {
        return this.config.optString(StringDecoder.decode("", ""), this.session.getUserUniqueId());
    }

    public int getVersionCode() {
        int versionCode;
        if (this.ready) {
            versionCode = this.config.optInt(StringDecoder.decode("", ""), -1);
        } else {
            versionCode = PackageUtils.getVersionCode(this.context);
        }

        for (int i = 0; i < 3 && versionCode == -1; ++i) {
            if (this.ready) {
                versionCode = this.config.optInt(StringDecoder.decode("", ""), -1);
            } else {
                versionCode = PackageUtils.getVersionCode(this.context);
            }
        }

        return versionCode;
    }

    public String getVersionName() {
        String versionName;
        if (this.ready) {
            versionName = this.config.optString(StringDecoder.decode("", ""));
        } else {
            versionName = PackageUtils.getVersionName(this.context);
        }

        for (int i = 0; i < 3 && TextUtils.isEmpty(versionName); ++i) {
            if (this.ready) {
                versionName = this.config.optString(StringDecoder.decode("", ""));
            } else {
                versionName = PackageUtils.getVersionName(this.context);
            }
        }

        return versionName;
    }

    public boolean hasValidConfig() {
        return isConfigValid(this.config);
    }

    public boolean runTasks() {
        this.tasks.add(new AppInfoItem(this.owner, this.context, this.session));
        this.tasks.add(new DeviceIdFiller(this.context, this.session, this, null));
        this.tasks.add(new SessionIdItem(this.owner, this.context));
        this.tasks.add(new LocaleTask(this.context));
        this.tasks.add(new ActivityTask(this.context, this.session, this, this.owner.getConfig() != null ? this.owner.getConfig().getActivityInfo() : null));
        this.tasks.add(new PermissionTask(this.context));
        this.tasks.add(new HeaderCollector(this.owner, this.context, this.session));
        this.tasks.add(new ExtraTask());
        this.tasks.add(new DeviceIdsStep(this.context, this.session, this));
        this.tasks.add(new ProcessTask(this.owner, this.context));
        this.tasks.add(new SimTask(this.context));
        this.tasks.add(new DeviceIdsItem(this.context, this.session, this));
        this.tasks.add(new CarrierTask(this.session));
        this.tasks.add(new BatteryTask(this.context));
        this.tasks.add(new ReflectiveInvoker(this.owner));
        this.tasks.add(new CustomInfoProvider(this.context, this.session));
        this.tasks.add(new AdIdItem(this.context, this.session));
        JSONObject originConfig = this.config;
        JSONObject config = new JSONObject();
        JsonUtils.copy(config, originConfig);
        boolean ready = true;
        int tasksRequireSecurity = 0;
        int failedTasks = 0;
        for (JsonItem task : this.tasks) {
            if (this.session.appInfo.getExcludedKeys().contains(task.getKey())) {
                this.owner.logger.logDebug(TextHelper.newStringBuilder(StringDecoder.decode("", "")).append(task.getKey()).append(StringDecoder.decode("", "")).toString());
            } else {
                if (!task.enabled || task.requiresConsent || !this.session.resolveAbTestFlag() && task.allowEmpty) {
                    try {
                        task.enabled = task.fillInfo(config);
                    } catch (JSONException e) {
                        this.owner.logger.logThrowable(StringDecoder.decode("", ""), e, new Object[0]);
                    } catch (SecurityException e) {
                        if (!task.requiresNetwork) {
                            ++tasksRequireSecurity;
                            this.owner.logger.logTagsWarn(Collections.singletonList(StringDecoder.decode("", "")), TextHelper.newStringBuilder(StringDecoder.decode("", "")).append(this.retryCount).toString(), e);
                            if (!task.enabled && this.retryCount > 10) {
                                task.enabled = true;
                            }
                        }
                    }
                    if (!task.enabled && !task.requiresNetwork) {
                        ++failedTasks;
                    }
                }
                this.owner.logger.logTagsDebug(Collections.singletonList(StringDecoder.decode("", "")), StringDecoder.decode("", ""), task.getKey(), task.enabled);
                ready &= task.enabled || task.requiresNetwork;
            }
        }

        if (ready) {
            for (String key : requiredKeys) {
                boolean empty = TextUtils.isEmpty(config.optString(key));
                ready &= !empty;
                if (empty) {
                    this.owner.logger.logTagsWarn(Collections.singletonList(StringDecoder.decode("", "")), android.support.v4.media.e_2.a("v7pi7A==\n", "9N8bzP/zAQA=\n", new StringBuilder(), key, "zWS/7/Zu4YeULA==\n", "7Q3Mz5MDkfM=\n"));
                }
            }
        }

        synchronized (this) {
            JSONObject currentConfig = this.config;
            for (String key : this.removedKeys) {
                this.owner.logger.logDebug(StringDecoder.decode("", "") + key);
                config.remove(key);
            }

            setConfig(config);
            Iterator<String> iterator = currentConfig.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                putConfigValue(key, currentConfig.opt(key));
            }
            this.ready = ready;
        }
        this.owner.logger.logTagsDebug(Collections.singletonList(StringDecoder.decode("", "")), StringDecoder.decode("", ""), this.ready, this.retryCount, this.config);
        if (tasksRequireSecurity > 0 && tasksRequireSecurity == failedTasks) {
            ++this.retryCount;
            if (this.getSyncStatus() != 0) {
                this.retryCount += 10;
            }
        }

        if (this.ready && this.owner.listeners != null) {
            this.owner.listeners.forwardEvent(this.getAppInstanceId(), this.getUserId(), this.getDeviceId());
        }

        if (!AsyncTaskRunner.isInactive() && JsonUtils.hasValue(this.getDeviceId())) {
            EventBus.LazyValue future = new EventBus.LazyValue() {
                @Override
                public Object supply() {
                    JSONObject object = new JSONObject();
                    try {
                        object.put(StringDecoder.decode("", ""), ConfigManager.this.owner.appId);
                        object.put(StringDecoder.decode("", ""), ConfigManager.this.config.optString(StringDecoder.decode("", ""), ""));
                        object.put(StringDecoder.decode("", ""), ConfigManager.this.getAppInstanceId());
                        object.put(StringDecoder.decode("", ""), ConfigManager.this.getDeviceId());
                        object.put(StringDecoder.decode("", ""), ConfigManager.this.getUserId());
                        object.put(StringDecoder.decode("", ""), ConfigManager.this.getSsid());
                        object.put(StringDecoder.decode("", ""), ConfigManager.this.getUserUniqueId());
                    } catch (Throwable e) {
                    }
                    return object;
                }
            };
            AsyncTaskRunner.dispatch(StringDecoder.decode("", ""), future);
        }

        return this.ready;
    }

    @Nullable
    public <T> T getValue(String key, T defValue, Class<T> type) {
        return this.owner.networkSender.optTyped(this.config, key, defValue, type);
    }

    public String getRawConfig() {
        if (this.ready) {
            return this.config.optString(StringDecoder.decode("", ""), "");
        } else {
            return this.session != null ? this.session.cacheStore.getString(StringDecoder.decode("", ""), "") : "";
        }
    }

    public final synchronized void addItem(String item) {
        String currentSessionIds = this.config.optString(StringDecoder.decode("", ""));
        if (!TextUtils.isEmpty(currentSessionIds)) {
            for (String id : currentSessionIds.split(StringDecoder.decode("", ""))) {
                if (!TextUtils.isEmpty(id) && id.equals(item)) {
                    this.owner.logger.logTagsDebug(Collections.singletonList(StringDecoder.decode("", "")), TextHelper.combine(StringDecoder.decode("", ""), currentSessionIds));
                    return;
                }
            }
            item = currentSessionIds + StringDecoder.decode("", "") + item;
        }
        saveSessionId(item);
        reportDiff(item, this.session.getCachedChannel());
    }

    public final void reportDiff(String target, String source) {
        if (this.session.isLocalEnabled() && this.session.appInfo.isDiffReportEnabled()) {
            Set<String> targetList = this.splitIds(target);
            targetList.removeAll(this.splitIds(source));
            if (this.owner.listeners != null) {
                this.owner.listeners.forwardError(this.joinIds(targetList), source);
            }
        }
    }

    public void updateConfig(HashMap<String, Object> configMap) {
        JSONObject toSave = null;
        if (configMap != null && !configMap.isEmpty()) {
            toSave = new JSONObject();
            JSONObject localOrigin = this.getLocalConfig();
            if (localOrigin != null) {
                JsonUtils.copy(toSave, localOrigin);
            }

            try {
                for (Object o : configMap.entrySet()) {
                    Map.Entry<String, Object> entry = (Map.Entry) o;
                    if (!TextUtils.isEmpty(entry.getKey())) {
                        toSave.put(entry.getKey(), entry.getValue());
                    }
                }
            } catch (Throwable e) {
                this.owner.logger.logTagsThrowable(Collections.singletonList(StringDecoder.decode("", "")), StringDecoder.decode("", ""), e, new Object[0]);
            }
        }

        this.saveLocalConfig(toSave);
    }

    public void saveConfig(JSONObject config) {
        AppSettingsStore currentSession = this.session;
        currentSession.config.logger.logTagsDebug(Collections.singletonList(StringDecoder.decode("", "")), StringDecoder.decode("", ""), config);
        String configString = config == null ? "" : config.toString();
        currentSession.cacheStore.putString(StringDecoder.decode("", ""), configString);
        currentSession.cachedSettings = null;
        if (!AsyncTaskRunner.isInactive()) {
            ConfigSaveTask saveTask = new ConfigSaveTask(currentSession, config);
            AsyncTaskRunner.dispatch(StringDecoder.decode("", ""), saveTask);
        }

        this.refreshLocalIds(config);
    }

    /**
     * Writes the value into a copy of the config. Returns true when the value changed,
     * or when a missing key is set to null before the config is ready.
     */
    public final boolean putConfigValue(String key, Object value) {
        boolean result = true;
        Object originValue = this.config.opt(key);
        if (value != originValue && (value == null || !value.equals(originValue))) {
            synchronized (this) {
                try {
                    JSONObject c = this.config;
                    JSONObject newC = new JSONObject();
                    JsonUtils.copy(newC, c);
                    newC.put(key, value);
                    if (!this.ready && value == null) {
                        this.removedKeys.add(key);
                    }

                    this.setConfig(newC);
                } catch (JSONException e) {
                    this.owner.logger.logTagsThrowable(Collections.singletonList(StringDecoder.decode("", "")), StringDecoder.decode("", ""), e, key, value);
                }
            }
            this.owner.logger.logTagsDebug(Collections.singletonList(StringDecoder.decode("", "")), StringDecoder.decode("", ""), key, originValue, value);
        } else if (!this.ready && value == null && originValue == null) {
            synchronized (this) {
                this.removedKeys.add(key);
            }
            this.owner.logger.logDebug(TextHelper.combine(StringDecoder.decode("", ""), key));
        } else {
            result = false;
        }
        return result;
    }

    public synchronized boolean handleResponse(JSONObject json, String appId, String deviceId, String installId, String ssid, String abSdkVersion, String uniqueId) {
        this.owner.logger.logTagsDebug(Collections.singletonList(StringDecoder.decode("", "")), StringDecoder.decode("", "") + appId + StringDecoder.decode("", "") + deviceId + StringDecoder.decode("", "") + installId + StringDecoder.decode("", "") + ssid + StringDecoder.decode("", "") + abSdkVersion + StringDecoder.decode("", "") + uniqueId + StringDecoder.decode("", ""), json);
        if (!JsonUtils.isEqual(this.getSsid(), appId)) {
            this.owner.logger.log(1, StringDecoder.decode("", ""), new Object[0]);
            return true;
        } else {
            this.enabled = json.optInt(StringDecoder.decode("", ""), 0) > 0;
            String latestInstallId = json.optString(StringDecoder.decode("", ""), "");
            boolean validDeviceId = JsonUtils.isValid(deviceId);
            boolean validInstallId = JsonUtils.isValid(installId);
            boolean validAbId = JsonUtils.isValid(abSdkVersion);
            boolean validExtra = JsonUtils.isValid(uniqueId);
            try {
                boolean validClid = JsonUtils.isValid(ssid);
                int originStatus = this.store.getInt(StringDecoder.decode("", ""), 0);
                int newStatus = this.config.optInt(StringDecoder.decode("", ""), 0);
                if (originStatus != newStatus) {
                    this.store.putInt(StringDecoder.decode("", ""), newStatus);
                }

                String originAbVersion = this.store.getString(StringDecoder.decode("", ""), "");
                String newAbVersion = this.config.optString(StringDecoder.decode("", ""), "");
                if (!TextUtils.equals(originAbVersion, newAbVersion)) {
                    this.store.putString(StringDecoder.decode("", ""), newAbVersion);
                }

                this.store.putString(StringDecoder.decode("", ""), latestInstallId);
                if ((validDeviceId || validAbId && validExtra) && validInstallId) {
                    long invalidTime = System.currentTimeMillis();
                    this.store.putLong(StringDecoder.decode("", ""), invalidTime);
                    this.putConfigValue(StringDecoder.decode("", ""), invalidTime);
                } else if (!(validDeviceId || validAbId && validExtra)) {
                    JSONObject pingJson = new JSONObject();
                    pingJson.put(StringDecoder.decode("", ""), json);
                    this.owner.trackEventWithData(StringDecoder.decode("", ""), pingJson, 0);
                }

                String localDeviceId = this.persister.getDeviceId();
                String oldDeviceId = this.store.getString(StringDecoder.decode("", ""), null);
                this.owner.logger.logTagsDebug(Collections.singletonList(StringDecoder.decode("", "")), StringDecoder.decode("", "") + localDeviceId + StringDecoder.decode("", "") + deviceId + StringDecoder.decode("", "") + validDeviceId);
                boolean changed = false;
                if (validDeviceId) {
                    if (!deviceId.equals(this.config.optString(StringDecoder.decode("", "")))) {
                        JSONObject c = this.config;
                        JSONObject newC = new JSONObject();
                        JsonUtils.copy(newC, c);
                        newC.put(StringDecoder.decode("", ""), deviceId);
                        this.setConfig(newC);
                        this.persister.cryptoHelper.resolveValidString(deviceId, null);
                        changed = true;
                    }

                    if (!deviceId.equals(localDeviceId)) {
                        changed = true;
                    }
                }

                if (validAbId && this.putConfigValue(StringDecoder.decode("", ""), abSdkVersion)) {
                    this.store.putString(StringDecoder.decode("", ""), abSdkVersion);
                    changed = true;
                }

                String oldAbVersion = this.config.optString(StringDecoder.decode("", ""), "");
                if (validInstallId && this.putConfigValue(StringDecoder.decode("", ""), installId)) {
                    this.store.putString(StringDecoder.decode("", ""), installId);
                    changed = true;
                }

                String oldInstallId = this.config.optString(StringDecoder.decode("", ""), "");
                if (validClid) {
                    boolean changeClid = this.saveAppId(ssid);
                    changed = changed || changeClid;
                }

                if (this.owner.listeners != null) {
                    this.owner.listeners.forwardResult(changed, oldDeviceId, abSdkVersion, oldAbVersion, installId, oldInstallId, ssid);
                }
            } catch (Throwable e) {
                this.owner.logger.logTagsThrowable(Collections.singletonList(StringDecoder.decode("", "")), StringDecoder.decode("", ""), e, new Object[0]);
            }

            return (validDeviceId || validAbId && validExtra) && validInstallId;
        }
    }

    @SuppressLint({"ApplySharedPref"})
    public void setAppId(String appId) {
        Persister persister = this.persister;
        if (persister instanceof Persister) {
            Logger logger = persister.app.logger;
            List<String> logTag = persister.logTag;
            StringBuilder builder = new StringBuilder();
            androidx.activity.result.a_2.a("3/Va00ZtThTp8UHJdXpxA/L0ScgGa3IQ+uJo00FJcBHS+UiaRmR7FOnbScMY\n", "m5AsuiUIHnU=\n", builder, appId, "EdjY0dhwVNB4z6E=\n", "MauctK4ZN7U=\n");
            logger.logTagsDebug(logTag, builder.append(Persister.cachedSessionKey).toString());
            if (!TextUtils.isEmpty(appId)) {
                Persister.cachedSessionKey = null;
                String mirrorFlag = TextHelper.combine(StringDecoder.decode("", ""), appId);
                IKVStore cryptoStore = KvStoreFactory.getOrCreateStore(persister.config.appInfo, persister.context, persister.config.appInfo.getStoreName());
                if (!cryptoStore.getBoolean(mirrorFlag, false)) {
                    cryptoStore.putBoolean(mirrorFlag, true);
                    if (cryptoStore.contains(StringDecoder.decode("", ""))) {
                        cryptoStore.remove(StringDecoder.decode("", ""));
                    }

                    if (cryptoStore.contains(StringDecoder.decode("", ""))) {
                        cryptoStore.remove(StringDecoder.decode("", ""));
                    }

                    persister.cryptoHelper.clear(StringDecoder.decode("", ""));
                    persister.app.logger.logTagsDebug(persister.logTag, StringDecoder.decode("", ""), appId);
                } else {
                    persister.app.logger.logTagsDebug(persister.logTag, StringDecoder.decode("", ""), appId);
                }
            }
        }

        this.session.prefs.remove(StringDecoder.decode("", ""));
    }

    public String getAppInstanceId() {
        return this.config.optString(StringDecoder.decode("", ""), "");
    }

    public final JSONObject getLocalConfig() {
        JSONObject result = null;
        if (this.ready) {
            result = this.config.optJSONObject(StringDecoder.decode("", ""));
        } else if (this.session != null) {
            try {
                result = new JSONObject(this.session.cacheStore.getString(StringDecoder.decode("", ""), null));
            } catch (Exception e) {
            }

        }
        return result;
    }

    public final synchronized void refreshLocalIds(JSONObject config) {
        if (config == null) {
            this.owner.logger.logVerbose(StringDecoder.decode("", ""), new Object[0]);
        }

        String local = this.config.optString(StringDecoder.decode("", ""));
        if (!TextUtils.isEmpty(local)) {
            Set<String> localSet = this.splitIds(local);
            HashSet configIds = new HashSet();
            if (config != null) {
                Iterator<String> iterator = config.keys();
                while (iterator.hasNext()) {
                    Object originKey = iterator.next();
                    if (originKey instanceof String) {
                        String key = (String) originKey;
                        if (!TextUtils.isEmpty(key)) {
                            try {
                                JSONObject s = config.getJSONObject(key);
                                configIds.add(s.optString(StringDecoder.decode("", "")));
                            } catch (JSONException e) {
                                this.owner.logger.logTagsThrowable(Collections.singletonList(StringDecoder.decode("", "")), StringDecoder.decode("", ""), e, new Object[0]);
                            }
                        }
                    }
                }
            }

            String sessionIds = this.session.getCachedChannel();
            configIds.addAll(this.splitIds(sessionIds));
            localSet.retainAll(configIds);
            String newSessionIds = this.joinIds(localSet);
            this.saveSessionId(newSessionIds);
            if (!TextUtils.equals(local, newSessionIds)) {
                this.reportDiff(newSessionIds, sessionIds);
            }

        }
    }

    public String getUserId() {
        return this.config.optString(StringDecoder.decode("", ""), "");
    }

    public synchronized void setDeviceId(String deviceId) {
        Set<String> validDeviceTypes = this.splitIds(this.session.getCachedChannel());
        String oldChannel = this.session.getCachedChannel();
        Set<String> originIds = this.splitIds(this.config.optString(StringDecoder.decode("", "")));
        originIds.removeAll(validDeviceTypes);
        originIds.addAll(this.splitIds(deviceId));
        AppSettingsStore currentSession = this.session;
        currentSession.config.logger.logTagsDebug(Collections.singletonList(StringDecoder.decode("", "")), StringDecoder.decode("", ""), deviceId);
        currentSession.cacheStore.putString(StringDecoder.decode("", ""), deviceId);
        currentSession.cachedChannel = null;
        this.saveSessionId(this.joinIds(originIds));
        if (!JsonUtils.isEqual(oldChannel, this.session.getCachedChannel())) {
            this.reportDiff(this.getRawConfig(), this.session.getCachedChannel());
        }
    }

    public String getSessionId() {
        return this.config.optString(StringDecoder.decode("", ""), "");
    }

    public static void putIfNotEmpty(JSONObject config, String prejectId, String value) throws JSONException {
        if (!TextUtils.isEmpty(value)) {
            config.put(prejectId, value);
        }
    }

    public static boolean isConfigValid(JSONObject config) {
        if (config == null) {
            return false;
        } else {
            String deviceId = config.optString(StringDecoder.decode("", ""), "");
            String installId = config.optString(StringDecoder.decode("", ""), "");
            String abVersion = config.optString(StringDecoder.decode("", ""), "");
            return (JsonUtils.isValid(deviceId) || JsonUtils.isValid(abVersion)) && JsonUtils.isValid(installId);
        }
    }

    public boolean saveDid(String did) {
        boolean result = this.putConfigValue(StringDecoder.decode("", ""), did);
        if (result) {
            IKVStore s = this.session.cacheStore;
            s.putString(StringDecoder.decode("", ""), JsonUtils.encode(did));
        }
        return result;
    }

    public void saveUserId(String uid) {
        if (this.putConfigValue(StringDecoder.decode("", ""), uid)) {
            this.session.cacheStore.putString(StringDecoder.decode("", ""), uid);
        }
    }

    public boolean isUpdating() {
        return this.enabled;
    }

    @Deprecated
    public boolean isEnabled() {
        return !this.disabled;
    }

    public final String joinIds(Set<String> ids) {
        StringBuilder newIds = new StringBuilder();
        Iterator<String> iterator = ids.iterator();
        while (iterator.hasNext()) {
            newIds.append(iterator.next());
            if (iterator.hasNext()) {
                newIds.append(StringDecoder.decode("", ""));
            }
        }
        return newIds.toString();
    }

    public String getHeaderId() {
        return this.session.appInfo.getHeaderId();
    }

    public final void setConfig(JSONObject config) {
        this.config = config;
        if (!AsyncTaskRunner.isInactive()) {
            EventBus.LazyValue job = new EventBus.LazyValue() {
                @Override
                public Object supply() {
                    JSONObject jsonObject = new JSONObject();
                    JsonUtils.mergeInto(config, jsonObject);
                    try {
                        jsonObject.put(StringDecoder.decode("", ""), ConfigManager.this.owner.appId);
                    } catch (Throwable e) {
                    }
                    return jsonObject;
                }
            };
            AsyncTaskRunner.dispatch(StringDecoder.decode("", ""), job);
        }

    }

    public final Set<String> splitIds(String ids) {
        HashSet idsSet = new HashSet();
        if (!TextUtils.isEmpty(ids)) {
            String[] parts = ids.split(StringDecoder.decode("", ""));
            if (parts != null && parts.length > 0) {
                for (String id : parts) {
                    if (!TextUtils.isEmpty(id)) {
                        idsSet.add(id);
                    }
                }
            }
        }

        return idsSet;
    }

    public final void saveLocalConfig(JSONObject config) {
        if (this.putConfigValue(StringDecoder.decode("", ""), config)) {
            this.session.cacheStore.putString(StringDecoder.decode("", ""), config != null ? config.toString() : "");
        }

    }

    public void removeLocalKey(String key) {
        if (!TextUtils.isEmpty(key)) {
            JSONObject current = this.getLocalConfig();
            if (current != null && current.has(key)) {
                JSONObject save = new JSONObject();
                JsonUtils.copy(save, current);
                save.remove(key);
                this.saveLocalConfig(save);
            }
        }
    }

    @Nullable
    public JSONObject getActiveConfig() {
        return this.ready ? this.config : null;
    }

    public void saveSessionId(String sessionId) {
        if (this.putConfigValue(StringDecoder.decode("", ""), sessionId)) {
            this.session.cacheStore.putString(StringDecoder.decode("", ""), sessionId);
        }

    }

    public boolean saveAppId(String appId) {
        boolean result = this.putConfigValue(StringDecoder.decode("", ""), appId);
        if (result) {
            this.store.putString(this.session.buildCacheKey(), appId);
        }

        return result;
    }

    /** The ssid saved with saveDid. */
    public String getDid() {
        return this.config.optString(StringDecoder.decode("", ""), "");
    }

    /** The user id saved with saveUserId. */
    public String getSavedUserId() {
        return this.config.optString(StringDecoder.decode("", ""), "");
    }

    public boolean isRestricted() {
        return this.disabled;
    }
}

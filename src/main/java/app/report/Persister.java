/*
 * Resolves and caches device identifiers and the session key for one tracker. Each getter returns
 * its static cache when set. Otherwise it reads a platform value or a stored one, reconciles it
 * through cryptoHelper or accountStore, appends suffix and caches the result. Failures are logged
 * under logTag and give empty or null results instead of throwing. The caches are static, so every
 * Persister in the process shares them.
 */
package app.report;

import android.accounts.Account;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.applog.store.kv.IKVStore;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

import app.device.DeviceInfo;
import app.device.DeviceIds;

import static util2.StringDecoder.decode;

public class Persister {
    public final AppLogTracker app;
    public final Context context;
    public final List<String> logTag = Collections.singletonList(decode("", ""));

    public final AppSettingsStore config;
    public final AccountDataStore accountStore;
    /**
     * Appended to each identifier before caching. It is non-empty only when the app info reports
     * multi-process mode.
     */
    public final String suffix;
    public KeyValueStore cryptoHelper;

    public Persister(AppLogTracker app, Context context, AppSettingsStore config, AccountDataStore accountStore) {
        this.app = app;
        this.config = config;
        this.suffix = config.appInfo.isMultiProcess() ? decode("", "") : "";
        // Stores the application context rather than the context passed in, so an Activity given
        // here is not kept alive.
        this.context = context.getApplicationContext();
        FileCleaner cleaner = new FileCleaner();
        this.accountStore = accountStore;
        this.cryptoHelper = new PrefKeyValueStore(config.appInfo, this.context,
                decode("", ""), config.appInfo.getStoreName());
        this.cryptoHelper.syncStore = accountStore;
        if (!config.appInfo.isBatchMode()) {
            // The cleaner runs on its own thread, and only when batch mode is off.
            new Thread(new BatchRunner(cleaner)).start();
        }
        // Applies the account from config. DeviceIdFactory may override it right after
        // construction.
        setAccount(config.appInfo.getAccount());
    }

    // Returns the cached install id, or reads or creates and stores one
    public String getInstallId() {
        // An empty cache counts as a miss, so a failed attempt that returned "" is retried on the
        // next call.
        if (!TextUtils.isEmpty(cachedInstallId)) {
            return cachedInstallId;
        }
        String result = "";
        try {
            IKVStore store = KvStoreFactory.getOrCreateStore(
                    config.appInfo,
                    context,
                    decode("", "")
            );
            result = store.getString(decode("", ""), null);
            // A blank stored value is replaced by a new random UUID that is persisted. An existing
            // value is passed to accountStore, whose return value is ignored.
            if (!JsonUtils.isNotBlank(result)) {
                result = UUID.randomUUID().toString();
                store.putString(decode("", ""), result);
            } else {
                accountStore.resolveCheckedString(result, null);
            }
            // The cached value already carries the suffix, so later calls do not append it twice.
            result = TextUtils.isEmpty(result) ? result : result + suffix;
            cachedInstallId = result;
        } catch (Throwable err) {
            app.logger.logTagsThrowable(logTag, decode("", ""), err);
            return "";
        }
        return result;
    }

    /**
     * Invalidates the given value in the key-value store and logs a debug line built from it and
     * the current cached session key. cachedSessionKey itself is not changed.
     */
    public void persistSessionId(String input) {
        KeyValueStore helper = cryptoHelper;
        helper.invalidate(input);
        StringBuilder builder = new StringBuilder();
        androidx.activity.result.a_2.a("DQQSa1zD7WE7AAlxb9TSdiAFAXAcxdFlKBNEYVPD3HICBB0/\n", "SWFkAj+mvQA=\n", builder,
                input, "xUgbSTJcij+sX2I=\n", "5TtfLEQ16Vo=\n");
        app.logger.logTagsDebug(logTag, builder.append(cachedSessionKey).toString());
    }

    // Returns the cached device id, or resolves, reads or generates and stores one
    public String getDeviceId() {
        if (!TextUtils.isEmpty(cachedDeviceId)) return cachedDeviceId;

        // The platform id is used only when the app id is valid and config holds no cached item
        // under the decoded key. Otherwise the id is empty and the stored path below is taken.
        String id = config.appInfo.isAppIdValid()
                && !config.hasCachedItem(decode("", "")) ?
                DeviceInfo.getDeviceId(context) : "";

        try {
            // A non-blank platform id that differs from the decoded constant is reconciled through
            // cryptoHelper. Anything else falls back to a stored or generated id.
            if (JsonUtils.isNotBlank(id)
                    && !decode("", "").equals(id)) {
                id = cryptoHelper.resolveValidString(null, id);
            } else {
                IKVStore store = KvStoreFactory.getOrCreateStore(
                        config.appInfo,
                        context,
                        decode("", "")
                );
                String stored = store.getString(decode("", ""), null);

                if (!JsonUtils.isNotBlank(stored)) {
                    // Produces a random 80-bit value in hex, up to 20 characters long.
                    String generated = new BigInteger(80, new SecureRandom()).toString(16);
                    if (generated.charAt(0) == '-') {
                        generated = generated.substring(1);
                    }
                    // pad to 13 characters with leading 'F'
                    int length = 13 - generated.length();
                    // Left-pads with 'F' to at least 13 characters. A 10-digit hex value gets
                    // three 'F's, giving "FFF" followed by those 10 digits. Values with 13 or more
                    // digits are kept as they are.
                    if (length > 0) {
                        StringBuilder newStringBuilder2 = new StringBuilder();
                        while (length > 0) {
                            newStringBuilder2.append('F');
                            length--;
                        }
                        generated = newStringBuilder2.append(generated).toString();
                    }
                    store.putString(decode("", ""), generated);
                    id = generated;
                } else {
                    accountStore.resolveValidString(stored, null);
                    id = stored;
                }
            }
        } catch (Throwable error) {
            // On failure, id keeps whatever value it had, such as the unresolved platform id, and
            // that value still gets the suffix and is cached.
            app.logger.logTagsThrowable(logTag, decode("", ""), error);
        }
        if (!TextUtils.isEmpty(id)) {
            id = TextHelper.newStringBuilder(id).append(suffix).toString();
        }

        // An empty id is not cached, so the next call tries again.
        if (!TextUtils.isEmpty(id)) cachedDeviceId = id;

        return id;
    }

    public String getUdid() {
        if (!TextUtils.isEmpty(cachedUdid)) return cachedUdid;
        try {
            String serial = DeviceIds.getSerialNumber(context);
            KeyValueStore helper = cryptoHelper;
            // The serial number is reconciled through cryptoHelper. On failure null is returned
            // and nothing is cached.
            String result = helper.resolveNonDefaultString(null, serial);
            result = TextUtils.isEmpty(result) ? result : result + suffix;
            cachedUdid = result;
            return result;
        } catch (Throwable err) {
            app.logger.logTagsThrowable(logTag, decode("", ""), err);
        }
        return null;
    }

    public String[] getEntries() {
        // An empty cached array counts as a miss, just like null.
        if (cachedEntries != null && cachedEntries.length > 0) return cachedEntries;

        try {
            String[] items = cryptoHelper.resolveStringArray(null, DeviceIds.getSimSerialNumbers(context));
            // A null result becomes an empty array. The suffix is then appended to each entry in
            // place.
            if (items == null) items = new String[0];
            for (int i = 0; i < items.length; i++) {
                items[i] = items[i] + suffix;
            }
            cachedEntries = items;
            return items;
        } catch (Throwable ex) {
            app.logger.logTagsThrowable(
                    logTag,
                    decode("", ""),
                    ex
            );
        }
        return null;
    }

    public String getSerialNumber() {
        if (!TextUtils.isEmpty(cachedSerial)) {
            return cachedSerial;
        }
        try {
            boolean retrieveNewId = config.appInfo.isDeviceIdEnabled()
                    && !config.hasCachedItem(decode("", ""));
            // The platform device id is used when device ids are enabled and no cached item
            // exists. Otherwise the configured device token is used.
            String rawCandidate = retrieveNewId ? DeviceIds.getDeviceId(context)
                    : config.appInfo.getDeviceToken();
            String verified = cryptoHelper.resolveCheckedString(null, rawCandidate);
            verified = TextUtils.isEmpty(verified) ? verified : verified + suffix;
            cachedSerial = verified;
            return verified;
        } catch (Throwable e) {
            app.logger.logTagsThrowable(logTag, decode("", ""), e);
        }
        return null;
    }

    public JSONArray getPackageList() {
        if (cachedJsonArray != null) {
            return cachedJsonArray;
        }
        JSONArray deviceData;
        try {
            // When disallowed, a fresh empty array is returned without caching, so every call
            // checks the condition again.
            if (!(config.appInfo.isDeviceIdEnabled()
                    && !config.hasCachedItem(decode("", "")))) {
                return new JSONArray();
            }
            deviceData = DeviceIds.getSubscriptionDeviceIds(context);
            // Falls back to the slot info array when no subscription ids are available.
            if (deviceData == null) deviceData = DeviceIds.buildSlotInfoArray(context);
            // The array is serialized, resolved as a string and parsed again. A resolved value
            // that is not JSON array text throws, which leads to the null return.
            String decrypted = cryptoHelper.resolveDomainString(null, deviceData.toString());
            JSONArray result = new JSONArray(decrypted);

            // With a suffix s, each object's decoded field with value v is replaced by v followed
            // by s. Entries that are not objects, or whose field is empty, are left unchanged.
            if (!TextUtils.isEmpty(suffix)) {
                String id = suffix;
                if (result.length() != 0) {
                    for (int i = 0; i < result.length(); ++i) {
                        JSONObject obj = result.optJSONObject(i);
                        if (obj == null) continue;
                        String rId = obj.optString(decode("", ""));
                        if (!TextUtils.isEmpty(rId)) {
                            obj.remove(decode("", ""));
                            rId = rId + id;
                            obj.put(decode("", ""), rId);
                        }
                    }
                }
            }
            // Only a non-null check guards this cache, so an empty array counts as a hit here,
            // unlike the other caches.
            cachedJsonArray = result;
            return result;
        } catch (Throwable failure) {
            app.logger.logTagsThrowable(logTag, decode("", ""), failure);
        }
        return null;
    }

    public void setAccount(Account account) {
        // Does nothing when there is no account store.
        if (accountStore != null) accountStore.setAccount(account);
    }

    public String getSessionKey() {
        if (!TextUtils.isEmpty(cachedSessionKey)) {
            return cachedSessionKey;
        }
        // The result is cached as returned. If it is empty, the next call resolves again.
        cachedSessionKey = cryptoHelper.resolveNonEmptyString("", "");
        return cachedSessionKey;
    }

    public void setSessionKey(String key) {
        // Only a valid key that differs from the cached one is passed through cryptoHelper and
        // stored.
        if (JsonUtils.isValid(key) && !JsonUtils.isSame(key, cachedSessionKey)) {
            key = cryptoHelper.resolveNonEmptyString(key, cachedSessionKey);
            cachedSessionKey = key;
        }
    }

    /**
     * Static caches shared by all instances. Only cachedSessionKey is volatile.
     */
    public static JSONArray cachedJsonArray;
    public static String[] cachedEntries;
    public static String cachedDeviceId;
    public static String cachedInstallId;
    public static String cachedSerial;
    public static String cachedUdid;
    public volatile static String cachedSessionKey;
}

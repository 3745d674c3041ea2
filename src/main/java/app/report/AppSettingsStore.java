/*
 * Holds a tracker's stored settings and the runtime values derived from them, read from three
 * key-value stores opened in the constructor: the app's named prefs store and two stores whose
 * names are built from the tracker config. Getters such as getSettings and getCachedChannel read a
 * store once and keep the result in a volatile field, loading it inside a block synchronized on
 * this. applyConfig copies limits from a server JSON object into the sampling, batch and session
 * fields. extractBlocked uses a lazily parsed set of blocked ids to pull matching events out of a
 * batch, and reportStats gathers stored values into a JSON payload that is built only when the
 * async runner asks for it.
 */
package app.report;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.api.AppComponents;
import app.logging2.AsyncTaskRunner;
import app.logging2.EventBus;

import com.bytedance.applog.store.kv.IKVStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import util2.StringDecoder;

public class AppSettingsStore {

    public final Context context;
    public final IKVStore prefs;
    public final AppComponents appInfo;
    public final EventFilter prefsWrapper;
    public final IKVStore cacheStore;
    public final IKVStore sessionStore;
    public final AppLogTracker config;
    /**
     * Null until extractBlocked first needs it; once set, it is reused and prefs is not read again
     * for it.
     */
    public volatile HashSet<String> blockedKeys;
    public volatile String cachedChannel;
    public volatile JSONObject cachedHeader;
    public volatile JSONObject cachedSettings;
    /**
     * Kept within 0..10000 by applyConfig, where any value outside that range becomes 0; a
     * positive rate also lowers the default batch size from 27 to 1.
     */
    public int samplingRate = 0;
    /**
     * Kept within 1..27 by applyConfig.
     */
    public int batchSize = 27;
    public long sessionStartMillis = 0;
    /**
     * Set to 1 when applyConfig starts a session; reset to 0, together with sessionStartMillis,
     * when the sampling rate is 0.
     */
    public int sessionState = 0;
    public long intervalMillis = 0;
    public boolean enabledFlag = false;
    public int mode = 1;
    /**
     * Placed as-is into the payload built by reportStats.
     */
    public final Set<String> pendingEvents = new HashSet<>();

    /**
     * Each store comes from KvStoreFactory using appInfo and context, and the EventFilter wraps
     * the prefs store with the config's logger.
     */
    public AppSettingsStore(AppLogTracker config, Context context, AppComponents appInfo) {
        new HashSet<>();
        this.config = config;
        this.context = context;
        this.appInfo = appInfo;
        this.prefs = KvStoreFactory.getOrCreateStore(appInfo, context, appInfo.getPrefsName());
        this.cacheStore = KvStoreFactory.getOrCreateStore(appInfo, context, TrackerUtils.buildKey(config, StringDecoder.decode("", "")));
        this.sessionStore = KvStoreFactory.getOrCreateStore(appInfo, context, TrackerUtils.buildKey(config, StringDecoder.decode("", "")));
        this.prefsWrapper = new EventFilter(this.prefs, config.logger);
    }

    /**
     * Removes from the given list, in place, every AppEvent whose userId is in the blocked set,
     * and returns the removed events in their original order. It returns null rather than an empty
     * list when nothing matches, leaves other Event types untouched, and needs a list whose
     * iterator supports remove.
     */
    public List<Event> extractBlocked(List<Event> list) {
        List<Event> list2 = null;
        Iterator<Event> it = list.iterator();
        while (it.hasNext()) {
            Event next = it.next();
            if (next instanceof AppEvent) {
                String userId = ((AppEvent) next).userId;
                HashSet<String> hashSet = this.blockedKeys;
                // The blocked set is parsed on first need only. A parse failure is logged and
                // yields an empty set, which is cached in the same way as a successful result.
                if (hashSet == null) {
                    try {
                        JSONArray jSONArray = new JSONArray(this.prefs.getString(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
                        int length = jSONArray.length();
                        HashSet<String> hashSet2 = new HashSet<>();
                        for (int i = 0; i < length; i++) {
                            String string = jSONArray.getString(i);
                            // Empty entries are dropped, so they can never match an event's
                            // userId.
                            if (!TextUtils.isEmpty(string)) {
                                hashSet2.add(string);
                            }
                        }
                        hashSet = hashSet2;
                    } catch (Throwable th) {
                        this.config.logger.logTagsThrowable(Collections.singletonList(StringDecoder.decode("", "")), StringDecoder.decode("", ""), th, new Object[0]);
                        hashSet = new HashSet<>();
                    }
                }
                this.blockedKeys = hashSet;
                if (hashSet.contains(userId)) {
                    it.remove();
                    if (list2 == null) {
                        list2 = new ArrayList<>();
                    }
                    list2.add(next);
                }
            }
        }
        return list2;
    }

    /**
     * Worked cases: a rate of 500 with no batch key gives batchSize 1; a rate of 20000 is reset to
     * 0, so the batch default becomes 27; a batch of 40 with rate 0 is out of range and falls back
     * to 27.
     */
    public void applyConfig(@NonNull JSONObject jSONObject) {
        int i;
        int optInt = jSONObject.optInt(StringDecoder.decode("", ""), 0);
        this.samplingRate = optInt;
        if (optInt < 0 || optInt > 10000) {
            this.samplingRate = 0;
        }
        int optInt2 = jSONObject.optInt(StringDecoder.decode("", ""), this.samplingRate > 0 ? 1 : 27);
        this.batchSize = optInt2;
        if (optInt2 < 1 || optInt2 > 27) {
            this.batchSize = this.samplingRate > 0 ? 1 : 27;
        }
        // The start time is recorded only on entering sampling. A positive rate with no session
        // yet stores the current time and state 1, a positive rate with a session already running
        // keeps both values, and a rate of 0 clears both.
        if (this.samplingRate <= 0 || this.sessionStartMillis != 0) {
            i = this.sessionState;
            if (this.samplingRate == 0) {
                this.sessionStartMillis = 0;
                i = 0;
            }
            this.sessionState = i;
        } else {
            this.sessionStartMillis = System.currentTimeMillis();
            this.sessionState = 1;
        }
        // The JSON value is multiplied by 1000 before storing, so 30 becomes 30000; a missing key
        // gives 0.
        this.intervalMillis = jSONObject.optLong(StringDecoder.decode("", ""), 0) * 1000;
        // True only when the value is exactly 1; a missing key reads as 0.
        this.enabledFlag = jSONObject.optInt(StringDecoder.decode("", "")) == 1;
        List<String> tags = Collections.singletonList(StringDecoder.decode("", ""));
        StringBuilder builder = TextHelper.newStringBuilder(StringDecoder.decode("", ""));
        android.support.v4.media.d_2.a(builder, this.samplingRate, "", "");
        android.support.v4.media.d_2.a(builder, this.batchSize, "", "");
        android.support.v4.media.session.b_2.a(builder, this.sessionStartMillis, "", "");
        android.support.v4.media.d_2.a(builder, this.sessionState, "", "");
        this.config.logger.logTagsDebug(tags, builder.append(this.intervalMillis).toString());
    }

    /**
     * Tries the primary channel, then the fallback, then an application meta-data entry. The
     * result may still be null or empty. A failing lookup, including an absent metaData bundle,
     * which throws a NullPointerException, is logged rather than thrown.
     */
    public String resolveChannel() {
        String n = this.appInfo.getChannel();
        if (TextUtils.isEmpty(n)) {
            n = this.appInfo.getFallbackChannel();
        }
        if (TextUtils.isEmpty(n)) {
            try {
                n = this.context.getPackageManager().getApplicationInfo(this.context.getPackageName(), PackageManager.GET_META_DATA).metaData.getString(StringDecoder.decode("", ""));
            } catch (Throwable th) {
                this.config.logger.logTagsThrowable(Collections.singletonList(StringDecoder.decode("", "")), StringDecoder.decode("", ""), th, new Object[0]);
            }
        }
        return n;
    }

    public boolean isLocalEnabled() {
        // Both values must be true. The stored flag defaults to the app setting when absent, so a
        // false app setting always gives false.
        return this.appInfo.isLocalEnabled() && this.prefs.getBoolean(StringDecoder.decode("", ""), this.appInfo.isLocalEnabled());
    }

    public boolean shouldCheckPolicy() {
        // True only while the app enables policy checks and the marker is not found by
        // hasCachedItem.
        return this.appInfo.isPolicyCheckEnabled() && !hasCachedItem(StringDecoder.decode("", ""));
    }

    public void reportStats() {
        // Does nothing when the runner is disabled or the stored long is not positive; otherwise
        // the JSON is built only when supply is called.
        if (AsyncTaskRunner.isDisabled() || this.prefs.getLong(StringDecoder.decode("", ""), 0) <= 0) {
            return;
        }
        EventBus.LazyValue lazyValue = new EventBus.LazyValue() {
            @Override
            public Object supply() {
                JSONObject jSONObject = new JSONObject();
                JSONObject jSONObject2 = new JSONObject();
                try {
                    jSONObject.put(StringDecoder.decode("", ""), config.appId);
                    long j = prefs.getLong(StringDecoder.decode("", ""), 0);
                    // A positive long is written as the number followed by a suffix string; zero
                    // or a negative value is replaced by a fixed string.
                    jSONObject2.put(StringDecoder.decode("", ""), j > 0 ? j + StringDecoder.decode("", "") : StringDecoder.decode("", ""));
                    j = prefs.getLong(StringDecoder.decode("", ""), 0);
                    jSONObject2.put(StringDecoder.decode("", ""), j > 0 ? j + StringDecoder.decode("", "") : StringDecoder.decode("", ""));
                    j = prefs.getLong(StringDecoder.decode("", ""), 0);
                    jSONObject2.put(StringDecoder.decode("", ""), j > 0 ? j + StringDecoder.decode("", "") : StringDecoder.decode("", ""));
                    jSONObject2.put(StringDecoder.decode("", ""), prefs.getBoolean(StringDecoder.decode("", ""), false));
                    jSONObject2.put(StringDecoder.decode("", ""), prefs.getBoolean(StringDecoder.decode("", ""), false));
                    jSONObject2.put(StringDecoder.decode("", ""), prefs.getString(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
                    jSONObject2.put(StringDecoder.decode("", ""), prefs.getBoolean(StringDecoder.decode("", ""), false));
                    long j2 = prefs.getLong(StringDecoder.decode("", ""), 0);
                    jSONObject2.put(StringDecoder.decode("", ""), j2 > 0 ? j2 + StringDecoder.decode("", "") : StringDecoder.decode("", ""));
                    jSONObject2.put(StringDecoder.decode("", ""), prefs.getBoolean(StringDecoder.decode("", ""), false));
                    // A default of -1 marks an absent count, so only non-negative counts are
                    // written as numbers.
                    int count = prefs.getInt(StringDecoder.decode("", ""), -1);
                    StringBuilder builder = new StringBuilder();
                    Object value;
                    if (count >= 0) {
                        value = count;
                    } else {
                        value = StringDecoder.decode("", "");
                    }
                    jSONObject2.put(StringDecoder.decode("", ""), builder.append(value).append(StringDecoder.decode("", "")).toString());
                    jSONObject2.put(StringDecoder.decode("", ""), prefs.getString(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
                    jSONObject2.put(StringDecoder.decode("", ""), pendingEvents);
                    jSONObject.put(StringDecoder.decode("", ""), jSONObject2);
                } catch (Throwable th) {
                }
                // If any put throws, the catch drops the error, so the inner object may be partly
                // filled or not attached to the outer object.
                return jSONObject;
            }
        };
        AsyncTaskRunner.post(StringDecoder.decode("", ""), lazyValue);
    }

    /**
     * The fast path reads the volatile field. On a miss, the value is parsed from cacheStore under
     * the lock, and an empty object is used when the stored string is empty or not valid JSON. The
     * cached object itself is returned, so a caller that changes it changes the shared copy.
     */
    public JSONObject getSettings() {
        JSONObject jSONObject = this.cachedSettings;
        if (jSONObject == null) {
            synchronized (this) {
                jSONObject = null;
                try {
                    jSONObject = new JSONObject(this.cacheStore.getString(StringDecoder.decode("", ""), ""));
                } catch (Throwable th) {
                }
                if (jSONObject == null) {
                    jSONObject = new JSONObject();
                }
                this.cachedSettings = jSONObject;
            }
        }
        return jSONObject;
    }

    public boolean isValidBatchSize(int i) {
        long j = i;
        // Accepts 50 through 9999, both ends included.
        return j >= 50 && j <= 9999;
    }

    public final boolean isValidDelay(long j) {
        // Accepts 10000 through 300000, both ends included.
        return j >= 10000 && j <= 300000;
    }

    public final boolean hasCachedItem(String str) {
        String string = this.prefs.getString(StringDecoder.decode("", ""), "");
        // This is a substring test, so a key that appears inside a longer stored token also
        // counts; an empty stored string gives false.
        return !TextUtils.isEmpty(string) && string.contains(str);
    }

    public String getCachedChannel() {
        String channel = this.cachedChannel;
        // The value is memoized only once it is non-empty, so an empty stored channel is read
        // again from cacheStore on every call.
        if (TextUtils.isEmpty(channel)) {
            synchronized (this) {
                channel = this.cacheStore.getString(StringDecoder.decode("", ""), "");
                this.cachedChannel = channel;
            }
        }
        return channel;
    }

    public long getSyncInterval() {
        // Returns 30000 when nothing is stored.
        return prefs.getLong(StringDecoder.decode("", ""), 30000L);
    }

    public String buildCacheKey() {
        return TextHelper.newStringBuilder(StringDecoder.decode("", "")).append(this.appInfo.getCacheKeySuffix()).toString();
    }

    public String getStoredValue() {
        return this.cacheStore.getString(StringDecoder.decode("", ""), "");
    }

    /**
     * Returns null rather than an empty string when the key is absent.
     */
    public String getStoredValueOrNull() {
        return this.cacheStore.getString(StringDecoder.decode("", ""), null);
    }

    public boolean resolveAbTestFlag() {
        // Mode 0 means undecided. It is set once from the current process name: 2 if the name
        // contains the marker, otherwise 1. An empty process name leaves the mode at 0, so the
        // check runs again on the next call.
        if (this.appInfo.getMode() == 0) {
            String z = JsonUtils.currentProcessName();
            if (!TextUtils.isEmpty(z)) {
                this.appInfo.setMode(z.contains(StringDecoder.decode("", "")) ? 2 : 1);
            } else {
                this.appInfo.setMode(0);
            }
        }
        return this.appInfo.getMode() == 1;
    }

    public boolean isFlagEnabled() {
        // When nothing is stored, this defaults to whether the app's default flag is non-zero.
        return this.prefs.getBoolean(StringDecoder.decode("", ""), this.appInfo.getDefaultFlag() != 0);
    }

    /** The user unique id saved with the header. */
    public String getUserUniqueId() {
        // Returns null, not an empty string, when nothing is stored.
        return this.cacheStore.getString(StringDecoder.decode("", ""), null);
    }
}

package com.syraria;

import util2.StringDecoder;

import android.content.Context;
import android.text.TextUtils;

import java.util.Objects;

public class TimestampTracker {
    public static volatile TimestampTracker instance;
    public final KeyValueStore store;
    public final Context appContext;

    public TimestampTracker(Context ctx) {
        this.store = new KeyValueStore(StringDecoder.decode("", ""));
        this.appContext = ctx.getApplicationContext();
    }

    public void recordInterval(long interval) {
        String sdkNamespace = StringDecoder.decode("", "");
        store.putLong(sdkNamespace + StringDecoder.decode("", ""), interval);
        store.putLong(sdkNamespace + StringDecoder.decode("", ""), System.currentTimeMillis());
    }

    public final boolean isIntervalElapsed(String sdkNamespace) {
        long savedInterval = store.getLong(sdkNamespace + StringDecoder.decode("", ""), 0);
        if (savedInterval > 0) {
            long lastRecord = store.getLong(sdkNamespace + StringDecoder.decode("", ""), 0);
            long elapsed = Math.abs(System.currentTimeMillis() - lastRecord);
            return (elapsed / 1000) >= savedInterval;
        }
        return true;
    }

    public long getInterval() {
        return store.getLong(StringDecoder.decode("", ""), 0);
    }

    public class KeyValueStore {
        public final String keyPrefix;

        public KeyValueStore(String sdkNamespace) {
            keyPrefix = !TextUtils.isEmpty(sdkNamespace) ? sdkNamespace + StringDecoder.decode("", "") : sdkNamespace;
        }

        public final void putString(String key, String value) {
            try {
                if (DeviceUtils.isMainProcess(DeviceInfoCollector.appContext)) {
                    final PreferenceStore store = PreferenceStore.getInstance();
                    Objects.requireNonNull(store);

                    if (!TextUtils.isEmpty(key)) {
                        store.prefs.edit().putString(key, value).apply();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public void putLong(String key, long num) {
            key = keyPrefix + key;
            putString(key, String.valueOf(num));
        }

        public long getLong(String key, long defVal) {
            String rs = String.valueOf(defVal);
            key = keyPrefix + key;
            try {
                try {
                    if (DeviceUtils.isMainProcess(DeviceInfoCollector.appContext)) {
                        PreferenceStore sp = PreferenceStore.getInstance();
                        rs = sp.prefs.getString(key, rs);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } finally {
            }
            try {
                return Long.parseLong(rs);
            } catch (Exception e) {
                return defVal;
            }
        }
    }
}

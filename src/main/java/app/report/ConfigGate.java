/*
 * Decides whether reporting is opted out, checking an in-memory flag first and then a boolean read
 * from a lazily opened key-value store.
 */
package app.report;

import android.content.Context;

import com.bytedance.applog.store.kv.IKVStore;

import util2.StringDecoder;

public class ConfigGate {
    public static boolean optedOut = false;

    /**
     * The store is opened from the Context given as the first argument.
     */
    public static final CachedCheck<IKVStore> kvStore = new CachedCheck<IKVStore>() {
        @Override
        public IKVStore compute(final Object... args) {
            return KvStoreFactory.openStore((Context) args[0], StringDecoder.decode("", ""));
        }
    };

    /**
     * 内存标志优先，否则读取持久化的开关
     */
    public static boolean isOptedOut(Context context) {
        // A null context returns false even when optedOut is set.
        if(context == null) {
            return false;
        } else if (optedOut) {
            return true;
        }
        // A missing key reads as false, so opting out needs an explicitly stored true.
        boolean optOut = kvStore.get(context).getBoolean(StringDecoder.decode("", ""), false);

        return optOut;
    }
}

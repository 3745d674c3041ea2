// Stand-in for the AppLog SDK's key-value store interface (com.bytedance.applog.store.kv.IKVStore): called members only.
package com.bytedance.applog.store.kv;

import java.util.Map;
import java.util.Set;

public interface IKVStore {
    Map<String, ?> getAll();

    boolean contains(String key);

    IKVStore putBoolean(String key, boolean value);

    IKVStore putInt(String key, int value);

    IKVStore putLong(String key, long value);

    IKVStore putString(String key, String value);

    IKVStore putStringSet(String key, Set<String> values);

    IKVStore remove(String key);

    IKVStore clear();

    String getString(String key, String def);

    boolean getBoolean(String key, boolean def);

    int getInt(String key, int def);

    long getLong(String key, long def);

    Set<String> getStringSet(String key, Set<String> def);
}

// Stand-in for the AppLog SDK's key-value store settings (com.bytedance.applog.store.kv.KVStoreConfig): plain or AES mode.
package com.bytedance.applog.store.kv;

public class KVStoreConfig {
    public static final KVStoreConfig DEFAULT_CONFIG = new KVStoreConfig(false, null);

    private final boolean securityMode;
    private final String aesKey;

    public KVStoreConfig(boolean securityMode, String aesKey) {
        this.securityMode = securityMode;
        this.aesKey = aesKey;
    }

    public boolean isSecurityMode() {
        return securityMode;
    }

    public String getAesKey() {
        return aesKey;
    }
}

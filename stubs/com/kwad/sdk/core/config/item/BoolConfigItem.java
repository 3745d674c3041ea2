/* Stand-in for the Kuaishou ad SDK's boolean config item (outside code): a key with its default value. */
package com.kwad.sdk.core.config.item;

public class BoolConfigItem {
    private final String key;
    private final boolean value;

    public BoolConfigItem(String key, boolean defaultValue) {
        this.key = key;
        this.value = defaultValue;
    }

    public String getKey() {
        return key;
    }

    public boolean getValue() {
        return value;
    }
}

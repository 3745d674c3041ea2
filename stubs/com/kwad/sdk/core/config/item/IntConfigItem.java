/* Stand-in for the Kuaishou ad SDK's int config item (outside code): a key with its default value. */
package com.kwad.sdk.core.config.item;

public class IntConfigItem {
    private final String key;
    private final int value;

    public IntConfigItem(String key, int defaultValue) {
        this.key = key;
        this.value = defaultValue;
    }

    public String getKey() {
        return key;
    }

    public int getValue() {
        return value;
    }
}

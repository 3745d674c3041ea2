/* Stand-in for the Kuaishou ad SDK's int config item (outside code): the default value given with its key. */
package com.kwad.sdk.core.config.item;

public class IntConfigItem {
    private final int value;

    public IntConfigItem(String key, int defaultValue) {
        this.value = defaultValue;
    }

    public int getValue() {
        return value;
    }
}

/* Stand-in for the Kuaishou ad SDK's boolean config item (outside code): the default value given with its key. */
package com.kwad.sdk.core.config.item;

public class BoolConfigItem {
    private final boolean value;

    public BoolConfigItem(String key, boolean defaultValue) {
        this.value = defaultValue;
    }

    public boolean getValue() {
        return value;
    }
}

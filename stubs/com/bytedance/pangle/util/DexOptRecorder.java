// Stand-in for the Pangle plugin host's record of optimised plugin dex files.
package com.bytedance.pangle.util;

import java.util.HashMap;
import java.util.Map;

public final class DexOptRecorder {
    private static final DexOptRecorder INSTANCE = new DexOptRecorder();
    private final Map<String, Boolean> optimized = new HashMap<>();

    public static DexOptRecorder getInstance() {
        return INSTANCE;
    }

    public synchronized void setOptimized(String pluginName, Integer version, boolean done) {
        optimized.put(pluginName + "_" + version, done);
    }

    public synchronized boolean isOptimized(String pluginName, int version) {
        return Boolean.TRUE.equals(optimized.get(pluginName + "_" + version));
    }
}

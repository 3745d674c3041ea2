// Stand-in for the Pangle plugin host's record of optimised plugin dex files: nothing here reads the record back,
// so it keeps none.
package com.bytedance.pangle.util;

public final class DexOptRecorder {
    private static final DexOptRecorder INSTANCE = new DexOptRecorder();

    public static DexOptRecorder getInstance() {
        return INSTANCE;
    }

    public void setOptimized(String pluginName, Integer version, boolean done) {
    }
}

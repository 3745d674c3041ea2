// Stand-in for the Pangle plugin host's global settings: the host sets none, so each holds its default.
package com.bytedance.pangle;

import java.io.File;

public final class GlobalParam {
    private static final GlobalParam INSTANCE = new GlobalParam();

    public static GlobalParam getInstance() {
        return INSTANCE;
    }

    public File getDownloadDir() {
        return null;
    }

    public boolean isCloseBgDex2oat() {
        return false;
    }

    public long getDexOptDelayTime() {
        return 0;
    }
}

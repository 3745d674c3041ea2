// Stand-in for the Pangle plugin host's global settings.
package com.bytedance.pangle;

import java.io.File;

public final class GlobalParam {
    private static final GlobalParam INSTANCE = new GlobalParam();
    private File downloadDir;
    private boolean closeBgDex2oat;
    private long dexOptDelayTime;

    public static GlobalParam getInstance() {
        return INSTANCE;
    }

    public File getDownloadDir() {
        return downloadDir;
    }

    public void setDownloadDir(File downloadDir) {
        this.downloadDir = downloadDir;
    }

    public boolean isCloseBgDex2oat() {
        return closeBgDex2oat;
    }

    public void setCloseBgDex2oat(boolean closeBgDex2oat) {
        this.closeBgDex2oat = closeBgDex2oat;
    }

    public long getDexOptDelayTime() {
        return dexOptDelayTime;
    }
}

// Stand-in for the Pangle plugin host's loaded-plugin record.
package com.bytedance.pangle.plugin;

import java.util.ArrayList;
import java.util.List;

public class Plugin {
    public final String mPkgName;
    public ClassLoader mClassLoader;
    public List<String> mSharedHostSos = new ArrayList<>();

    public Plugin(String pkgName, ClassLoader classLoader) {
        this.mPkgName = pkgName;
        this.mClassLoader = classLoader;
    }
}

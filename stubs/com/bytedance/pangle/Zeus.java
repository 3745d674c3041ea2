// Stand-in for the Pangle plugin host (Zeus): the host program that loads plugins is not rebuilt here.
package com.bytedance.pangle;

import android.content.Context;

import com.bytedance.pangle.plugin.Plugin;
import com.bytedance.pangle.plugin.PluginManager;

public final class Zeus {
    private static Context appApplication;

    private Zeus() {
    }

    public static void init(Context context) {
        appApplication = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Context getAppApplication() {
        return appApplication;
    }

    public static boolean hasInit() {
        return appApplication != null;
    }

    public static Plugin getPlugin(String packageName) {
        return PluginManager.getInstance().getPlugin(packageName);
    }

    /**
     * Only checks the registry; Pangle's Zeus loads the plugin here.
     */
    public static boolean loadPlugin(String packageName) {
        return getPlugin(packageName) != null;
    }
}

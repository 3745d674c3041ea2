// Stand-in for the Pangle plugin host's plugin registry.
package com.bytedance.pangle.plugin;

import java.util.HashMap;
import java.util.Map;

public final class PluginManager {
    private static final PluginManager INSTANCE = new PluginManager();
    private final Map<String, Plugin> plugins = new HashMap<>();

    public static PluginManager getInstance() {
        return INSTANCE;
    }

    public synchronized Plugin getPlugin(String packageName) {
        return plugins.get(packageName);
    }

    public synchronized void addPlugin(Plugin plugin) {
        plugins.put(plugin.mPkgName, plugin);
    }
}

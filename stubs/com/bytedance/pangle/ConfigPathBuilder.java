// Stand-in for the Pangle plugin host's directory names.
package com.bytedance.pangle;

public final class ConfigPathBuilder {
    public static String internalDirName = "plugins";
    public static String downloadDirName = "plugin_downloads";
    public static String pluginRootDirName = "plugin_root";

    private ConfigPathBuilder() {
    }
}

/*
 * Lists the .apk, .dex and .jar files in a plugin version's directory as absolute paths, in sorted
 * order, joined by the platform path separator.
 */
package com.bytedance.pangle.install;

import com.bytedance.pangle.runtime.PluginPathManager;

import java.io.File;
import java.util.Arrays;

/** Lists the dex-bearing files of an installed plugin version, joined by the path separator. */
public final class MessageBuilder {
    private MessageBuilder() {
    }

    public static String build(String pluginName, int version) {
        File[] files = new File(PluginPathManager.getPluginApkDir(pluginName, version)).listFiles();
        // listFiles gives null when the directory is missing or unreadable, and that case is
        // reported as an empty string.
        if (files == null) {
            return "";
        }
        // Sorting by path makes the order stable, since listFiles promises no order.
        Arrays.sort(files);
        StringBuilder sb = new StringBuilder();
        for (File file : files) {
            String name = file.getName();
            if (file.isFile() && (name.endsWith(".apk") || name.endsWith(".dex") || name.endsWith(".jar"))) {
                if (sb.length() > 0) {
                    sb.append(File.pathSeparatorChar);
                }
                sb.append(file.getAbsolutePath());
            }
        }
        return sb.toString();
    }
}

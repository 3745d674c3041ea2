/* Stand-in for com.qq.e.comm.managers.plugin.PluginStrings of the GDT ad SDK (outside code that cannot be had): the members this project calls. */
package com.qq.e.comm.managers.plugin;

public class PluginStrings {
    public static java.lang.String get(java.lang.String p0) { return null; }
}

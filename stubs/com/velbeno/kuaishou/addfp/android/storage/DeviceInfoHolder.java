/* Stand-in for com.velbeno.kuaishou.addfp.android.storage.DeviceInfoHolder of the Kuaishou device-fingerprint SDK (outside code that cannot be had): the members this project calls. */
package com.velbeno.kuaishou.addfp.android.storage;

public class DeviceInfoHolder {
    public static com.velbeno.kuaishou.addfp.android.storage.DeviceInfoCollector INSTANCE;
    public static Object collector;
}

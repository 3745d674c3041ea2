// Stand-in for the Pangle plugin host's service-binder interface.
package com.bytedance.pangle;

import android.content.ComponentName;
import android.content.Intent;
import android.os.IInterface;

public interface PluginBinder extends IInterface {
    ComponentName startService(Intent intent, String pluginName);

    boolean stopService(Intent intent, String pluginName);

    boolean bindService(Intent intent, ServiceConnectionListener listener, int flags, String pluginName);

    void unbindService(ServiceConnectionListener listener);

    abstract class PluginBinderStub implements PluginBinder {
    }
}

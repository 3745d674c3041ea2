// Stand-in for the Pangle plugin host's service-binder interface.
package com.bytedance.pangle;

import android.content.ComponentName;
import android.content.Intent;
import android.os.RemoteException;
import android.os.IInterface;

public interface PluginBinder extends IInterface {
    ComponentName startService(Intent intent, String pluginName) throws RemoteException;

    boolean stopService(Intent intent, String pluginName) throws RemoteException;

    boolean bindService(Intent intent, ServiceConnectionListener listener, int flags, String pluginName) throws RemoteException;

    void unbindService(ServiceConnectionListener listener) throws RemoteException;

    abstract class PluginBinderStub implements PluginBinder {
    }
}

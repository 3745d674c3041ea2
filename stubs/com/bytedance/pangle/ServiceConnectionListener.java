// Stand-in for the Pangle plugin host's service-connection callback (an AIDL interface there).
package com.bytedance.pangle;

import android.content.ComponentName;
import android.os.IBinder;
import android.os.RemoteException;

public interface ServiceConnectionListener {
    void onServiceConnected(ComponentName name, IBinder service) throws RemoteException;

    void onServiceDisconnected(ComponentName name);

    int getConnectionId() throws RemoteException;
}

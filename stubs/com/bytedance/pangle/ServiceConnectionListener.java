// Stand-in for the Pangle plugin host's service-connection callback.
package com.bytedance.pangle;

import android.content.ComponentName;
import android.os.IBinder;

public interface ServiceConnectionListener {
    void onServiceConnected(ComponentName name, IBinder service);

    void onServiceDisconnected(ComponentName name);

    int getConnectionId();
}

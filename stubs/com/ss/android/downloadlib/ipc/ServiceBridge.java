// Stand-in for the ad SDK's binder client of the app market's in-app-open service (a service of another app,
// which is not on this device): not the SDK. bind() finds no such service, so nothing is bound and sendEvent()
// hands the event to no one; the callback, when given, hears that it was not sent.
package com.ss.android.downloadlib.ipc;

import android.content.Context;

import com.ss.android.downloadlib.ipc.service.IpcEvent;

public class ServiceBridge {
    private static final ServiceBridge INSTANCE = new ServiceBridge();
    private volatile boolean bound;

    /** Told whether an event reached the service. */
    public interface SendCallback {
        void onResult(boolean sent);
    }

    public static ServiceBridge getInstance() {
        return INSTANCE;
    }

    public boolean bind(Context context, boolean autoConnect) {
        bound = false;
        return bound;
    }

    public void sendEvent(IpcEvent event, SendCallback callback) {
        if (callback != null) {
            callback.onResult(bound && event != null);
        }
    }

    public void unbind() {
        bound = false;
    }
}

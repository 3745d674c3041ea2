// Stand-in for the ad SDK's event parcel to the app market's in-app-open service: not the SDK. Only the fields
// that the jump helper fills.
package com.ss.android.downloadlib.ipc.service;

public class IpcEvent {
    public int eventType;
    public int status;
    public String message;
}

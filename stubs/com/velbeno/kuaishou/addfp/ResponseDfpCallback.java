/* Stand-in for the device-fingerprint SDK's result callback (outside code): the host hands it in. */
package com.velbeno.kuaishou.addfp;

public interface ResponseDfpCallback {
    void onFailed(int code, String msg);
}

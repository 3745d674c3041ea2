/* Stand-in for the device-fingerprint SDK's command result (outside code): exit code, output and error output. */
package com.velbeno.kuaishou.addfp.android.util;

public class IdEntry {
    public final int result;
    public final String successMsg;
    public final String errorMsg;

    public IdEntry(int result, String successMsg, String errorMsg) {
        this.result = result;
        this.successMsg = successMsg;
        this.errorMsg = errorMsg;
    }
}

/* Stand-in for the Kuaishou ad SDK's network errors (outside code): a code and a message each. */
package com.kwad.sdk.core.network;

public enum NetworkError {
    TIMEOUT(-1000, "timeout"),
    UNKNOWN(-1001, "unknown error");

    public final int errorCode;
    public final String msg;

    NetworkError(int errorCode, String msg) {
        this.errorCode = errorCode;
        this.msg = msg;
    }
}

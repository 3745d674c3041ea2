/*
 * Runnable that reports a bind failure by passing its stored error code and message to the
 * callback's onFail. The failure is delivered on whichever thread runs it.
 */
package app.report;

import com.bytedance.applog.oneid.IDBindCallback;

public final class BindFailureTask implements Runnable {

    public final IDBindCallback callback;
    public final int errorCode;
    public final String message;

    public BindFailureTask(IDBindCallback callback, int errorCode, String message) {
        this.callback = callback;
        this.errorCode = errorCode;
        this.message = message;
    }

    @Override
    public final void run() {
        callback.onFail(errorCode, message);
    }

}

/*
 * Shared no-op callback for eCPM reports: ok discards the result, so reports are fire-and-forget.
 */
package app.ads;

import com.evtelin.connect.core.Callback;

/**
 * 向接口上报ECPM信息的回调，单例
 */
public final class EcpmReportCallback implements Callback<Void> {
    public static final EcpmReportCallback INSTANCE = new EcpmReportCallback();

    @Override
    public void ok(Void value) {
        // ignore
    }
}

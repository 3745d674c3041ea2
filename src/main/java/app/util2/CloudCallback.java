/*
 * Single shared callback for the cloud configuration request: a successful result is handed to
 * AnalyticsManager, while errors and warnings go to the library's default handlers.
 */
package app.util2;

import com.evtelin.connect.core.Callback;
import com.evtelin.connect.core.CallbackDefaults;

import java.util.List;

/**
 * 云配置回调处理类
 */
public final class CloudCallback implements Callback {

    /**
     * Passed to every ConnectProduct.getClouds call made by AnalyticsManager.requestCloudConfig.
     */
    public static final CloudCallback instance = new CloudCallback();

    @Override
    public void error(Integer code, String message) {
        CallbackDefaults.error(this, code, message);
    }

    @Override
    public final void ok(Object data) {
        // The payload is treated as a raw list of cloud entries, and its element type is checked
        // only when AnalyticsManager casts each entry.
        AnalyticsManager.onCloudsReceived((List) data);
    }

    @Override
    public void warn(Integer code, String message) {
        CallbackDefaults.warn(this, code, message);
    }
}

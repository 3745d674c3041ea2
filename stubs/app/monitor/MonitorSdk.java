// Stand-in for the attribution monitor SDK (ocean engine): not the SDK. init keeps the options it is given (their
// debug flag is read back); the device reports and events it is given are not uploaded.
package app.monitor;

import android.app.Application;
import android.content.Context;

import org.json.JSONObject;

import app.settings.ScanOptions;

public class MonitorSdk {
    public static final MonitorSdk instance = new MonitorSdk();
    public static ScanOptions config = new ScanOptions();

    public void init(Application application, ScanOptions options) {
        config = options;
    }

    public void reportDeviceInfo(Context context) {
    }

    public void record(JSONObject event) {
    }
}

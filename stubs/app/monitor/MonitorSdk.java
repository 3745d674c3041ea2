// Stand-in for the attribution monitor SDK (ocean engine): not the SDK. init records the application and its
// options; it keeps the device reports and events it is given in memory; nothing is uploaded.
package app.monitor;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.settings.ScanOptions;

public class MonitorSdk {
    public static final MonitorSdk instance = new MonitorSdk();
    public static ScanOptions config = new ScanOptions();

    public Application application;
    public ScanOptions options;
    private final List<JSONObject> reports = new ArrayList<>();

    public void init(Application application, ScanOptions options) {
        this.application = application;
        this.options = options;
        config = options;
    }

    public synchronized void reportDeviceInfo(Context context) {
        JSONObject info = new JSONObject();
        try {
            info.put("event", "device_info");
            info.put("package", context.getPackageName());
            info.put("model", Build.MODEL);
            info.put("manufacturer", Build.MANUFACTURER);
            info.put("os_version", Build.VERSION.RELEASE);
            info.put("android_id", Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        } catch (org.json.JSONException ignored) {
        }
        reports.add(info);
    }

    public synchronized void record(JSONObject event) {
        reports.add(event);
    }

    /** What the SDK has been given to report, oldest first. */
    public synchronized List<JSONObject> getReports() {
        return Collections.unmodifiableList(new ArrayList<>(reports));
    }
}

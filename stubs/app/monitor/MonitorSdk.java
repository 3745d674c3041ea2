// Stand-in for the monitor (attribution) SDK: init records the application and its options.
package app.monitor;

import android.app.Application;

import app.settings.ScanOptions;

public class MonitorSdk {
    public static final MonitorSdk instance = new MonitorSdk();

    public Application application;
    public ScanOptions options;

    public void init(Application application, ScanOptions options) {
        this.application = application;
        this.options = options;
    }
}

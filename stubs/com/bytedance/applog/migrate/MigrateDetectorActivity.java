// Stand-in for the AppLog SDK's migration marker activity (com.bytedance.applog.migrate.MigrateDetectorActivity):
// only its component-enabled state is read.
package com.bytedance.applog.migrate;

import android.app.Activity;

public class MigrateDetectorActivity extends Activity {
}

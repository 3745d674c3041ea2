/*
 * Decides once, at construction, whether the app counts as migrated, by comparing the package
 * manager's enabled state of MigrateDetectorActivity with a state saved in a key-value store.
 * getInstance builds one shared instance with double-checked locking. disableMigrationDetector
 * disables the component and saves the disabled value, which later constructions compare against.
 */
package app.report;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.WorkerThread;

import com.bytedance.applog.migrate.MigrateDetectorActivity;
import com.bytedance.applog.store.kv.IKVStore;

import app.logging2.LoggerFactory;
import util2.StringDecoder;

public final class MigrationDetector {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance.
     */
    public static volatile MigrationDetector instance;

    /**
     * Only the first context is used; later calls return the cached instance whatever context they
     * pass.
     */
    public static MigrationDetector getInstance(Context ctx) {
        if (instance == null) {
            synchronized(MigrationDetector.class) {
                if (instance == null) {
                    instance = new MigrationDetector(ctx);
                }
            }
        }
        return instance;
    }

    public final IKVStore store;
    public final PackageManager packageManager;
    public final ComponentName componentName;

    /**
     * Fixed at construction; calling disableMigrationDetector does not update it.
     */
    public final boolean migrated;

    @WorkerThread
    public MigrationDetector (Context ctx) {
        Context appCtx = ctx.getApplicationContext();
        store = KvStoreFactory.openStore(appCtx, StringDecoder.decode("", ""));
        packageManager = appCtx.getPackageManager();
        Class<?> AppExporterClz = MigrateDetectorActivity.class;
        componentName = new ComponentName(ctx, AppExporterClz);
        int appEnabledSetting;
        // If the state cannot be queried, migrated is false and the store is not read.
        try {
            appEnabledSetting = packageManager.getComponentEnabledSetting(componentName);
        } catch (Exception e) {
            migrated = false;
            LoggerFactory.getLogger().logDebug(TextHelper.newStringBuilder(StringDecoder.decode("", ""))
                    .append(migrated).toString());
            return;
        }
        // A missing key reads as the default state, which can never satisfy the migrated test.
        int sandBoxSavedSetting = store.getInt(StringDecoder.decode("", ""), APP_STATE_ML_VALUE_DEFAULT);
        LoggerFactory.getLogger().logDebug(TextHelper.newStringBuilder(StringDecoder.decode("", ""))
                .append(describeState(appEnabledSetting)).append(StringDecoder.decode("", ""))
                .append(describeState(sandBoxSavedSetting)).toString());
        // True only when the component is back at its default state while the store still says
        // disabled: component 0 with stored 2 gives true; component 2 with stored 2 gives false.
        migrated = appEnabledSetting == APP_STATE_ML_VALUE_DEFAULT && sandBoxSavedSetting == APP_STATE_VALUE_DISABLED;
        LoggerFactory.getLogger().logDebug(TextHelper.newStringBuilder(StringDecoder.decode("", ""))
                .append(migrated).toString());

    }


    /**
     * Turns a state into a log label; unknown values get the fallback label.
     */
    public static String describeState(int state) {
        switch (state) {
            case APP_STATE_ML_VALUE_DEFAULT:
                return StringDecoder.decode("", "");
            case APP_STATE_ML_VALUE_ENABLED:
                return StringDecoder.decode("", "");
            case APP_STATE_VALUE_DISABLED:
                return StringDecoder.decode("", "");
        }
        return StringDecoder.decode("", "");
    }

    public void disableMigrationDetector() {
        LoggerFactory.getLogger().logDebug(StringDecoder.decode("", ""));
        // DONT_KILL_APP keeps the process running while the component is disabled.
        packageManager.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        store.putInt(StringDecoder.decode("", ""), APP_STATE_VALUE_DISABLED);
    }

    private static final int APP_STATE_ML_VALUE_ENABLED = PackageManager.COMPONENT_ENABLED_STATE_ENABLED;
    private static final int APP_STATE_ML_VALUE_DEFAULT = PackageManager.COMPONENT_ENABLED_STATE_DEFAULT;

    /**
     * Matches PackageManager.COMPONENT_ENABLED_STATE_DISABLED, the state applied just before this
     * value is stored.
     */
    private static final int APP_STATE_VALUE_DISABLED = 2;


}

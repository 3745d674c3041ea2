/*
 * Collects startup steps as Boolean suppliers in a static list and runs them in insertion order
 * when run() is called. injectionFuseOceanengine switches the attribution way to FUSE and queues a
 * step that starts MonitorSdk on the main thread, while injectionCustom queues any caller step.
 * Steps queued after run() only take effect on a later run().
 */
package com.evtelin.connect.register;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import app.monitor.MonitorSdk;
import app.settings.ScanOptions;
import com.evtelin.connect.cache.ContextLocal;
import com.evtelin.connect.enums.AttributionParamWayEnum;
import com.evtelin.connect.util.ConnectLogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import util2.StringDecoder;

public class AttributionAccurateBeforeRegister {

    private static final List<Supplier<Boolean>> ASSEMBLY_LINE = new ArrayList<>();

    public static AttributionParamWayEnum attributionWayEnum = AttributionParamWayEnum.LOCAL;

    /**
     * Walks down the ContextWrapper base-context chain until it finds an Activity; a null or any
     * other non-wrapper context ends the walk with a RuntimeException.
     */
    private static Activity getActivityFromContext(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        } else if (context instanceof ContextWrapper) {
            Context baseContext = ((ContextWrapper)context).getBaseContext();
            return getActivityFromContext(baseContext);
        } else {
            throw new RuntimeException(StringDecoder.decode("", ""));
        }
    }

    public static void injectionFuseOceanengine() {

        attributionWayEnum = AttributionParamWayEnum.FUSE;

        ASSEMBLY_LINE.add(() -> {
            try {
                Handler handler = new Handler(Looper.getMainLooper());

                handler.post(() -> {
                    // Initialize page monitoring on the main thread
                    Context applicationContext = ContextLocal.getContext();
                    ScanOptions options = new ScanOptions();
                    options.hidden = false;
                    // The stored context must be an Application, or this cast throws later on the
                    // main thread, outside the try around handler.post; true is returned as soon
                    // as the block is posted.
                    MonitorSdk.instance.init((Application) applicationContext, options);
                });

                return true;
            } catch (Exception e) {
                ConnectLogUtil.output(e, StringDecoder.decode("", ""));
                return false;
            }
        });
    }

    public static void run() {
        // Below API 24 (Android N) nothing runs, since java.util.function.Supplier is only
        // available from that level.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return;
        }

        // The list is never cleared, so each step runs again on every run() call, and its Boolean
        // result is ignored.
        for (Supplier<Boolean> supplier : ASSEMBLY_LINE) {
            supplier.get();
        }
    }

    public static void injectionCustom(Supplier<Boolean> supplier) {
        ASSEMBLY_LINE.add(supplier);
    }
}

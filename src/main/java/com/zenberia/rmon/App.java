/*
 * Application entry point: onCreate sets the static context, starts the router and connect SDKs,
 * and tracks activities in a static list. When a stored flag is true it also initialises the SDKs
 * and starts attribution. The attribution result is kept, and one registered callback receives it
 * through a synchronized pair of methods, whichever of the two happens first.
 */
package com.zenberia.rmon;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evtelin.connect.ConnectAppUser;
import com.evtelin.connect.ConnectApplication;
import com.evtelin.connect.core.Callback;
import com.evtelin.connect.dto.AttributionDto;
import com.evtelin.connect.enums.ServeEnum;
import com.evtelin.connect.register.AttributionAccurateBeforeRegister;
import com.evtelin.connect.vo.response.AttributionAccurateResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import analytics.ThinkingAnalytics;
import app.ui.SdkInitializer;
import app.util2.OaidManager;
import app.util2.PrefsUtils;
import util2.StringDecoder;

/**
 * The application: keeps the live activities, and after consent initialises the SDKs and runs attribution.
 */
public class App extends Application {
    public static Context appContext;
    public static final List<Activity> activities = new ArrayList<>();
    public static boolean pendingPopup;
    public static volatile boolean attributionPending;
    private static boolean attributionDone;
    private static AttributionAccurateResponse attributionResponse;
    private static Consumer<AttributionAccurateResponse> attributionCallback;

    @Override
    public void onCreate() {
        super.onCreate();
        // appContext is set before the rest of onCreate runs, so anything called below can read
        // it.
        appContext = getApplicationContext();
        ARouter.init(this);
        ConnectApplication.starter(this).setApp(ServeEnum.AD, StringDecoder.decode("", ""));
        AttributionAccurateBeforeRegister.injectionFuseOceanengine();
        // activities holds every activity created and not yet destroyed, in creation order; the
        // other lifecycle events are ignored.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                activities.remove(activity);
            }
        });
        // The stored flag defaults to false, so unless it was saved as true, neither SDK setup nor
        // attribution happens here.
        if (PrefsUtils.getBoolean(StringDecoder.decode("", ""), false)) {
            SdkInitializer.initSdk(this);
            startAttribution();
        }
    }

    /**
     * Starts attribution; {@link #attributionPending} stays true until its answer is in.
     */
    public static void startAttribution() {
        // Set before the request is sent so readers see it during the call; it is volatile because
        // readers may check it from other threads without the class lock.
        attributionPending = true;
        AttributionDto dto = new AttributionDto();
        // The request carries only the device's OAID.
        dto.setOaid(OaidManager.getOaid());
        ConnectAppUser.attributionAccurate(dto, new Callback<AttributionAccurateResponse>() {
            @Override
            public void ok(AttributionAccurateResponse response) {
                onAttributionResult(response);
            }

            @Override
            public void error(Integer code, String message) {
                // error and warn both end attribution with a null answer, just as ok does with a
                // response, so any of the three clears the pending state.
                onAttributionResult(null);
            }

            @Override
            public void warn(Integer code, String message) {
                onAttributionResult(null);
            }
        });
    }

    /**
     * Synchronized with setAttributionCallback so a result arriving while a callback is being
     * registered is neither lost nor delivered twice for that result.
     */
    private static synchronized void onAttributionResult(AttributionAccurateResponse response) {
        attributionPending = false;
        attributionDone = true;
        attributionResponse = response;
        // Only a real response is reported to analytics; a null from error or warn is still stored
        // and passed to the callback.
        if (response != null) {
            ThinkingAnalytics.INSTANCE.reportAttribution(response);
        }
        if (attributionCallback != null) {
            attributionCallback.accept(response);
        }
    }

    /**
     * Hands the attribution answer to the callback: now if it is in, else when it comes.
     */
    public static synchronized void setAttributionCallback(Consumer<AttributionAccurateResponse> callback) {
        // Replaces any earlier callback; only the latest one hears future results.
        attributionCallback = callback;
        if (attributionDone) {
            // A result already in, null included, is delivered at once while still holding the
            // class lock.
            callback.accept(attributionResponse);
        }
    }
}

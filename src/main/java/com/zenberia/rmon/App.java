package com.zenberia.rmon;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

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

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        ARouter.init(this);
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
        if (PrefsUtils.getBoolean(StringDecoder.decode("", ""), false)) {
            startAttribution();
        }
    }

    /**
     * Starts attribution; {@link #attributionPending} stays true until its answer is in.
     */
    public static void startAttribution() {
        attributionPending = true;
    }
}

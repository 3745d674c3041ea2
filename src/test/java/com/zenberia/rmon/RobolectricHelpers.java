/*
 * Static helpers with no state, shared by the Robolectric tests.
 */
package com.zenberia.rmon;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

// Shared helpers of the Robolectric tests: a fragment shown in a plain screen, and waiting for work that other
// threads hand to the main thread
public final class RobolectricHelpers {
    /**
     * A private constructor, so the class is never instantiated.
     */
    private RobolectricHelpers() {}

    // Adds the fragment to a started AppCompatActivity and runs the main looper
    public static ActivityController<AppCompatActivity> host(Fragment fragment) {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        // commitNow applies the add before returning, so the fragment's view exists when the
        // looper runs below.
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        // Idling runs the work that the fragment and the activity posted while starting.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    // Runs the main looper's due tasks every 20 ms until the condition holds or maxMillis have passed;
    // answers whether it holds
    public static boolean await(BooleanSupplier condition, long maxMillis) throws InterruptedException {
        // The deadline uses wall-clock time; with maxMillis of 0 the condition is checked without
        // running the looper.
        long end = System.currentTimeMillis() + maxMillis;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The condition is checked once more after the loop, so a condition that becomes true at
        // the deadline still counts.
        return condition.getAsBoolean();
    }
}

/*
 * Sets the shadowed WifiManager's connection and scan results, and advances the main looper in 50
 * ms steps until a condition holds, failing the test if the time limit passes first. nextStarted
 * builds on waitUntil by draining the application's queue of started activities until it meets the
 * wanted screen.
 */
package o0o0o0.ooo00o0.oo0o00o;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

// Shared set-up of the Wi-Fi tool tests: the device's Wi-Fi state and waiting for the screens' animations
final class ToolTestSupport {
    private ToolTestSupport() {}

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static void connectTo(String ssid, int rssi) {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(info).setRssi(rssi);
        // A fixed MAC address is set along with the SSID and signal level, so any screen that
        // shows it reads a stable value.
        shadowOf(info).setMacAddress("02:11:22:33:44:55");
        shadowOf(app().getSystemService(WifiManager.class)).setConnectionInfo(info);
    }

    static void scanResults(List<ScanResult> results) {
        shadowOf(app().getSystemService(WifiManager.class)).setScanResults(results);
    }

    // Runs the main looper (and so the screens' timers and animations) until the condition holds
    static void waitUntil(BooleanSupplier condition, long maxMillis) {
        long spent = 0;
        boolean met = condition.getAsBoolean();
        // Each turn advances the looper by 50 ms and counts 50 ms against the limit; the short
        // real sleep lets work on other threads progress. With maxMillis 500 the loop runs at most
        // 10 times after the first check.
        while (!met && spent < maxMillis) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            spent += 50;
            met = condition.getAsBoolean();
        }
        assertTrue("condition not met in " + maxMillis + " ms", met);
    }

    // Waits for the next screen started by the app and returns its intent
    static Intent nextStarted(Class<?> screen, long maxMillis) {
        Intent[] found = new Intent[1];
        waitUntil(() -> {
            // Every intent taken from the queue is consumed, so intents for other screens are
            // dropped and a later nextStarted never sees them.
            Intent intent = shadowOf(app()).getNextStartedActivity();
            while (intent != null) {
                if (intent.getComponent() != null && intent.getComponent().getClassName().equals(screen.getName())) {
                    found[0] = intent;
                    return true;
                }
                intent = shadowOf(app()).getNextStartedActivity();
            }
            return false;
        }, maxMillis);
        return found[0];
    }
}

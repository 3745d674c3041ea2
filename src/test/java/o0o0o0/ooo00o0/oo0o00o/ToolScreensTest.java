/*
 * Opens the app's tool screens under Robolectric and follows each one to what it opens next. Small
 * helpers build and set up an activity, read a TextView's text, and wait for a view to become
 * visible. The imported ToolTestSupport helpers wait on conditions and expect a given activity to
 * be started within a time limit. Most tests open a screen, check the figures it shows, tap where
 * needed and then expect ResultsPageActivity to start. The function-button test expects
 * PhoneAccelerationActivity instead.
 */
package o0o0o0.ooo00o0.oo0o00o;

import static o0o0o0.ooo00o0.oo0o00o.ToolTestSupport.app;
import static o0o0o0.ooo00o0.oo0o00o.ToolTestSupport.connectTo;
import static o0o0o0.ooo00o0.oo0o00o.ToolTestSupport.nextStarted;
import static o0o0o0.ooo00o0.oo0o00o.ToolTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.TextView;

import com.zenberia.rmon.App;
import com.zenberia.rmon.R;
import com.zenberia.rmon.RobolectricHelpers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

import o0o0o0.ooo00o0.oo0o00o.ui.activity.AntiRubbingNetActivity;
import o0o0o0.ooo00o0.oo0o00o.ui.activity.ElectricityDetectionActivity;
import o0o0o0.ooo00o0.oo0o00o.ui.activity.GarbageCleanupActivity;
import o0o0o0.ooo00o0.oo0o00o.ui.activity.NetworkAccelerationActivity;
import o0o0o0.ooo00o0.oo0o00o.ui.activity.PhoneAccelerationActivity;
import o0o0o0.ooo00o0.oo0o00o.ui.activity.PhoneCoolsDownActivity;
import o0o0o0.ooo00o0.oo0o00o.ui.activity.ResultsPageActivity;
import o0o0o0.ooo00o0.oo0o00o.ui.fragment.FunctionFragment;

@RunWith(RobolectricTestRunner.class)
public class ToolScreensTest {

    private static <T extends Activity> T open(Class<T> screen) {
        // setup drives the activity through create, start and resume, so its start-up work has
        // begun when the test looks at it.
        return Robolectric.buildActivity(screen).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void visible(Activity activity, int id, long maxMillis) {
        // Polls rather than checking once, because these screens reveal their views after a delay.
        waitUntil(() -> activity.findViewById(id).getVisibility() == View.VISIBLE, maxMillis);
    }

    @Test
    public void antiRubbingNetCountsConfiguredNetworksThenShowsItsResult() {
        connectTo("home", -50);
        WifiManager wifi = app().getSystemService(WifiManager.class);
        // Each SSID includes its quotes, as WifiManager stores configured names in quotes. Three
        // entries are added.
        for (String ssid : new String[]{"\"a\"", "\"b\"", "\"c\""}) {
            WifiConfiguration config = new WifiConfiguration();
            config.SSID = ssid;
            wifi.addNetwork(config);
        }
        AntiRubbingNetActivity screen = open(AntiRubbingNetActivity.class);
        visible(screen, R.id.constraintLayout, 5000);
        // The screen shows the number of configured networks, so the three added above read as 3.
        assertEquals("3", text(screen, R.id.connect_device));
        nextStarted(ResultsPageActivity.class, 5000);
    }

    @Test
    public void networkAccelerationLeadsToItsResult() {
        connectTo("home", -50);
        NetworkAccelerationActivity screen = open(NetworkAccelerationActivity.class);
        // The name given to connectTo must appear in the device name text.
        assertTrue(text(screen, R.id.device_name).contains("home"));
        nextStarted(ResultsPageActivity.class, 6000);
    }

    @Test
    public void functionButtonOpensItsScreenWhenTheAdFails() {
        Activity host = RobolectricHelpers.host(new FunctionFragment()).get();
        // with no screen to load it into, the full-screen ad fails at once
        App.activities.clear();
        // Even though the ad fails, the tap must still open the tool screen within two seconds.
        host.findViewById(R.id.phone_speed).performClick();
        nextStarted(PhoneAccelerationActivity.class, 2000);
    }

    @Test
    public void phoneAccelerationLeadsToItsResultAfterTheCountdown() {
        open(PhoneAccelerationActivity.class);
        // No tap is needed here: the countdown alone moves on to the result screen within five
        // seconds.
        nextStarted(ResultsPageActivity.class, 5000);
    }

    @Test
    public void coolDownShowsTheTemperatureThenItsResultOnTap() {
        PhoneCoolsDownActivity screen = open(PhoneCoolsDownActivity.class);
        int temperature = Integer.parseInt(text(screen, R.id.numeric_value));
        // Only a range is checked, 26 to 30 inclusive, not an exact value.
        assertTrue(temperature >= 26 && temperature <= 30);
        visible(screen, R.id.cool_down, 5000);
        // The count appears after the button, so the text is awaited before parsing, since
        // parseInt would throw on an empty string.
        waitUntil(() -> !text(screen, R.id.text_value).isEmpty(), 5000);
        int warmApps = Integer.parseInt(text(screen, R.id.text_value));
        // The warm app count must fall between 10 and 14, as the upper bound is exclusive.
        assertTrue(warmApps >= 10 && warmApps < 15);
        screen.findViewById(R.id.cool_down).performClick();
        nextStarted(ResultsPageActivity.class, 5000);
    }

    @Test
    public void electricityDetectionShowsItsCardThenItsResultOnTap() {
        ElectricityDetectionActivity screen = open(ElectricityDetectionActivity.class);
        // The card may take up to 8 s to appear, and the button then follows within 1 s.
        visible(screen, R.id.cardView, 8000);
        visible(screen, R.id.cool_down, 1000);
        screen.findViewById(R.id.cool_down).performClick();
        nextStarted(ResultsPageActivity.class, 5000);
    }

    @Test
    public void garbageCleanupShowsACacheOfOneAndAHalfMegabytesAsOnePointFive() throws Exception {
        // 1536 × 1024 bytes is 1.5 MiB, which the screen must show with two decimals as 1.50.
        Files.write(new File(app().getCacheDir(), "cached.bin").toPath(), new byte[1536 * 1024]);
        GarbageCleanupActivity screen = open(GarbageCleanupActivity.class);
        // Waits up to 7 s, as the figure is filled in some time after the screen opens.
        waitUntil(() -> text(screen, R.id.num).equals("1.50"), 7000);
    }
}

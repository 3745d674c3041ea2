/*
 * Checks the consent flow of WelcomeActivity: the first launch shows the popup; agreeing, by a tap
 * or by an AgreementEvent on RxBus, saves consent and opens AuditMainActivity after the progress;
 * refusing finishes the activity; and each link opens WebViewActivity while the popup stays open.
 * Audit mode is turned on through a system property: in that mode no fragment is pinned, and
 * outside it HomeFragment is pinned. tearDown clears the static popup, the pinned fragment and the
 * property, because all three outlive a test.
 */
package com.zenberia.rmon.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.dorlarex.libui.ui.activity.AuditMainActivity;
import com.dorlarex.libui.utils.FragmentSwitcher;
import com.zenberia.rmon.App;
import com.zenberia.rmon.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.event.AgreementEvent;
import app.ui.AppInstallRecord;
import app.util2.PrefsUtils;
import o0o0o0.ooo00o0.oo0o00o.rxbus.RxBus;
import o0o0o0.ooo00o0.oo0o00o.ui.fragment.HomeFragment;
import o0o0o0.ooo00o0.oo0o00o.ui.webview.WebViewActivity;
import util2.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    private static boolean consented() {
        // The flag is read with a default of false, so false also means nothing has been saved.
        return PrefsUtils.getBoolean(StringDecoder.decode("", ""), false);
    }

    private static WelcomeActivity launch() {
        return Robolectric.buildActivity(WelcomeActivity.class).setup().get();
    }

    private static void click(int id) {
        WelcomeActivity.agreementPopup.findViewById(id).performClick();
        // Idling runs the work the click listener posted before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent afterProgress(WelcomeActivity activity) {
        // Advances 31 s of simulated time so the delayed start runs; getNextStartedActivity is
        // null when nothing was started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        return shadowOf(activity).getNextStartedActivity();
    }

    @After
    public void tearDown() {
        WelcomeActivity.agreementPopup = null;
        FragmentSwitcher.setPinnedFragment(null);
        System.clearProperty(AppInstallRecord.AUDIT_SETTING);
    }

    @Test
    public void firstStartShowsTheConsentPopup() {
        WelcomeActivity activity = launch();
        assertTrue(WelcomeActivity.agreementPopup.isShowing());
        // Without consent, nothing is started even after the full progress time.
        assertNull(afterProgress(activity));
        assertFalse(consented());
    }

    @Test
    public void agreeSavesConsentStartsAttributionAndOpensTheShell() {
        System.setProperty(AppInstallRecord.AUDIT_SETTING, "true");
        // Reset so that the assertion after the click shows it was the click that set the flag.
        App.attributionPending = false;
        WelcomeActivity activity = launch();
        // the pref keys were stripped to one name, which the SDK start then reuses: record what agree writes
        List<Object> written = new ArrayList<>();
        SharedPreferences prefs = App.appContext.getSharedPreferences(PrefsUtils.touchRewriter, Context.MODE_PRIVATE);
        SharedPreferences.OnSharedPreferenceChangeListener listener = (p, key) -> written.add(p.getAll().get(key));
        // Registered after launch, so only the writes made by the click are recorded, in order.
        prefs.registerOnSharedPreferenceChangeListener(listener);
        // No idle follows the click, so attributionPending is checked before the looper delivers
        // the attribution answer.
        WelcomeActivity.agreementPopup.findViewById(R.id.tv_consent).performClick();
        // attribution has started; its answer comes through the main looper
        assertTrue(App.attributionPending);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(WelcomeActivity.agreementPopup.isShowing());
        // The first value written after the click must be TRUE, the saved consent.
        assertEquals(Boolean.TRUE, written.get(0));

        Intent next = afterProgress(activity);
        assertEquals(AuditMainActivity.class.getName(), next.getComponent().getClassName());
        // In audit mode the shell opens with no pinned fragment.
        assertNull(FragmentSwitcher.getPinnedFragment());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void outsideAuditModeTheShellShowsHome() {
        // The audit property is not set here, so the app runs outside audit mode.
        WelcomeActivity activity = launch();
        click(R.id.tv_consent);
        Intent next = afterProgress(activity);
        assertEquals(AuditMainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(FragmentSwitcher.getPinnedFragment() instanceof HomeFragment);
    }

    @Test
    public void anAgreementPostedOnTheBusDismissesThePopupAndStarts() {
        System.setProperty(AppInstallRecord.AUDIT_SETTING, "true");
        WelcomeActivity activity = launch();
        // Posting the event without touching the popup; idling delivers it on the main thread.
        RxBus.getInstance().post(new AgreementEvent());
        shadowOf(Looper.getMainLooper()).idle();
        // The reference itself is cleared, not just hidden, when consent arrives by the bus.
        assertNull(WelcomeActivity.agreementPopup);
        assertTrue(consented());
        Intent next = afterProgress(activity);
        assertEquals(AuditMainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void refuseFinishesTheActivity() {
        WelcomeActivity activity = launch();
        click(R.id.tv_refused);
        assertTrue(activity.isFinishing());
        // Refusing saves no consent.
        assertFalse(consented());
    }

    @Test
    public void eachLinkOpensItsPageInTheWebPage() {
        WelcomeActivity activity = launch();
        for (int link : new int[]{R.id.user_private_uri, R.id.privacy_policy_uri}) {
            click(link);
            Intent page = shadowOf(activity).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
            // The popup stays open after each link, so the next link can still be clicked.
            assertTrue(WelcomeActivity.agreementPopup.isShowing());
        }
    }
}

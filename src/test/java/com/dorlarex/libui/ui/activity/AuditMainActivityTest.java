/*
 * Robolectric tests of the audit main activity's tab bar and the FragmentSwitcher that puts one
 * page per tab into the content frame. Tab clicks and direct showTab calls are followed by idling
 * the main looper, because fragment transactions are committed asynchronously and only take effect
 * once it runs. A page pinned through FragmentSwitcher's static setter is shown under its own tab;
 * tearDown clears the pin so later tests start without one.
 */
package com.dorlarex.libui.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dorlarex.libui.utils.FragmentSwitcher;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AuditMainActivityTest {

    /**
     * Shown means attached and not hidden; a page left on a tab switch stays added but hidden.
     */
    private static boolean shown(Fragment fragment) {
        return fragment.isAdded() && !fragment.isHidden();
    }

    @After
    public void tearDown() {
        FragmentSwitcher.setPinnedFragment(null);
    }

    @Test
    public void tabsSwitchThePageInTheContentFrame() {
        AuditMainActivity activity = Robolectric.buildActivity(AuditMainActivity.class).setup().get();
        // With no pinned page, the not-audit tab is gone and the connect tab is checked at start.
        assertEquals(View.GONE, activity.tabs.rbNotAudit.getVisibility());
        assertTrue(activity.tabs.rbConnect.isChecked());
        Fragment connect = activity.fragmentSwitcher.getTabFragment0();
        assertTrue(shown(connect));

        activity.tabs.rbAssistant.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment assistant = activity.fragmentSwitcher.getTabFragment1();
        assertTrue(shown(assistant));
        assertFalse(shown(connect));

        activity.tabs.rbConnect.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Returning to the first tab reuses the fragment created at start instead of building a
        // new one.
        assertSame(connect, activity.fragmentSwitcher.getTabFragment0());
        assertTrue(shown(connect));
        assertFalse(shown(assistant));
    }

    @Test
    public void aTabWithoutItsLabelShowsTheFallbackPage() {
        AuditMainActivity activity = Robolectric.buildActivity(AuditMainActivity.class).setup().get();
        // Tab 4 is shown and then left for tab 5; tab 4's page stays added while tab 5's is the
        // one visible.
        activity.fragmentSwitcher.showTab(FragmentSwitcher.POSITION_TAB_4);
        activity.fragmentSwitcher.showTab(FragmentSwitcher.POSITION_TAB_5);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.fragmentSwitcher.getTabFragment4().isAdded());
        assertTrue(shown(activity.fragmentSwitcher.getTabFragment5()));
    }

    @Test
    public void aPinnedPageIsShownUnderItsOwnTab() {
        Fragment pinned = new Fragment();
        // Set before the activity is built, so the pin is in place when the activity sets itself
        // up.
        FragmentSwitcher.setPinnedFragment(pinned);
        AuditMainActivity activity = Robolectric.buildActivity(AuditMainActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.tabs.rbNotAudit.getVisibility());
        assertTrue(activity.tabs.rbNotAudit.isChecked());
        assertTrue(pinned.isAdded());
        // The pinned page sits in the same content frame that holds the tab pages.
        assertEquals(com.dorlarex.libui.R.id.content_frame, pinned.getId());
        assertTrue(shown(pinned));
    }
}

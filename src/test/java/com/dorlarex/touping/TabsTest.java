/*
 * Checks the casting tabs and pages while storage access is denied. The video picker shows its
 * no-access layout, and the assistant keeps its radio buttons, underline images and view pager in
 * step in both directions. The casting page puts the picker for the index it was started with into
 * its fragment slot, and the help page closes from its back button.
 */
package com.dorlarex.touping;

import static com.zenberia.rmon.RobolectricHelpers.host;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.os.Looper;
import android.os.Process;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.dorlarex.touping.activity.CastingHelpActivity;
import com.dorlarex.touping.activity.FifeScreenCastingActivity;
import com.dorlarex.touping.fragment.AssistantFragment;
import com.dorlarex.touping.fragment.MusicFragment;
import com.dorlarex.touping.fragment.VideoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TabsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    // Storage access not yet allowed: the pickers ask for it instead of reading the media store
    private void noStorageAccess() {
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);
    }

    @Test
    public void videoPickerAsksForStorageAccess() {
        noStorageAccess();
        VideoFragment videos = new VideoFragment();
        // The binding is read only after host has run, since a fragment has no view until it is
        // hosted.
        host(videos);
        assertEquals(View.VISIBLE, videos.getBinding().fifeNotLayout.getVisibility());
        assertEquals(View.GONE, videos.getBinding().dataLayout.getVisibility());
    }

    @Test
    public void assistantTabsSwitchThePickers() {
        noStorageAccess();
        AssistantFragment assistant = new AssistantFragment();
        host(assistant);
        assistant.getBinding().radioMusic.performClick();
        // Runs whatever the click queued on the main looper before the pager and underlines are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, assistant.getBinding().viewPager.getCurrentItem());
        // Tab 1 shows the second underline and hides the first with INVISIBLE, not GONE.
        assertEquals(View.VISIBLE, assistant.getBinding().imageLine2.getVisibility());
        assertEquals(View.INVISIBLE, assistant.getBinding().imageLine1.getVisibility());
        // The reverse direction: moving the pager to page 2 must check the image radio button,
        // here without idling the looper.
        assistant.getBinding().viewPager.setCurrentItem(2);
        assertTrue(assistant.getBinding().radioImage.isChecked());
    }

    @Test
    public void castingPageHostsThePickerOfItsIndexAndHelpCloses() {
        noStorageAccess();
        AppCompatActivity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Index 1 is expected to host MusicFragment, the same page that the assistant's music tab
        // selects as item 1.
        FifeScreenCastingActivity.Companion.start(from, 1);
        FifeScreenCastingActivity page = Robolectric.buildActivity(FifeScreenCastingActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        assertTrue(page.getSupportFragmentManager().findFragmentById(R.id.fragment) instanceof MusicFragment);

        CastingHelpActivity.Companion.start(from);
        CastingHelpActivity help = Robolectric.buildActivity(CastingHelpActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        help.getBinding().backImg.performClick();
        // isFinishing turns true as soon as the activity starts finishing, so the back click alone
        // must end it.
        assertTrue(help.isFinishing());
    }
}

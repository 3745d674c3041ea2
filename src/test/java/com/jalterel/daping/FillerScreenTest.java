/*
 * Checks that DateStampActivity opens with its layout and that the generated binding for that
 * layout finds its text view. It also checks that bind names the view it could not find.
 */
package com.jalterel.daping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import org.robolectric.RuntimeEnvironment;

import com.jalterel.daping.demo2.DateStampActivity;
import com.zenberia.rmon.databinding.WefComJalterelDapingNdxzyr17ActivityDjypyh7Binding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FillerScreenTest {
    @Test
    public void screenOpensWithItsLayoutAndItsBindingBindsIt() {
        Application app = RuntimeEnvironment.getApplication();
        // With this set, Robolectric's startActivity throws if the activity is not declared in the
        // manifest, so the start below also checks the declaration.
        shadowOf(app).checkActivities(true);
        app.startActivity(new Intent(app, DateStampActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        Intent started = shadowOf(app).getNextStartedActivity();
        // Built from the recorded Intent, as the system would start it.
        DateStampActivity activity = Robolectric.buildActivity(DateStampActivity.class, started).setup().get();
        assertNotNull(activity.findViewById(com.zenberia.rmon.R.id.tv_text_qgayji));
        WefComJalterelDapingNdxzyr17ActivityDjypyh7Binding binding =
                WefComJalterelDapingNdxzyr17ActivityDjypyh7Binding.inflate(LayoutInflater.from(activity));
        assertEquals(com.zenberia.rmon.R.id.tv_text_qgayji, binding.tvTextQgayji.getId());
        assertTrue(binding.getRoot() instanceof LinearLayout);
    }

    @Test
    public void bindReportsTheMissingView() {
        LinearLayout empty = new LinearLayout(RuntimeEnvironment.getApplication());
        try {
            WefComJalterelDapingNdxzyr17ActivityDjypyh7Binding.bind(empty);
            fail();
        } catch (NullPointerException e) {
            // The empty layout lacks the view, so bind throws a NullPointerException whose message
            // ends with the missing view's id name.
            assertTrue(e.getMessage().endsWith("tv_text_qgayji"));
        }
    }
}

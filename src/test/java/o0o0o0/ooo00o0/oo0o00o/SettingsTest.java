/*
 * Robolectric tests of the settings, about and help-and-feedback screens. Each clickable row must
 * start its target screen, and the settings checkbox must keep its toggled state when the screen
 * is built again. The feedback form must show its text length and clear the text on submit.
 * Screens go through a full setup, and started activities are read from the application's queue by
 * nextStarted.
 */
package o0o0o0.ooo00o0.oo0o00o;

import static o0o0o0.ooo00o0.oo0o00o.ToolTestSupport.app;
import static o0o0o0.ooo00o0.oo0o00o.ToolTestSupport.nextStarted;
import static org.junit.Assert.assertEquals;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.zenberia.rmon.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import o0o0o0.ooo00o0.oo0o00o.ui.activity.AboutUsActivity;
import o0o0o0.ooo00o0.oo0o00o.ui.activity.HelpAndFeedbackActivity;
import o0o0o0.ooo00o0.oo0o00o.ui.activity.SettingActivity;
import o0o0o0.ooo00o0.oo0o00o.ui.webview.WebViewActivity;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void settingsOpensAboutHelpAndTheWebPages() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.about_us_layout).performClick();
        // Each click must start the named screen within 500 ms of looper time; nextStarted skips
        // any other intents already queued.
        nextStarted(AboutUsActivity.class, 500);
        settings.findViewById(R.id.help_and_feedback_layout).performClick();
        nextStarted(HelpAndFeedbackActivity.class, 500);
        // The agreement and privacy rows both open WebViewActivity, so only the screen class is
        // checked, not which page it loads.
        settings.findViewById(R.id.user_service_agreement_layout).performClick();
        nextStarted(WebViewActivity.class, 500);
        settings.findViewById(R.id.privacy_policy_layout).performClick();
        nextStarted(WebViewActivity.class, 500);
    }

    @Test
    public void aboutOpensTheAgreementPages() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        about.findViewById(R.id.tv_privacy_policy).performClick();
        nextStarted(WebViewActivity.class, 500);
        about.findViewById(R.id.tv_service_agreement).performClick();
        nextStarted(WebViewActivity.class, 500);
    }

    @Test
    public void theSwitchKeepsItsStateAcrossVisits() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        CheckBox toggle = settings.findViewById(R.id.checkbox);
        boolean before = toggle.isChecked();
        toggle.performClick();
        assertEquals(!before, toggle.isChecked());

        // A new instance shows the toggled value, so the state must be kept outside the first
        // activity and not only in its views.
        SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(!before, ((CheckBox) again.findViewById(R.id.checkbox)).isChecked());
    }

    @Test
    public void feedbackCountsItsTextAndIsClearedOnSubmit() {
        HelpAndFeedbackActivity help = Robolectric.buildActivity(HelpAndFeedbackActivity.class).setup().get();
        EditText feedback = help.findViewById(R.id.feedback_content_edit);
        feedback.setText("slow network");
        // The counter shows the number of characters: "slow network" has 12.
        assertEquals("12", ((TextView) help.findViewById(R.id.edit_text_length)).getText().toString());
        help.findViewById(R.id.radio3).performClick();
        assertEquals(true, ((android.widget.RadioButton) help.findViewById(R.id.radio3)).isChecked());
        help.findViewById(R.id.submit).performClick();
        assertEquals("", feedback.getText().toString());
    }
}

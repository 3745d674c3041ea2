/*
 * Drives the app from its launcher activity through the consent popup, 31 simulated seconds of the
 * welcome screen and each visible tab of the screen that follows, printing every visible text view
 * that has text. It then launches a second time to show whether consent is asked again and which
 * screen opens. A screen or tab that throws is printed and the run goes on. The popup is a static
 * field of WelcomeActivity, so it is cleared by hand between the two launches.
 */
package com.zenberia.rmon;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zenberia.rmon.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;

import app.ui.AppInstallRecord;

/**
 * Starts the app under Robolectric from its launcher and prints what each screen shows:
 * {@code mvn -B test -Dtest=StartApp} (add {@code -Dapp.audit.mode=true} for audit mode).
 * Not a test of the suite: its name keeps it out of {@code mvn test}.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // the device: Wi-Fi on, no networks in range
        shadowOf((WifiManager) App.appContext.getSystemService(Context.WIFI_SERVICE)).setScanResults(new ArrayList<>());
        out("audit mode: " + AppInstallRecord.INSTANCE.isAuditMode());
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(App.appContext.getPackageName());
        // The first activity that answers the launcher intent is taken; get(0) throws if none
        // does.
        ResolveInfo info = App.appContext.getPackageManager().queryIntentActivities(launcher, 0).get(0);
        // An explicit class name lets open() load the activity by name.
        launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name);

        out("== first start");
        Activity welcome = open(launcher);
        // When no popup is showing, the links and the consent tap are skipped.
        if (WelcomeActivity.agreementPopup != null && WelcomeActivity.agreementPopup.isShowing()) {
            out("-- consent popup");
            print(WelcomeActivity.agreementPopup.getContentView(), "  ");
            for (int link : new int[]{R.id.user_private_uri, R.id.privacy_policy_uri}) {
                out("-- tap " + ((TextView) WelcomeActivity.agreementPopup.findViewById(link)).getText());
                WelcomeActivity.agreementPopup.findViewById(link).performClick();
                // Each link starts another activity, which is opened, printed and finished before
                // the next tap.
                open(shadowOf(welcome).getNextStartedActivity()).finish();
            }
            out("-- tap " + ((TextView) WelcomeActivity.agreementPopup.findViewById(R.id.tv_consent)).getText());
            WelcomeActivity.agreementPopup.findViewById(R.id.tv_consent).performClick();
        }
        // Advancing the main looper by 31 seconds of simulated time runs the delayed work the
        // welcome screen posted, including starting the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        Intent next = shadowOf(welcome).getNextStartedActivity();
        FragmentActivity shell = null;
        try {
            // The cast throws if the next screen is not a FragmentActivity, which the catch
            // reports like any other failure to open.
            shell = (FragmentActivity) open(next);
        } catch (RuntimeException e) {
            out("-- screen " + next.getComponent().getShortClassName() + " cannot open: " + e);
        }
        // A failed open leaves shell null, so tabs is null and the loop below does not run.
        ViewGroup tabs = shell == null ? null : shell.findViewById(R.id.radioGroup);
        for (int i = 0; tabs != null && i < tabs.getChildCount(); i++) {
            CompoundButton tab = (CompoundButton) tabs.getChildAt(i);
            if (tab.getVisibility() != View.VISIBLE) continue;
            out("-- tab " + tab.getText());
            try {
                tab.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                // Only fragments that are added and not hidden are printed, which are the page the
                // tapped tab shows.
                for (Fragment fragment : shell.getSupportFragmentManager().getFragments()) {
                    if (fragment.isAdded() && !fragment.isHidden()) {
                        out("  page " + fragment.getClass().getSimpleName());
                        if (fragment.getView() != null) print(fragment.getView(), "    ");
                    }
                }
            } catch (RuntimeException e) {
                out("  cannot open: " + e);
            }
        }

        out("== second start");
        // Cleared so that a non-null value afterwards can only come from the second launch.
        WelcomeActivity.agreementPopup = null;
        welcome = open(launcher);
        out("consent popup shown: " + (WelcomeActivity.agreementPopup != null));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        next = shadowOf(welcome).getNextStartedActivity();
        // Prints null when the welcome screen started nothing.
        out("then opens: " + (next == null ? null : next.getComponent().getShortClassName()));
    }

    private static void out(String line) {
        System.out.println("| " + line);
    }

    private static Activity open(Intent intent) throws Exception {
        // asSubclass throws if the named class is not an Activity.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start, resume and visible, so its views are
        // in place before printing.
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        out("-- screen " + cls.getSimpleName());
        print(activity.getWindow().getDecorView(), "  ");
        return activity;
    }

    private static void print(View view, String indent) {
        // A view that is invisible or gone is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) return;
        // Only text views with non-empty text print a line; a container prints nothing itself and
        // recurses into its children at the same indent.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}

/*
 * Robolectric tests of the library's secondary screens: the My tab's links, the about page, the
 * feedback form, the account cancel screen and the web page host. Pages are hosted through
 * RobolectricHelpers or built with Robolectric activity controllers. Each check reads what a
 * screen left behind: the next started intent, view text, toasts counted by ShadowToast, files on
 * disk, or a stored preference. The web page tests call the WebView's registered clients directly
 * to check its settings and how it reacts when a subresource fails.
 */
package com.dorlarex.libui.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dorlarex.libui.R;
import com.dorlarex.libui.ui.fragment.WebViewFragment;
import com.dorlarex.libui.utils.CacheManager;
import com.dorlarex.libui.utils.PrefsHelper;
import com.dorlarex.touping.fragment.MyFragment;
import com.zenberia.rmon.RobolectricHelpers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;

@RunWith(RobolectricTestRunner.class)
public class LibScreensTest {

    /**
     * Robolectric's application for the current test, used for the cache directory, package info
     * and starting screens.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Pops the next intent the host started and returns its target class name, or null if nothing
     * was started; each call consumes one intent, so every click below is checked on its own.
     */
    private static String started(AppCompatActivity host) {
        Intent next = shadowOf(host).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void myTabOpensEachPage() {
        MyFragment my = new MyFragment();
        AppCompatActivity host = RobolectricHelpers.host(my).get();

        // Checking right after each click means a click that starts nothing yields null instead of
        // matching a later intent.
        my.getBinding().aboutUsLayout.performClick();
        assertEquals(LibAboutUsActivity.class.getName(), started(host));
        my.getBinding().helpAndFeedbackLayout.performClick();
        assertEquals(LibHelpAndFeedbackActivity.class.getName(), started(host));
        my.getBinding().privacyPolicyLayout.performClick();
        // The privacy policy, agreement and ICP rows all open the same web page activity; which
        // address it loads is not checked here.
        assertEquals(LibWebViewActivity.class.getName(), started(host));
        my.getBinding().userServiceAgreementLayout.performClick();
        assertEquals(LibWebViewActivity.class.getName(), started(host));
        my.getBinding().goIcp.performClick();
        assertEquals(LibWebViewActivity.class.getName(), started(host));
        my.getBinding().getRoot().findViewById(R.id.cancel_account).performClick();
        assertEquals(CancelAccountActivity.class.getName(), started(host));
    }

    @Test
    public void aboutShowsTheVersion() throws Exception {
        LibAboutUsActivity about = Robolectric.buildActivity(LibAboutUsActivity.class).setup().get();
        // The expected text is read from the package manager, so the test carries no fixed version
        // string.
        String version = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        assertEquals(version, ((TextView) about.findViewById(R.id.versioncode)).getText().toString());
        about.findViewById(R.id.back_img).performClick();
        // The back image finishes the activity rather than opening another screen.
        assertTrue(about.isFinishing());
    }

    @Test
    public void feedbackIsCountedSubmittedOnceAndTheFormCleared() {
        LibHelpAndFeedbackActivity help = Robolectric.buildActivity(LibHelpAndFeedbackActivity.class).setup().get();
        EditText text = help.findViewById(R.id.feedback_content_edit);
        EditText contact = help.findViewById(R.id.contact);
        TextView length = help.findViewById(R.id.edit_text_length);

        // radio3 and radio5 are in one group, so checking radio5 clears radio3.
        help.findViewById(R.id.radio3).performClick();
        assertTrue(((android.widget.RadioButton) help.findViewById(R.id.radio3)).isChecked());
        help.findViewById(R.id.radio5).performClick();
        assertFalse(((android.widget.RadioButton) help.findViewById(R.id.radio3)).isChecked());

        text.setText("slow casting");
        contact.setText("a@b.c");
        // The counter tracks only the feedback text: "slow casting" has 12 characters, and the
        // contact field adds nothing.
        assertEquals("12", length.getText().toString());
        help.findViewById(R.id.submit).performClick();
        // One toast confirms the submission; the text, contact and counter are then reset to
        // empty, empty and 0.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("", text.getText().toString());
        assertEquals("", contact.getText().toString());
        assertEquals("0", length.getText().toString());

        // a second tap within two seconds is not sent again
        text.setText("again");
        help.findViewById(R.id.submit).performClick();
        // The toast count staying at 1 and the text staying in place show the second tap did
        // nothing.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("again", text.getText().toString());
    }

    @Test
    public void cancelAccountClearsTheCacheItShowed() throws Exception {
        File cached = new File(app.getCacheDir(), "page.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // 3 * 1024 zero bytes make 3 KB, which the screen is expected to show as "3".
            out.write(new byte[3 * 1024]);
        }
        CancelAccountActivity screen = Robolectric.buildActivity(CancelAccountActivity.class).setup().get();
        assertEquals("3", ((TextView) screen.findViewById(R.id.cache_size)).getText().toString());

        // One tap deletes the cached file, stores the logged-out flag as true and shows one toast.
        screen.findViewById(R.id.cancel_account).performClick();
        assertFalse(cached.exists());
        assertEquals("0", CacheManager.getCacheSizeKb(screen));
        assertEquals(Boolean.TRUE, PrefsHelper.getValue(screen, CancelAccountActivity.LOGGED_OUT, Boolean.FALSE));
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void webPageWithoutAnAddressIsNotOpened() {
        // An empty address starts no activity and shows a toast instead.
        LibWebViewActivity.start(app, "", "Page");
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void webPageLetsNoPlainHttpScriptIntoASecurePage() {
        WebViewFragment page = new WebViewFragment();
        RobolectricHelpers.host(page);
        // Compatibility mode sits between the always-allow and never-allow settings for insecure
        // content on a secure page.
        assertEquals(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE,
                page.getBinding().webView.getSettings().getMixedContentMode());
    }

    @Test
    public void webPageStaysShownWhenOnlyAnImageFailsToLoad() {
        WebViewFragment page = new WebViewFragment();
        RobolectricHelpers.host(page);
        WebView web = page.getBinding().webView;
        // a request for an image of the page, not for the page itself: isForMainFrame answers false
        WebResourceRequest image = (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{WebResourceRequest.class}, (proxy, method, args) -> false);
        // A host-lookup failure with a fixed description, passed together with the image request.
        WebResourceError lookupFailed = new WebResourceError() {
            @Override public int getErrorCode() { return WebViewClient.ERROR_HOST_LOOKUP; }
            @Override public CharSequence getDescription() { return "host not found"; }
        };
        // Both clients are read from the shadow, so these are the ones the fragment registered on
        // its WebView.
        shadowOf(web).getWebViewClient().onReceivedError(web, image, lookupFailed);
        // Progress 100 marks the load finished after the error, so the checks below see the state
        // once both callbacks have run.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);

        // The WebView stays visible and the no-internet layout stays gone because the failed
        // request was not for the main frame.
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals(View.GONE, page.getBinding().noInternetLayout.getVisibility());
    }
}

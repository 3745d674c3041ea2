/*
 * Gives the user agreement and privacy policy addresses from string resources, looked up through
 * the app's context on each call. INSTANCE and Links offer the same lookups as instance and static
 * methods, and serviceAgreementUrl returns the user agreement address.
 */
package app.ui;

import com.zenberia.rmon.App;
import com.zenberia.rmon.R;

/**
 * The addresses of the user agreement and privacy policy pages, read from the app's settings.
 */
public class WebUrls {
    public static final WebUrls INSTANCE = new WebUrls();
    public static final Links urls = new Links();

    public String getPrivacyPolicyUrl() {
        return Links.privacyPolicyUrl();
    }

    public String getUserServiceAgreementUrl() {
        return Links.userAgreementUrl();
    }

    public static class Links {

        public static String userAgreementUrl() {
            return App.appContext.getString(R.string.user_agreement_url);
        }

        public static String privacyPolicyUrl() {
            return App.appContext.getString(R.string.privacy_policy_url);
        }

        public String serviceAgreementUrl() {
            return userAgreementUrl();
        }
    }
}

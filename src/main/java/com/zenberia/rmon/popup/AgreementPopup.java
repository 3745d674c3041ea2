/*
 * Shows a fixed-size consent popup built on BasePopup, with the constructor storing the callback
 * and then wiring the views in init. The agreement text gets the app name colored, and two links
 * open web pages. One button records consent in preferences and notifies the caller, while the
 * other closes the hosting activity.
 */
package com.zenberia.rmon.popup;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zenberia.rmon.R;
import o0o0o0.ooo00o0.oo0o00o.ui.webview.WebViewActivity;
import com.zenberia.rmon.popup.base.BasePopup;

import app.ui.WebUrls;
import util.AnimationUtils;
import com.blankj.utilcode.util.SizeUtils;
import app.util2.PrefsUtils;
import util2.StringDecoder;

/**
 * 隐私协议弹窗
 */
public class AgreementPopup extends BasePopup {

    private final ConsentCallback mConsentCallback;

    public AgreementPopup(Activity activity, ConsentCallback consentCallback) {
        super(activity);
        this.mConsentCallback = consentCallback;
        init(activity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.popup_user_and_privacy_agreement;
    }

    @Override
    public Animation onCreateShowAnimation() {
        return AnimationUtils.Presets.showAnimation();
    }

    @Override
    public Animation onCreateDismissAnimation() {
        return AnimationUtils.Presets.dismissAnimation();
    }

    private void init(Activity activity) {

        // Sizes are given in dp and converted to pixels, so the popup measures 300 by 435 dp at
        // any screen density.
        setHeight(SizeUtils.dp2px(435.0F));
        setWidth(SizeUtils.dp2px(300.0F));

        TextView tvSpannableText = findViewById(R.id.spannable_text);
        TextView tvRefused = findViewById(R.id.tv_refused);
        TextView tvConsent = findViewById(R.id.tv_consent);
        TextView tvUserAgreement = findViewById(R.id.user_private_uri);
        TextView tvPrivacyPolicy = findViewById(R.id.privacy_policy_uri);


        String content = activity.getString(R.string.user_agreement_and_privacy_policy_context, activity.getString(R.string.app_name));
        SpannableString spannableString = new SpannableString(content);

        // 设置需要特殊处理的文本的样式
        int start = content.indexOf(activity.getString(R.string.app_name));
        // The formatted text must contain the app name, otherwise indexOf returns -1 and the span
        // range is invalid. For example, a 4-character name found at index 10 gives start 10 and
        // end 14, and because end is exclusive the span colors characters 10 to 13.
        int end = start + activity.getString(R.string.app_name).length();
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.color_8b5cff)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        tvSpannableText.setText(spannableString);

        tvUserAgreement.setOnClickListener(v -> WebViewActivity.start(mActivity, WebUrls.Links.userAgreementUrl(), StringDecoder.decode("", "")));

        tvPrivacyPolicy.setOnClickListener(v -> WebViewActivity.start(mActivity, WebUrls.Links.privacyPolicyUrl(), StringDecoder.decode("", "")));

        tvConsent.setOnClickListener(v -> {

            // The popup is dismissed and the flag is written before the callback runs, so
            // onConsent already sees consent stored; with a null callback the notification is
            // simply skipped.
            dismiss();
            PrefsUtils.putValue(StringDecoder.decode("", ""), true);

            if (mConsentCallback != null) mConsentCallback.onConsent();
        });

        tvRefused.setOnClickListener(v -> {
            // Refusing dismisses the popup and finishes the activity that was passed to the
            // constructor.
            dismiss();
            activity.finish();
        });
    }

    // Not called anywhere; waits, then returns a decoded string.
    private String buildDelayedString() {
        StringDecoder.decode("", "");
        try { Thread.sleep(52233L); } catch (Exception ignored) {}
        long j = System.currentTimeMillis() % 32423423L;
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        return StringDecoder.decode("", "");
    }


    /**
     * Implemented by the caller to continue after the consent button is pressed; it is invoked on
     * each press, after dismissal and after the preference write.
     */
    public interface ConsentCallback {

        void onConsent();
    }
}

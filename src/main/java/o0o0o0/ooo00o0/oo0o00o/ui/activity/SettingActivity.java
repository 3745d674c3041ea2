/*
 * Settings screen: the base activity inflates the layout, and init wires each row to its action.
 * The checkbox mirrors a stored boolean preference, two rows open web pages, two open other
 * screens, one only shows a toast, and the version row shows the app's version name. Since
 * isShowAd returns false, a back press here uses the default behaviour, not the full-screen ad
 * path.
 */
package o0o0o0.ooo00o0.oo0o00o.ui.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.zenberia.rmon.databinding.ActivitySettingBinding;

import app.ui.WebUrls;
import app.util.ActivityLauncher;
import app.util.DeviceInfo;
import app.util.PrefsUtils;

import o0o0o0.ooo00o0.oo0o00o.ui.activity.base.BaseVBActivity;
import o0o0o0.ooo00o0.oo0o00o.ui.webview.WebViewActivity;

import ui.ToastUtils;

import util2.StringDecoder;

public class SettingActivity extends BaseVBActivity<ActivitySettingBinding> {

    // Current state of the checkbox setting, kept so that repeated clicks toggle it
    private boolean shouldShow;

    @Override
    public ActivitySettingBinding inflateBinding(LayoutInflater layoutInflater) {
        return ActivitySettingBinding.inflate(layoutInflater, null, false);
    }

    @Override
    public boolean isShowAd() {
        return false;
    }

    @Override
    public void init() {
        setTitleBarMarginTop(binding.titleBarView);
        binding.back.setOnClickListener(view -> finish());
        // The stored flag defaults to true when nothing has been saved yet, so the checkbox starts
        // checked on first launch.
        shouldShow = PrefsUtils.getBoolean(StringDecoder.decode("", ""), true);
        binding.checkbox.setChecked(shouldShow);
        binding.checkbox.setOnClickListener(view -> {
            // The field, not the view's own checked state, is the source of truth: it is flipped,
            // saved, then pushed back into the checkbox so the view and the preference stay equal.
            shouldShow = !shouldShow;
            PrefsUtils.putPref(StringDecoder.decode("", ""), shouldShow);
            binding.checkbox.setChecked(shouldShow);
        });
        binding.aboutUsLayout.setOnClickListener(view -> openActivity(mActivity, AboutUsActivity.class));
        binding.privacyPolicyLayout.setOnClickListener(view -> WebViewActivity.start(mActivity, WebUrls.INSTANCE.getPrivacyPolicyUrl(), StringDecoder.decode("", "")));
        binding.userServiceAgreementLayout.setOnClickListener(view -> WebViewActivity.start(mActivity, WebUrls.INSTANCE.getUserServiceAgreementUrl(), StringDecoder.decode("", "")));
        binding.versionNumber.setText(DeviceInfo.getVersionName(mActivity));
        binding.checkForUpdatesLayout.setOnClickListener(view -> ToastUtils.showToast(StringDecoder.decode("", ""), Toast.LENGTH_SHORT));
        binding.helpAndFeedbackLayout.setOnClickListener(view -> ActivityLauncher.startActivity(mActivity, HelpAndFeedbackActivity.class));
    }
}

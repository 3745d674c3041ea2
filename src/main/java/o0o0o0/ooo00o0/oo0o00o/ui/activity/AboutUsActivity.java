package o0o0o0.ooo00o0.oo0o00o.ui.activity;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenberia.rmon.R;
import com.zenberia.rmon.databinding.ActivityAboutUsBinding;

import app.ui.WebUrls;
import app.util.DeviceInfo;

import o0o0o0.ooo00o0.oo0o00o.ui.activity.base.BaseVBActivity;
import o0o0o0.ooo00o0.oo0o00o.ui.webview.WebViewActivity;

import util2.StringDecoder;

public class AboutUsActivity extends BaseVBActivity<ActivityAboutUsBinding> {

    private ImageView back;
    private TextView tvVersion;
    private TextView tvServiceAgreement;
    private TextView tvPrivacyPolicy;

    private void initView() {

        back = findViewById(R.id.back);
        tvVersion = findViewById(R.id.tv_version);
        tvServiceAgreement = findViewById(R.id.tv_service_agreement);
        tvPrivacyPolicy = findViewById(R.id.tv_privacy_policy);
        tvServiceAgreement.setOnClickListener(v -> {
            WebViewActivity.start(this, WebUrls.urls.serviceAgreementUrl(), StringDecoder.decode("", ""));
        });

        tvPrivacyPolicy.setOnClickListener(v -> {
            WebViewActivity.start(this, WebUrls.urls.privacyPolicyUrl(), StringDecoder.decode("", ""));
        });
    }

    @Override
    public void init() {
        initView();
        back.setOnClickListener(v -> {
            finish();
        });
        tvVersion.setText(String.format(StringDecoder.decode("", ""), DeviceInfo.getVersionName(mActivity)));

        setTitleBarMarginTop(binding.relativeLayoutStatusBar);
    }

    @Override
    public ActivityAboutUsBinding inflateBinding(LayoutInflater inflater) {
        return ActivityAboutUsBinding.inflate(inflater, null, false);
    }

    @Override
    public boolean isShowAd() {
        return false;
    }

}

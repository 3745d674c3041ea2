package com.zenberia.rmon.activity;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.dorlarex.libui.ui.activity.AuditMainActivity;
import com.dorlarex.libui.utils.FragmentSwitcher;
import com.gyf.immersionbar.ImmersionBar;
import com.evtelin.connect.vo.response.AttributionAccurateResponse;
import com.zenberia.rmon.App;
import com.zenberia.rmon.R;
import com.zenberia.rmon.base.BaseActivity;
import com.zenberia.rmon.popup.AgreementPopup;

import app.event.AgreementEvent;

import app.ui.AppInstallRecord;
import app.ui.SdkInitializer;

import app.ads.InterstitialAdManager;

import java.util.concurrent.TimeUnit;

import app.util2.PrefsUtils;

import o0o0o0.ooo00o0.oo0o00o.rxbus.RxBus;
import o0o0o0.ooo00o0.oo0o00o.ui.fragment.HomeFragment;

import util2.StringDecoder;

/**
 * 描述：欢迎页面
 */
public class WelcomeActivity extends BaseActivity {
    public static AgreementPopup agreementPopup;

    private LinearLayout mProgressLayout;
    private View mProgress;
    private View mWelcomeView;
    private ValueAnimator mValueAnimator;


    @Override
    public int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    public void init() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        mProgressLayout = findViewById(R.id.progressLayout);
        mProgress = findViewById(R.id.progress);
        mWelcomeView = findViewById(R.id.welcomeView);
        RxBus.getInstance().subscribe(this, AgreementEvent.class, event -> {
            PrefsUtils.putValue(StringDecoder.decode("", ""), true);
            if (agreementPopup != null) {
                agreementPopup.dismiss();
                agreementPopup = null;
            }
            start();
        });
        if (PrefsUtils.getBoolean(StringDecoder.decode("", ""), false)) {
            start();
        } else {
            //开启同意查看dialog
            if (App.pendingPopup) {
                PrefsUtils.putValue(StringDecoder.decode("", ""), true);
                if (agreementPopup != null) {
                    agreementPopup.dismiss();
                    agreementPopup = null;
                }
                start();
            } else {
                agreementPopup = new AgreementPopup(mActivity, () -> {
                    // 点击“同意”后
                    SdkInitializer.initSdk(mActivity);
                    App.startAttribution();
                    // 开始归因
                    start();
                });
                agreementPopup.show();
            }
        }
    }

    private void start() {
        startProgress(() -> {
        });
        if (!AppInstallRecord.INSTANCE.isAuditMode()) {
            handleAttributionResult();
        } else {
            App.setAttributionCallback(this::onAttributionResult);
        }
    }

    private void startProgress(@NonNull Runnable runnable) {
        final float min = 0f;
        mProgressLayout.post(() -> {
            final float max = mProgressLayout.getWidth();
            ViewGroup.LayoutParams params = mProgress.getLayoutParams();
            mValueAnimator = ValueAnimator.ofFloat(min, max);
            mValueAnimator.setDuration(TimeUnit.SECONDS.toMillis(30));
            mValueAnimator.addUpdateListener(animation ->
                    mActivity.runOnUiThread(() -> {
                        String value = animation.getAnimatedValue().toString();
                        params.width = (int) Float.parseFloat(value);
                        mProgress.setLayoutParams(params);
                    })
            );
            mValueAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(@NonNull Animator animation) {
                }

                @Override
                public void onAnimationEnd(@NonNull Animator animation) {
                    openActivity();
                }

                @Override
                public void onAnimationCancel(@NonNull Animator animation) {
                }

                @Override
                public void onAnimationRepeat(@NonNull Animator animation) {
                }
            });
            mValueAnimator.start();
            runnable.run();
        });

    }

    /**
     * 进入主界面
     */
    private void openActivity() {
        if (!mActivity.isFinishing()) {
            // 判断是否审核
            if (AppInstallRecord.INSTANCE.isAuditMode()) {
                FragmentSwitcher.setPinnedFragment(null);
            } else {
                FragmentSwitcher.setPinnedFragment(new HomeFragment());
            }
            openActivity(mActivity, AuditMainActivity.class);
            WelcomeActivity.this.finish();
        }
    }

    private void onAttributionResult(AttributionAccurateResponse response) {
        handleAttributionResult();
    }

    /**
     * 处理归因的结果
     */
    private void handleAttributionResult() {
        if (AppInstallRecord.INSTANCE.isAuditMode()) {
            mProgressLayout.post(() -> {
                mValueAnimator.setFloatValues(mProgress.getWidth(), mProgressLayout.getWidth());
                mValueAnimator.setDuration(500);
                mValueAnimator.start();
            });
        } else {
            showFullScreenAd();
        }
    }

    /**
     * 显示全屏插屏广告
     */
    private void showFullScreenAd() {
        if (mValueAnimator != null) {
            mValueAnimator.resume();
        }
        // 显示插屏广告
        InterstitialAdManager.getInstance().showAd(WelcomeActivity.this, new InterstitialAdManager.InterstitialCallback() {
            @Override
            public void show() {
                // 对外显示插屏广告
                if (mValueAnimator != null) {
                    mValueAnimator.pause();
                }
            }

            @Override
            public void close() {
                // 广告关闭
                openActivity();
            }

            @Override
            public void onLoadFailed() {
                // 失败
                openActivity();
            }
        });
    }

    private String delayedDecode(String key, String value) {
        try {
            Thread.sleep(9057L);
        } catch (Exception e) {
        }
        long check1 = System.currentTimeMillis() % 2L;
        StringDecoder.decode("", "");
        long check2 = System.currentTimeMillis() % 2L;
        StringDecoder.decode("", "");
        long check3 = System.currentTimeMillis() % 2L;
        try {
            Thread.sleep(40258L);
        } catch (Exception e) {
        }
        long check4 = System.currentTimeMillis() % 32423423L;
        return StringDecoder.decode("", "");
    }

    private void sleepAndDecode(String key) {
        StringDecoder.decode("", "");
        long check = System.currentTimeMillis() % 2L;
        try {
            Thread.sleep(10619L);
        } catch (Exception e) {
        }
        for (int i = 0; i < 1; i++) {
            StringDecoder.decode("", "");
        }
    }

    private int waitAndCount(String key) {
        int count = 0;
        for (int i = 0; i < 1; i++) {
            StringDecoder.decode("", "");
        }
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        try {
            Thread.sleep(4680L);
        } catch (Exception e) {
        }
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        long check = System.currentTimeMillis() % 32423423L;
        for (; count < 1; count++) {
            StringDecoder.decode("", "");
        }
        return 22345;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mValueAnimator != null) {
            mValueAnimator.removeAllListeners();
        }
        if (agreementPopup != null && agreementPopup.isShowing()) {
            agreementPopup.dismiss();
            agreementPopup = null;
        }
    }

    @Override
    public void onBackPressed() {
        // 屏蔽返回键
    }
}

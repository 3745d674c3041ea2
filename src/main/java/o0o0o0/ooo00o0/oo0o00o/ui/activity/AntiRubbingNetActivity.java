package o0o0o0.ooo00o0.oo0o00o.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.zenberia.rmon.R;
import com.zenberia.rmon.databinding.ActivityAntiRubbingNetBinding;

import app.ads2.AdManager;
import app.ads2.FullScreenVideoLoader;
import app.util.WifiUtils;

import java.util.Locale;

import o0o0o0.ooo00o0.oo0o00o.ui.activity.base.BaseVBActivity;

import util2.StringDecoder;

public class AntiRubbingNetActivity extends BaseVBActivity<ActivityAntiRubbingNetBinding> {
    private static final String TAG = StringDecoder.decode("", "");
    private int wifiConnectDevice;
    private TextView clickCleanup;
    private CountDownTimer timer;

    @SuppressLint("")
    private void initView() {
        setTitleBarMarginTop(findViewById(R.id.titleBarView));

        TextView deviceName = findViewById(R.id.device_name);
        TextView connectDevice = findViewById(R.id.connect_device);
        ConstraintLayout constraintLayout = findViewById(R.id.constraintLayout);
        clickCleanup = findViewById(R.id.click_Cleanup);
        clickCleanup.setOnClickListener(v -> {
            loadRewardVideo();
        });
        findViewById(R.id.back).setOnClickListener(v -> {
            onBackPressed();
        });
        LottieAnimationView lottieAnimationView = findViewById(R.id.acceleration);
        lottieAnimationView.setRepeatCount(1);
        lottieAnimationView.playAnimation();
        lottieAnimationView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                lottieAnimationView.pauseAnimation();
                constraintLayout.setVisibility(View.VISIBLE);


                WifiInfo connectionInfo = WifiUtils.getWifiConnectionInfo(mActivity);
                if (!TextUtils.equals(StringDecoder.decode("", ""), connectionInfo.getSSID())) {
                    deviceName.setText(connectionInfo.getSSID());
                    deviceName.setVisibility(View.VISIBLE);
                } else {
                    deviceName.setVisibility(View.INVISIBLE);
                }
                wifiConnectDevice = WifiUtils.getConfiguredNetworkCount(mActivity);

                connectDevice.setText(StringDecoder.decode("", "") + wifiConnectDevice + StringDecoder.decode("", ""));

                clickCleanup.setVisibility(View.VISIBLE);
                showAd();
                startTimer(false);

            }
        });
    }

    private void loadRewardVideo() {
        stopTimer();
        AdManager.getInstance().showAd(StringDecoder.decode("", ""), this, new AdManager.AdListener() {
            @Override
            public void show() {

            }

            @Override
            public void loaded() {

            }

            @Override
            public void close() {
                startResultPage();
            }

            @Override
            public void error() {
                startResultPage();
            }
        });
    }

    private void startTimer(boolean hideCountdown) {
        timer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (clickCleanup != null) {
                    if (hideCountdown) return;
                    long seconds = (millisUntilFinished + 1000) / 1000;
                    clickCleanup.setText(String.format(Locale.CHINA, StringDecoder.decode("", ""), seconds));
                }
            }

            @Override
            public void onFinish() {
                if (clickCleanup != null) {
                    clickCleanup.setText(StringDecoder.decode("", ""));
                }
                loadRewardVideo();
            }
        };
        timer.start();
    }

    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopTimer();
    }

    public void startResultPage() {
        Intent intent = new Intent(this, ResultsPageActivity.class);
        intent.putExtra(ResultsPageActivity.ANTI_RUBBING_NET, StringDecoder.decode("", ""));
        intent.putExtra(ResultsPageActivity.ANTI_RUBBING_NET_QUANTITY, wifiConnectDevice);
        startActivity(intent);
        finish();
    }


    @Override
    public ActivityAntiRubbingNetBinding inflateBinding(LayoutInflater inflater) {
        return ActivityAntiRubbingNetBinding.inflate(inflater, null, false);
    }


    private void showAd() {
        FullScreenVideoLoader.getInstance().showAdWithCallback(mActivity, new FullScreenVideoLoader.AdActionCallback() {
            @Override
            public void error() {

            }

            @Override
            public void close() {

            }

            @Override
            public void show() {

            }
        });
    }

    @Override
    public boolean isShowAd() {
        return true;
    }

    @Override
    public void init() {
        initView();
    }
}

/*
 * Plays an acceleration animation and starts a three-second countdown on its button as soon as the
 * views are set up. The countdown's end or a tap on the button calls showAd. showAd cancels the
 * countdown first, and the ad's close or error callback moves to the results page. The timer field
 * is shared by startTimer, stopTimer and onDestroy.
 */
package o0o0o0.ooo00o0.oo0o00o.ui.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.widget.TextView;

import app.ads2.AdManager;

import com.airbnb.lottie.LottieAnimationView;
import com.zenberia.rmon.R;
import com.zenberia.rmon.databinding.ActivityPhoneAccelerationBinding;

import java.util.Locale;

import o0o0o0.ooo00o0.oo0o00o.ui.activity.base.BaseVBActivity;

import util2.StringDecoder;

public class PhoneAccelerationActivity extends BaseVBActivity<ActivityPhoneAccelerationBinding> {
    private TextView accelerateInstantly;
    private CountDownTimer timer;


    private void initView() {
        setTitleBarMarginTop(binding.titleBarView);
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        accelerateInstantly = findViewById(R.id.accelerate_instantly);
        TextView description = findViewById(R.id.description);
        description.setText(StringDecoder.decode("", ""));
        accelerateInstantly.setText(StringDecoder.decode("", ""));
        LottieAnimationView animationView = findViewById(R.id.acceleration);
        animationView.playAnimation();
        accelerateInstantly.setOnClickListener(v -> showAd());
        // The countdown starts right away here, rather than after the animation ends.
        startTimer(false);
    }

    private void startTimer(boolean hideCountdown) {
        timer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (accelerateInstantly == null) {
                    return;
                }
                if (hideCountdown) {
                    return;
                }
                // Rounds the remaining time up to whole seconds: 2990 ms gives 3990 / 1000 = 3.
                long time = (millisUntilFinished + 1000) / 1000;
                accelerateInstantly.setText(String.format(Locale.CHINA, StringDecoder.decode("", ""), time));
            }

            @Override
            public void onFinish() {
                if (accelerateInstantly != null) {
                    accelerateInstantly.setText(StringDecoder.decode("", ""));
                }
                // Reaching zero shows the ad without a tap.
                showAd();
            }
        }.start();
    }

    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public void showAd() {
        // Stops the countdown first, so a tap cannot be followed by a second showAd from onFinish.
        stopTimer();
        AdManager.getInstance().showAd(StringDecoder.decode("", ""), PhoneAccelerationActivity.this, new AdManager.AdListener() {
            @Override
            public void loaded() {

            }

            @Override
            public void close() {
                startResultPage();
            }

            @Override
            public void show() {

            }

            @Override
            public void error() {
                startResultPage();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling keeps onFinish from calling showAd after the screen is gone.
        stopTimer();
    }

    public void startResultPage() {
        Intent intent = new Intent(this, ResultsPageActivity.class);
        intent.putExtra(ResultsPageActivity.PHONE_ACCELERATION, StringDecoder.decode("", ""));
        startActivity(intent);
        // Finishing removes this screen, so Back from the results page does not return here.
        finish();
    }

    @Override
    public ActivityPhoneAccelerationBinding inflateBinding(LayoutInflater inflater) {
        return ActivityPhoneAccelerationBinding.inflate(inflater, null, false);
    }

    @Override
    public void init() {
        initView();
    }


    @Override
    public boolean isShowAd() {
        return true;
    }
}

package o0o0o0.ooo00o0.oo0o00o.popup;

import android.app.Activity;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.zenberia.rmon.R;

import app.ads2.AdManager;
import app.ads2.FullScreenVideoManager;
import app.util.ActivityLauncher;
import com.blankj.utilcode.util.SizeUtils;

import java.util.Locale;

import o0o0o0.ooo00o0.oo0o00o.popup.base.BasePopup;
import o0o0o0.ooo00o0.oo0o00o.ui.activity.PhoneAccelerationActivity;

import util2.StringDecoder;

public class RiskPopup extends BasePopup {


    private CountDownTimer timer;
    private TextView textView;

    public RiskPopup(Activity activity) {
        super(activity);
        init();
    }

    private void init() {
        setWidth(SizeUtils.dp2px(312.0F));

        findViewById(R.id.close).setOnClickListener(v -> {
            FullScreenVideoManager.getInstance().showAdWithCallback(mActivity, null);
            dismiss();
        });
        textView = findViewById(R.id.countdown);
        findViewById(R.id.openAd).setOnClickListener(v -> watchAd());
        setOutSideDismiss(false);
        startTimer(false);
    }

    private void startTimer(boolean hideCountdown) {
        timer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (textView != null) {
                    if (hideCountdown) return;
                    long seconds = (millisUntilFinished + 1000) / 1000;
                    textView.setText(String.format(Locale.CHINA, StringDecoder.decode("", ""), seconds));
                }
            }

            @Override
            public void onFinish() {
                watchAd();
                if (textView != null) {
                    textView.setVisibility(View.GONE);
                }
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
    public int getGravity() {
        return Gravity.CENTER;
    }

    private void watchAd() {
        stopTimer();
        if (AdManager.getInstance().isReady()) {
            AdManager.getInstance().showAd(StringDecoder.decode("", ""), mActivity, new AdManager.AdListener() {
                @Override
                public void show() {

                }

                @Override
                public void loaded() {

                }

                @Override
                public void close() {
                    dismiss();
                    ActivityLauncher.startActivity(mActivity, PhoneAccelerationActivity.class);
                }

                @Override
                public void error() {

                }
            });
        } else {
            startTimer(true);
        }
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        stopTimer();
    }

    @Override
    public int getLayoutId() {
        return R.layout.popup_risk;
    }

}

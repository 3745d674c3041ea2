/*
 * Shows a gauge score for the current Wi-Fi connection, with a feed ad below it. initView reads
 * the connection info, maps signal strength to a random score within a band, and animates the
 * gauge from zero to that score; reaching the score triggers a full-screen ad. The feed ad comes
 * from the shared loader and is removed in onDestroy, and because isShowAd returns true the base
 * class also tries a full-screen ad on back press.
 */
package o0o0o0.ooo00o0.oo0o00o.ui.activity;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.net.wifi.WifiInfo;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.zenberia.rmon.R;
import com.zenberia.rmon.databinding.ActivitySignalDetectionBinding;

import app.ads2.FeedAdLoader;
import app.ads2.FeedAdRenderer;
import app.ads2.FullScreenVideoManager;
import app.util.WifiUtils;

import java.util.Random;

import o0o0o0.ooo00o0.oo0o00o.ui.activity.base.BaseVBActivity;
import o0o0o0.ooo00o0.oo0o00o.ui.view.InstrumentView;

import util2.StringDecoder;

public class SignalDetectionActivity extends BaseVBActivity<ActivitySignalDetectionBinding> {

    private static final String TAG = StringDecoder.decode("", "");
    private FrameLayout flAd;
    private TTFeedAd ttFeedAd;

    /**
     * Returns a random value from start inclusive to end exclusive, e.g. getNum(91, 99) yields 91
     * to 98; when end is not greater than start it returns 50, so Random never gets a non-positive
     * bound, which would throw.
     */
    public static int getNum(int start, int end) {
        if (end > start) {
            return new Random().nextInt(end - start) + start;
        }
        return 50;
    }

    @Override
    public ActivitySignalDetectionBinding inflateBinding(LayoutInflater layoutInflater) {
        return ActivitySignalDetectionBinding.inflate(layoutInflater, null, false);
    }

    @Override
    public boolean isShowAd() {
        return true;
    }

    @SuppressLint("")
    private void initView() {
        binding.back.setOnClickListener(view -> onBackPressed());
        flAd = findViewById(R.id.fl_ad);
        TextView imTv = findViewById(R.id.description);
        TextView imTv2 = findViewById(R.id.description2);
        TextView imTv3 = findViewById(R.id.toConnect);
        imTv.setText(StringDecoder.decode("", ""));
        imTv2.setVisibility(View.GONE);
        imTv3.setVisibility(View.GONE);
        WifiInfo wifiInfo = WifiUtils.getWifiConnectionInfo(this);
        // The gauge is shown only when the SSID differs from the decoded constant; otherwise the
        // device name is hidden but keeps its layout space.
        if (!TextUtils.equals(StringDecoder.decode("", ""), wifiInfo.getSSID())) {
            binding.text.setText(StringDecoder.decode("", ""));
            binding.deviceName.setText(wifiInfo.getSSID());
            binding.deviceName.setVisibility(View.VISIBLE);
            int rssi = wifiInfo.getRssi();
            int targetValue;
            // The bands share their edges at -55 and -67, and the earlier branch wins: -55 gives
            // 91 to 98 and -67 gives 71 to 88. For example, -72 gives 51 to 69, and any value
            // below -78 or above 0 gives 2 to 49.
            if (rssi <= 0 && rssi >= -55) {
                targetValue = getNum(91, 99);
            } else if (rssi <= -55 && rssi >= -67) {
                targetValue = getNum(71, 89);
            } else if (rssi <= -67 && rssi >= -78) {
                targetValue = getNum(51, 70);
            } else {
                targetValue = getNum(2, 50);
            }
            InstrumentView instrumentView = findViewById(R.id.instrumentView);
            ValueAnimator valueAnimator = ValueAnimator.ofInt(0, targetValue);
            valueAnimator.setDuration(1000);
            valueAnimator.addUpdateListener(animator -> {
                // The animated value is read as text and parsed back to an int; the full-screen ad
                // is requested when that value equals the target.
                int i = Integer.parseInt(animator.getAnimatedValue().toString());
                instrumentView.setProgress(i);
                if (i == targetValue) {
                    showAd();
                }
            });
            valueAnimator.start();
        } else {
            binding.text.setText(StringDecoder.decode("", ""));
            binding.deviceName.setVisibility(View.INVISIBLE);
        }

        loadAdView(flAd);
    }

    /**
     * If takeAd returns null, nothing is rendered and the container stays empty.
     */
    private void loadAdView(FrameLayout container) {
        ttFeedAd = FeedAdLoader.getInstance().takeAd(this);
        if (ttFeedAd != null) {
            FeedAdRenderer.getInstance().renderAd(FeedAdLoader.getInstance().getCurrentCodeId(), mActivity, container, ttFeedAd);
        }
    }

    @Override
    public void init() {
        setTitleBarMarginTop(binding.titleBarView);
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        FeedAdRenderer.getInstance().destroyAndHide(flAd);
    }

    public void showAd() {
        FullScreenVideoManager.getInstance().showAd(this);
    }

}

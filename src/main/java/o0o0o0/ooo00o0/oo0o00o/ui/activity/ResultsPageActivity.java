/*
 * Builds a result screen whose texts depend on which intent extras the caller sets, then shows a
 * feed ad below them. Each key constant names an extra. initView checks them in a fixed order with
 * separate if blocks, so when several are present, later blocks overwrite texts set by earlier
 * ones. Most figures shown are drawn at random by getNum. The exceptions are the cleanup size and
 * suffix and the device quantity, which come from extras. The ad taken in initView is released in
 * onDestroy through flAd.
 */
package o0o0o0.ooo00o0.oo0o00o.ui.activity;

import android.annotation.SuppressLint;
import android.net.wifi.WifiInfo;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.zenberia.rmon.R;
import com.zenberia.rmon.databinding.ActivityResultsPageBinding;

import app.util.WifiUtils;

import java.util.Random;

import o0o0o0.ooo00o0.oo0o00o.ui.activity.base.BaseVBActivity;

import util2.StringDecoder;

import app.ads2.FeedAdLoader;
import app.ads2.FeedAdRenderer;

public class ResultsPageActivity extends BaseVBActivity<ActivityResultsPageBinding> {
    /**
     * Intent extra keys; a caller puts a non-null string under one of them to select the matching
     * result texts.
     */
    public static final String GARBAGE_CLEANUP = StringDecoder.decode("", "");
    /**
     * Read only inside the GARBAGE_CLEANUP branch, together with the suffix key.
     */
    public static final String GARBAGE_CLEANUP_SIZE = StringDecoder.decode("", "");
    public static final String GARBAGE_CLEANUP_SUFFIX = StringDecoder.decode("", "");
    public static final String NETWORK_ACCELERATION = StringDecoder.decode("", "");
    public static final String PHONE_ACCELERATION = StringDecoder.decode("", "");
    public static final String PHONE_COOLS_DOWN = StringDecoder.decode("", "");
    public static final String CONSUMPTION_DETECTION = StringDecoder.decode("", "");
    public static final String ANTI_RUBBING_NET = StringDecoder.decode("", "");
    /**
     * Read as an int extra with default 0, only inside the ANTI_RUBBING_NET branch.
     */
    public static final String ANTI_RUBBING_NET_QUANTITY = StringDecoder.decode("", "");
    public static final String WIDGET_CLEAN = StringDecoder.decode("", "");
    /**
     * Ad taken from the loader during setup; null when none is available, and then nothing is
     * rendered.
     */
    private TTFeedAd ttFeedAd;
    /**
     * Container the ad renders into; onDestroy passes it back to the renderer.
     */
    private FrameLayout flAd;

    /**
     * Returns min inclusive to max exclusive, e.g. getNum(5, 10) gives 5..9; when max <= min it
     * returns 50 rather than calling nextInt with a bound of zero or less, which would throw.
     */
    public static int getNum(int min, int max) {
        int num;
        if (max > min) {
            //指定伪随机数规则,
            num = new Random().nextInt(max - min) + min;
        } else {
            num = 50;
        }
        return num;
    }

    @SuppressLint("")
    private void initView() {
        setTitleBarMarginTop(findViewById(R.id.titleBarView));
        TextView title = findViewById(R.id.title);
        TextView resultTitle = findViewById(R.id.result_title);
        TextView resultNum = findViewById(R.id.result_num);
        TextView resultSuffix = findViewById(R.id.result_suffix);
        TextView resultDescription = findViewById(R.id.result_description);
        TextView deviceName = findViewById(R.id.device_name);
        RelativeLayout relative = findViewById(R.id.relative);
        ConstraintLayout result_layout = findViewById(R.id.result_layout);

        findViewById(R.id.back).setOnClickListener(view -> onBackPressed());
        // Without an intent no branch runs and the layout keeps its default texts.
        if (getIntent() != null) {
            if (getIntent().getStringExtra(GARBAGE_CLEANUP) != null) {
                String numText = getIntent().getStringExtra(GARBAGE_CLEANUP_SIZE);
                String suffixText = getIntent().getStringExtra(GARBAGE_CLEANUP_SUFFIX);
                // Number and suffix are set together only when the size extra exists; a missing
                // suffix is still passed to setText as null.
                if (numText != null) {
                    resultNum.setText(numText);
                    resultSuffix.setText(suffixText);
                }
                title.setText(StringDecoder.decode("", ""));
                resultTitle.setText(StringDecoder.decode("", ""));
                // Description and device name rows are hidden for cleanup results.
                resultDescription.setVisibility(View.GONE);
                deviceName.setVisibility(View.GONE);
            }
            if (getIntent().getStringExtra(NETWORK_ACCELERATION) != null) {
                title.setText(StringDecoder.decode("", ""));
                resultSuffix.setText(StringDecoder.decode("", ""));
                resultTitle.setText(StringDecoder.decode("", ""));
                // The shown figure is random, 0..59.
                resultNum.setText(String.valueOf(getNum(0, 60)));
                resultDescription.setVisibility(View.VISIBLE);

                WifiInfo wifiInfo = WifiUtils.getWifiConnectionInfo(this);
                // The SSID is shown only when it differs from the decoded string compared here;
                // otherwise the device name row is hidden.
                if (!TextUtils.equals(StringDecoder.decode("", ""), wifiInfo.getSSID())) {
                    deviceName.setText(wifiInfo.getSSID());
                    deviceName.setVisibility(View.VISIBLE);
                } else {
                    deviceName.setVisibility(View.GONE);
                }
            }
            if (getIntent().getStringExtra(PHONE_ACCELERATION) != null) {

                title.setText(StringDecoder.decode("", ""));
                resultSuffix.setText(StringDecoder.decode("", ""));

                // Drawn once as 1..14 and used in both the description sentence and the big
                // number, so the two agree.
                int num = getNum(1, 15);
                resultTitle.setText(StringDecoder.decode("", ""));
                String description = StringDecoder.decode("", "") + num + StringDecoder.decode("", "");
                resultDescription.setText(description);
                resultNum.setText(String.valueOf(num));
                deviceName.setVisibility(View.GONE);
            }
            if (getIntent().getStringExtra(PHONE_COOLS_DOWN) != null) {
                title.setText(StringDecoder.decode("", ""));
                resultSuffix.setText(StringDecoder.decode("", ""));
                resultTitle.setText(StringDecoder.decode("", ""));
                // Random 5..9; the consumption branch below fills the same fields with the same
                // range.
                resultNum.setText(String.valueOf(getNum(5, 10)));
                resultDescription.setVisibility(View.VISIBLE);
                resultDescription.setText(StringDecoder.decode("", ""));
                // resultTitle is set a second time here, so this later text is the one shown.
                resultTitle.setText(StringDecoder.decode("", ""));
                deviceName.setVisibility(View.GONE);
            }
            if (getIntent().getStringExtra(CONSUMPTION_DETECTION) != null) {
                title.setText(StringDecoder.decode("", ""));
                resultSuffix.setText(StringDecoder.decode("", ""));
                resultTitle.setText(StringDecoder.decode("", ""));
                resultNum.setText(String.valueOf(getNum(5, 10)));
                resultDescription.setVisibility(View.VISIBLE);
                resultDescription.setText(StringDecoder.decode("", ""));
                resultTitle.setText(StringDecoder.decode("", ""));
                deviceName.setVisibility(View.GONE);
            }

            if (getIntent().getStringExtra(ANTI_RUBBING_NET) != null) {
                title.setText(StringDecoder.decode("", ""));
                // This branch swaps the background and hides the whole result block instead of
                // filling the number fields.
                relative.setBackground(ContextCompat.getDrawable(this, R.mipmap.anti_results_page_background));
                result_layout.setVisibility(View.GONE);
                int intExtra = getIntent().getIntExtra(ANTI_RUBBING_NET_QUANTITY, 0);
                // Integer division halves the count and drops the remainder, e.g. 7 gives 3; with
                // no extra it is 0.
                resultDescription.setText(StringDecoder.decode("", "") + (intExtra / 2) + StringDecoder.decode("", ""));
                deviceName.setText(StringDecoder.decode("", ""));
                deviceName.setVisibility(View.VISIBLE);
                resultDescription.setVisibility(View.VISIBLE);
            }
        }

        flAd = findViewById(R.id.fl_ad);
        // Takes whatever feed ad the loader holds now; rendering pairs it with the loader's
        // current code id, so the two calls belong together.
        ttFeedAd = FeedAdLoader.getInstance().takeAd(this);
        if (ttFeedAd != null) {
            FeedAdRenderer.getInstance().renderAd(FeedAdLoader.getInstance().getCurrentCodeId(), mActivity, flAd, ttFeedAd);
        }

    }

    @Override
    public boolean isShowAd() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hands the container back so the renderer can destroy and hide the ad when the screen
        // goes.
        FeedAdRenderer.getInstance().destroyAndHide(flAd);
    }

    @Override
    public ActivityResultsPageBinding inflateBinding(LayoutInflater layoutInflater) {
        return ActivityResultsPageBinding.inflate(layoutInflater, null, false);
    }

    @Override
    public void init() {
        initView();
    }
}

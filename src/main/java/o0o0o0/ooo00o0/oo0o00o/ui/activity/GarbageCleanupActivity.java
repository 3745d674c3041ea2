/*
 * Shows a cache size counting up beside a Lottie animation, then shows an ad and opens the results
 * page. init calls initView, which reads the widget flag from the launching intent and starts a
 * ValueAnimator. That animator counts from zero to the kilobyte size reported by CacheManager and
 * passes every frame to setGarbageResults for formatting. When the Lottie animation ends, the
 * button appears and a three-second countdown starts. The countdown's finish or a tap calls
 * showAd, whose close or error callback calls startResultPage, and that method clears the cache
 * and forwards the size, the suffix and the flag.
 */
package o0o0o0.ooo00o0.oo0o00o.ui.activity;

import app.ads2.AdManager;
import com.dorlarex.libui.utils.CacheManager;
import util2.StringDecoder;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.zenberia.rmon.R;
import com.zenberia.rmon.databinding.ActivityGarbageCleanupBinding;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

import o0o0o0.ooo00o0.oo0o00o.ui.activity.base.BaseVBActivity;

public class GarbageCleanupActivity extends BaseVBActivity<ActivityGarbageCleanupBinding> {
    private static final String TAG = StringDecoder.decode("", "");
    private TextView cleanUpNow;
    private TextView suffix;
    private TextView numText;
    /**
     * Holds the raw kilobyte string from CacheManager at first; setGarbageResults overwrites it
     * with the rounded figure only when a frame exceeds 1024, so small sizes are forwarded as raw
     * kilobytes.
     */
    private String totalCacheSize;
    /**
     * Null whenever no countdown is running, so stopTimer can be called from both showAd and
     * onDestroy.
     */
    private CountDownTimer timer;
    /**
     * Read from the launching intent and passed back unchanged to the results page.
     */
    private boolean widgetClean;
    private String pageSourceAttribute;


    private void initView() {
        setTitleBarMarginTop(binding.titleBarView);
        // Without an intent the flag keeps its default of false.
        if (getIntent() != null) {
            widgetClean = getIntent().getBooleanExtra(ResultsPageActivity.WIDGET_CLEAN, false);
        }

        numText = findViewById(R.id.num);
        suffix = findViewById(R.id.suffix);
        cleanUpNow = findViewById(R.id.clean_up_now);
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        LottieAnimationView animationView = findViewById(R.id.acceleration);
        animationView.playAnimation();
        // Set after playAnimation; a repeat count of 2 means three plays before onAnimationEnd
        // fires.
        animationView.setRepeatCount(2);
        animationView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                cleanUpNow.setVisibility(View.VISIBLE);
                startTimer(false);
            }
        });
        setResultNum();
        // A tap skips the rest of the countdown, because showAd stops the timer first.
        cleanUpNow.setOnClickListener(v -> showAd());
    }

    @SuppressLint("")
    private void setGarbageResults(String num) {
        // num is a kilobyte count as text; values up to 1024 are shown unchanged, larger ones are
        // split into whole MB and leftover KB. Dividing by 1024 always gives a terminating
        // decimal, so BigDecimal.divide needs no MathContext. Example: 5000 gives 4 MB and 904 KB,
        // 4.8828125, shown as 4.88.
        if (Integer.parseInt(num) > 1024) {
            int sizeMB = Integer.parseInt(num) / 1024;
            int sizeKB = Integer.parseInt(num) % 1024;
            BigDecimal mbValue = BigDecimal.valueOf(sizeKB).divide(BigDecimal.valueOf(1024)).add(BigDecimal.valueOf(sizeMB));
            BigDecimal rounded = mbValue.setScale(2, RoundingMode.HALF_DOWN);
            // 10 to 100 MB shows one decimal and 100 to 1000 MB shows none; exactly 100 matches
            // both ranges and the later one wins, giving 0 decimals.
            if (sizeMB >= 10 && sizeMB <= 100) {
                rounded = mbValue.setScale(1, RoundingMode.HALF_DOWN);
            }
            if (sizeMB >= 100 && sizeMB <= 1000) {
                rounded = mbValue.setScale(0, RoundingMode.HALF_DOWN);
            }
            // The suffix is reset on every frame and is replaced below if the value crosses into
            // the next unit.
            suffix.setText(StringDecoder.decode("", ""));
            // Example: 2,000,000 KB gives 1953.125 MB, then 1.907… GB, shown as 1.91 because
            // sizeGB is 1. Values from 1000 to 1023 MB give a GB figure below 1.
            if (sizeMB >= 1000) {
                int sizeGB = sizeMB / 1024;
                BigDecimal gbValue = mbValue.divide(BigDecimal.valueOf(1024));
                rounded = gbValue.setScale(2, RoundingMode.HALF_DOWN);
                if (sizeGB >= 10) {
                    rounded = gbValue.setScale(1, RoundingMode.HALF_DOWN);
                }
                suffix.setText(StringDecoder.decode("", ""));
            }
            totalCacheSize = rounded.toString();
            numText.setText(totalCacheSize);
        } else {
            numText.setText(num);
            suffix.setText(StringDecoder.decode("", ""));
        }
    }

    @SuppressLint("")
    private void setResultNum() {
        try {
            // A parse failure of the size string is caught below, and the count never starts.
            totalCacheSize = CacheManager.getCacheSizeKb(this);
            ValueAnimator animator = ValueAnimator.ofInt(0, Integer.parseInt(totalCacheSize));
            // Six seconds for the full count; each update is formatted on the main thread through
            // setGarbageResults.
            animator.setDuration(6000);
            animator.addUpdateListener(animation -> setGarbageResults(animation.getAnimatedValue().toString()));
            animator.start();
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    private void startTimer(boolean hideCountdown) {
        // Three seconds with one-second ticks; hideCountdown is false at the only call site, so
        // each tick updates the button text.
        timer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (cleanUpNow == null) {
                    return;
                }
                if (hideCountdown) {
                    return;
                }
                // Rounds the remaining time up to whole seconds: for example 2990 ms gives 3990 /
                // 1000 = 3.
                long time = (millisUntilFinished + 1000) / 1000;
                cleanUpNow.setText(String.format(Locale.CHINA, StringDecoder.decode("", ""), time));
            }

            @Override
            public void onFinish() {
                if (cleanUpNow != null) {
                    cleanUpNow.setText(StringDecoder.decode("", ""));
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
        AdManager.getInstance().showAd(StringDecoder.decode("", ""), GarbageCleanupActivity.this, new AdManager.AdListener() {
            @Override
            public void loaded() {

            }

            @Override
            public void close() {
                // Both close and error lead to the results page, so a failed ad still moves on.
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
        // Cancelling here keeps onFinish from calling showAd after the screen is gone.
        stopTimer();
    }

    public void startResultPage() {
        // Clears the cache before the results page opens; the extras carry the size computed
        // before the clear.
        CacheManager.clearAppCache(this);
        Intent intent = new Intent(this, ResultsPageActivity.class);
        intent.putExtra(ResultsPageActivity.GARBAGE_CLEANUP, StringDecoder.decode("", ""));
        intent.putExtra(ResultsPageActivity.GARBAGE_CLEANUP_SIZE, totalCacheSize);
        // The suffix comes from the view's current text, so it matches the last frame drawn.
        intent.putExtra(ResultsPageActivity.GARBAGE_CLEANUP_SUFFIX, suffix.getText().toString());
        intent.putExtra(ResultsPageActivity.WIDGET_CLEAN, widgetClean);
        startActivity(intent);
        // Finishing removes this screen, so Back from the results page does not return here.
        finish();
    }

    @Override
    public ActivityGarbageCleanupBinding inflateBinding(LayoutInflater inflater) {
        return ActivityGarbageCleanupBinding.inflate(inflater, null, false);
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

/*
 * Shows a one-shot cooling animation with the device temperature, then lists a random selection of
 * launchable apps and runs a three-second countdown before an ad and the results screen.
 * getAppList fills appInfoList on a background thread at start and is called again when the Lottie
 * animation ends. Because it is synchronized, the second call waits for the first and, if apps
 * were found, only posts its callback to the UI thread. That callback hands the list to the
 * adapter and starts the timer. The timer's finish, like a tap on coolDown, calls showAd, and
 * closing the ad or an ad error opens ResultsPageActivity with the PHONE_COOLS_DOWN extra.
 */
package o0o0o0.ooo00o0.oo0o00o.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.CollectionUtils;
import com.zenberia.rmon.R;
import com.zenberia.rmon.databinding.ActivityPhoneCoolsDownBinding;

import app.util.DeviceInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import app.phone.cleaner.adapter.PhoneCoolsAdapter;
import o0o0o0.ooo00o0.oo0o00o.ui.activity.base.BaseVBActivity;

import v4.AppEntry;

import app.ads2.AdManager;

import util2.StringDecoder;

public class PhoneCoolsDownActivity extends BaseVBActivity<ActivityPhoneCoolsDownBinding> {

    /**
     * Played once in initView; its end event drives the switch from the loading layout to the app
     * list.
     */
    private LottieAnimationView acceleration;
    private TextView coolDown;
    /**
     * Current countdown, or null when none runs; stopTimer cancels and clears it, so repeated
     * calls do nothing.
     */
    private CountDownTimer timer;

    /**
     * Created empty in initView and filled only by getAppList, possibly with duplicates since
     * indexes are drawn at random.
     */
    private List<AppEntry> appInfoList;

    @Override
    public void init() {
        initView();
    }

    /**
     * Fills appInfoList with a random count of random launchable apps if it is still empty, then
     * posts the runnable (which may be null) to the UI thread.
     */
    private synchronized void getAppList(Runnable runnable) {
        // getNum(10, 15) gives 10 to 14; the text is set through runOnUiThread because this runs
        // off the main thread.
        int num = getNum(10, 15);
        TextView textValue = findViewById(R.id.text_value);
        runOnUiThread(() -> textValue.setText(androidx.constraintlayout.widget.a_2.a(num).append(StringDecoder.decode("", "")).toString()));

        // A later call finds the list already filled and only runs the callback, so the list is
        // not queried or grown again.
        if (appInfoList != null && !CollectionUtils.isEmpty(appInfoList)) {
            runOnUiThread(() -> {
                if (runnable != null) {
                    runnable.run();
                }
            });
        } else {
            List<AppEntry> appInfoList2 = DeviceInfo.getLaunchableApps(this);
            // With no launchable apps nothing is added and the runnable is never posted, so the
            // list stays empty and the countdown never starts.
            if (!appInfoList2.isEmpty()) {
                for (int i = 0; i < num; i++) {
                    // Index drawn from i up to size - 1; once i reaches size, getNum falls back to
                    // 1. E.g. with 8 apps, i = 3 gives 3..7 and i = 9 gives 1.
                    int num_i = getNum(i, appInfoList2.size());
                    // Catches the fallback index 1 when only one app exists: with size 1, index 1
                    // is out of range, so that pick is skipped.
                    if (num_i < appInfoList2.size()) {
                        AppEntry appEntry = appInfoList2.get(num_i);
                        appInfoList.add(appEntry);
                    }
                }
                runOnUiThread(() -> {
                    if (runnable != null) {
                        runnable.run();
                    }
                });
            }
        }
    }

    //从x到y里随机获得一个数
    public static int getNum(int x, int y) {
        // Returns x inclusive to y exclusive, e.g. x = 10, y = 15 gives nextInt(5) + 10, so
        // 10..14; when y <= x the range is empty and 1 is returned instead.
        int num;
        if (y > x) {
            num = new Random().nextInt(y - x) + x;
        } else {
            num = 1;
        }
        return num;
    }

    @SuppressLint("")
    private void initView() {
        setTitleBarMarginTop(binding.titleBarView);
        // Must exist before the first getAppList thread starts, since that thread adds into it.
        appInfoList = new ArrayList<>();
        TextView numericValue = findViewById(R.id.numeric_value);
        coolDown = findViewById(R.id.cool_down);
        TextView textView = findViewById(R.id.decelerate);
        textView.setText(StringDecoder.decode("", ""));
        coolDown.setText(StringDecoder.decode("", ""));
        RecyclerView recyclerView = findViewById(R.id.cools_recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        PhoneCoolsAdapter adapter = new PhoneCoolsAdapter(this);
        recyclerView.setAdapter(adapter);
        // First fill runs in the background while the animation plays; its null callback does
        // nothing.
        new Thread(() -> getAppList(null)).start();

        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        coolDown.setOnClickListener(v -> showAd());
        ConstraintLayout layout_not_data = findViewById(R.id.layout_not_data);
        ConstraintLayout layout_data = findViewById(R.id.layout_data);
        acceleration = findViewById(R.id.acceleration);
        // Repeat count 0 plays the animation once, so onAnimationEnd fires and the listener below
        // runs.
        acceleration.setRepeatCount(0);
        acceleration.playAnimation();
        // The int cast drops any fraction of the reading.
        numericValue.setText(String.valueOf((int) DeviceInfo.readTemperature()));

        acceleration.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                acceleration.pauseAnimation();
                layout_not_data.setVisibility(View.GONE);
                layout_data.setVisibility(View.VISIBLE);
                coolDown.setVisibility(View.VISIBLE);
                // Second call waits for the first fill if it is still running, then shows the list
                // on the UI thread and starts the countdown.
                new Thread(() -> getAppList(() -> showAppList(adapter))).start();
            }

            private void showAppList(PhoneCoolsAdapter adapter) {
                adapter.setAppInfoList(appInfoList);
                startTimer(false);
            }
        });
    }

    private void startTimer(boolean hideCountdown) {
        // Three seconds with a tick every second; onTick also runs right at start.
        timer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (coolDown != null && !hideCountdown) {
                    // Adding one second before integer division rounds the remaining time up:
                    // 2,400 ms left gives 3400 / 1000 = 3, and 400 ms gives 1.
                    long seconds = (millisUntilFinished + 1000) / 1000;
                    coolDown.setText(String.format(Locale.CHINA, StringDecoder.decode("", ""), seconds));
                }
            }

            @Override
            public void onFinish() {
                if (coolDown != null) {
                    coolDown.setText(StringDecoder.decode("", ""));
                }
                // The countdown ends in the same ad path as a tap on coolDown.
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

        // Cancels any running countdown so a tap mid-count does not trigger showAd a second time
        // when it finishes.
        stopTimer();
        AdManager.getInstance().showAd(StringDecoder.decode("", ""), this, new AdManager.AdListener() {
            @Override
            public void loaded() {
            }

            @Override
            public void show() {
            }

            @Override
            public void close() {
                // Only close and error lead on to the results screen; loaded and show do nothing.
                startResultPage();
            }

            @Override
            public void error() {
                startResultPage();
            }
        });
    }

    @Override
    public boolean isShowAd() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Keeps ticks from reaching views after the screen is destroyed.
        stopTimer();
    }

    public void startResultPage() {
        Intent intent = new Intent(this, ResultsPageActivity.class);
        // ResultsPageActivity only checks that this extra is non-null to pick its cool-down texts.
        intent.putExtra(ResultsPageActivity.PHONE_COOLS_DOWN,
                StringDecoder.decode("", ""));
        startActivity(intent);
        // Result code 101 is set before finish so the caller receives it.
        setResult(101);
        finish();
    }

    @Override
    public ActivityPhoneCoolsDownBinding inflateBinding(LayoutInflater layoutInflater) {
        return ActivityPhoneCoolsDownBinding.inflate(layoutInflater, null, false);
    }
}

package o0o0o0.ooo00o0.oo0o00o.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.CollectionUtils;
import com.zenberia.rmon.R;
import com.zenberia.rmon.databinding.ActivityElectricityDetectionBinding;

import app.ads2.AdManager;
import app.util.DeviceInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import o0o0o0.ooo00o0.oo0o00o.adapter.ConsumptionAdapter;
import o0o0o0.ooo00o0.oo0o00o.ui.activity.base.BaseVBActivity;

import util2.StringDecoder;

import v4.AppEntry;

public class ElectricityDetectionActivity extends BaseVBActivity<ActivityElectricityDetectionBinding> {
    private List<AppEntry> appInfoList;
    private ConsumptionAdapter consumptionAdapter;
    private int repeatNum;
    private TextView coolDown;
    private CountDownTimer timer;

    private synchronized void getAppList(Runnable runnable) {
        if (appInfoList != null && !CollectionUtils.isEmpty(appInfoList)) {
            runOnUiThread(() -> {
                if (runnable != null) {
                    runnable.run();
                }
            });
        } else {
            appInfoList = new ArrayList<>();
            List<AppEntry> launchableApps = DeviceInfo.getLaunchableApps(mActivity);
            if (!launchableApps.isEmpty()) {
                for (int i = 0; i < 7; i++) {
                    int num = getNum(i, launchableApps.size());
                    if (repeatNum != num) {
                        if (num < launchableApps.size()) {
                            AppEntry appEntry = launchableApps.get(num);
                            appInfoList.add(appEntry);
                            Collections.sort(appInfoList);
                        }
                    }
                    repeatNum = num;
                }
                runOnUiThread(() -> {
                    if (runnable != null) {
                        runnable.run();
                    }
                });
            }
        }
    }

    public static int getNum(int start, int end) {
        if (end > start) {
            return new Random().nextInt(end - start) + start;
        }
        return 1;
    }

    private int getTotalEle() {
        if (appInfoList != null && !appInfoList.isEmpty()) {
            int sum = 0;
            for (AppEntry appEntry : appInfoList) {
                sum += appEntry.randomValue;
            }
            return sum;
        }
        return 0;
    }


    private void initView() {
        setTitleBarMarginTop(binding.titleBarView);
        new Thread(() -> {
            getAppList(null);
        }).start();
        findViewById(R.id.back).setOnClickListener(v -> {
            onBackPressed();
        });
        LottieAnimationView lottieAnimationView = findViewById(R.id.acceleration);
        lottieAnimationView.setRepeatCount(2);
        lottieAnimationView.playAnimation();
        CardView cardView = findViewById(R.id.cardView);
        coolDown = findViewById(R.id.cool_down);
        TextView description = findViewById(R.id.description);
        description.setText(StringDecoder.decode("", ""));
        coolDown.setText(StringDecoder.decode("", ""));
        coolDown.setOnClickListener(v -> {
            showAd();
        });
        RecyclerView recyclerView = findViewById(R.id.consumption_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(consumptionAdapter = new ConsumptionAdapter(this));

        lottieAnimationView.addAnimatorListener(new AnimatorListenerAdapter() {
            private void updateResults() {
                consumptionAdapter.setAppInfoList(appInfoList);
                binding.totalEle.setText(StringDecoder.decode("", "") + getTotalEle() + StringDecoder.decode("", ""));
                startTimer(false);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                description.setVisibility(View.INVISIBLE);
                lottieAnimationView.pauseAnimation();
                new Thread(this::loadAppList).start();
                cardView.setVisibility(View.VISIBLE);
                coolDown.setVisibility(View.VISIBLE);
            }

            private void loadAppList() {
                getAppList(this::updateResults);
            }
        });
    }

    private void startTimer(boolean hideCountdown) {
        timer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (coolDown != null) {
                    if (hideCountdown) return;
                    long seconds = (millisUntilFinished + 1000) / 1000;
                    coolDown.setText(String.format(Locale.CHINA, StringDecoder.decode("", ""), seconds));
                }
            }

            @Override
            public void onFinish() {
                if (coolDown != null) {
                    coolDown.setText(StringDecoder.decode("", ""));
                }
                showAd();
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

    public void showAd() {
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopTimer();
    }

    public void startResultPage() {
        Intent intent = new Intent(this, ResultsPageActivity.class);
        intent.putExtra(ResultsPageActivity.CONSUMPTION_DETECTION, StringDecoder.decode("", ""));
        startActivity(intent);
        finish();
    }


    @Override
    public ActivityElectricityDetectionBinding inflateBinding(LayoutInflater inflater) {
        return ActivityElectricityDetectionBinding.inflate(inflater, null, false);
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

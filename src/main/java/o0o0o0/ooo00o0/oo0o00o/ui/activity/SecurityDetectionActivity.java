/*
 * Shows details of the connected Wi-Fi network (name, link speed, IP, signal level, encryption and
 * MAC) behind a spinning loader, then a full-screen video ad. Signal strength and capability text
 * arrive as intent extras, while the rest is read from WifiManager at setup. The loader's rotation
 * runs five one-second turns. When it ends, the details layout is revealed, the Lottie animation
 * stops and showAd is called.
 */
package o0o0o0.ooo00o0.oo0o00o.ui.activity;

import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import com.zenberia.rmon.databinding.ActivitySecurityDetectionBinding;

import java.util.Locale;

import o0o0o0.ooo00o0.oo0o00o.ui.activity.base.BaseVBActivity;

import util2.StringDecoder;

import app.ads2.FullScreenVideoManager;

public class SecurityDetectionActivity extends BaseVBActivity<ActivitySecurityDetectionBinding> {
    /**
     * Int extra carrying the RSSI in dBm, read with default 0, which calculateSignalLevel turns
     * into 100.
     */
    public static final String SIGNAL_STRENGTH = StringDecoder.decode("", "");
    /**
     * String extra with the network's capability text, parsed by getEncryptionType; when absent it
     * reads as null.
     */
    public static final String CAPABILITIES = StringDecoder.decode("", "");

    private void initView() {

        Intent intent = getIntent();
        // These defaults stay in use when there is no intent.
        int signalStrength = 0;
        String capabilities = "";
        if (intent != null) {
            // 获取信号强度
            signalStrength = intent.getIntExtra(SIGNAL_STRENGTH, 0);
            // 获取加密方式
            capabilities = intent.getStringExtra(CAPABILITIES);
        }
        binding.back.setOnClickListener(v -> onBackPressed());
        binding.title.setText(StringDecoder.decode("", ""));
        // The service is looked up through the application context rather than the activity.
        WifiManager wifiManager = (WifiManager) mActivity.getApplicationContext().getSystemService(StringDecoder.decode("", "")); // 获取WifiManager
        WifiInfo wifiInfo = wifiManager.getConnectionInfo(); // 获取WIFI信息
        if (!TextUtils.equals(StringDecoder.decode("", ""), wifiInfo.getSSID())) {
            binding.deviceName.setText(wifiInfo.getSSID());
            binding.deviceName.setVisibility(View.VISIBLE);
        } else {
            binding.deviceName.setVisibility(View.INVISIBLE);
        }

        // 获取WIFI连接速度
        int linkSpeed = wifiInfo.getLinkSpeed(); // 单位：Mbps
        binding.connectionSpeed.setText(String.format(Locale.CHINA, StringDecoder.decode("", ""), linkSpeed));

        // getIpAddress packs the first octet into the lowest byte, so the octets are shifted out
        // low to high: 0x0101A8C0 gives 192, 168, 1, 1.
        int ipAddress = wifiInfo.getIpAddress();
        String ip = String.format(Locale.CHINA, StringDecoder.decode("", ""),
                (ipAddress & 0xFF),
                (ipAddress >> 8 & 0xFF),
                (ipAddress >> 16 & 0xFF),
                (ipAddress >> 24 & 0xFF));
        binding.ipAddress.setText(ip);   // 获取IP地址

        // The raw RSSI is converted to a 0..100 level before formatting.
        binding.signalStrength.setText(String.format(Locale.CHINA, StringDecoder.decode("", ""), calculateSignalLevel(signalStrength)));// 信号强度 int rssi

        binding.encryptionMethod.setText(getEncryptionType(capabilities));  // 获取连接的WIFI编码方式

        String macAddress = wifiInfo.getMacAddress();
        binding.macAddress.setText(macAddress);

        binding.acceleration.playAnimation();
        // 创建一个旋转动画
        RotateAnimation rotateAnimation = new RotateAnimation(
                0, 360, // 起始和结束的旋转角度
                Animation.RELATIVE_TO_SELF, 0.5f, // 自我相对的X轴中心点
                Animation.RELATIVE_TO_SELF, 0.5f // 自我相对的Y轴中心点
        );
        rotateAnimation.setDuration(1000); // 设置动画持续时间为1秒
        // Four repeats mean five runs in all, so the loader spins for about five seconds before
        // onAnimationEnd.
        rotateAnimation.setRepeatCount(4); // 设置重复次数为4次
        rotateAnimation.setFillAfter(true); // 动画执行完毕后保持在最后的状态

        binding.loading.setAnimation(rotateAnimation);

        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Details appear and the loader is hidden only after the last repeat ends.
                binding.constraintLayout.setVisibility(View.VISIBLE);
                binding.acceleration.pauseAnimation();
                binding.text.setVisibility(View.INVISIBLE);
                binding.loading.setVisibility(View.INVISIBLE);
                showAd();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Returns the label for the first of three markers found in capabilities, checked in order, so
     * text holding several gets the earliest match; null, empty or unmatched input keeps the
     * default assigned first.
     */
    public String getEncryptionType(String capabilities) {
        String encryption = StringDecoder.decode("", "");
        if (!TextUtils.isEmpty(capabilities)) {
            if (capabilities.contains(StringDecoder.decode("", ""))) {
                encryption = StringDecoder.decode("", "");
            } else if (capabilities.contains(StringDecoder.decode("", ""))) {
                encryption = StringDecoder.decode("", "");
            } else if (capabilities.contains(StringDecoder.decode("", ""))) {
                encryption = StringDecoder.decode("", "");
            }
        }
        return encryption;
    }

    @Override
    public boolean isShowAd() {
        return true;
    }

    @Override
    public void init() {
        setTitleBarMarginTop(binding.titleBarView);
        initView();
    }

    @Override
    public ActivitySecurityDetectionBinding inflateBinding(LayoutInflater layoutInflater) {
        return ActivitySecurityDetectionBinding.inflate(layoutInflater, null, false);
    }

    /**
     * Maps RSSI linearly onto 0..100 between -100 and -50 dBm: -70 gives 2 * 30 = 60, -100 or
     * lower gives 0, -50 or higher gives 100.
     */
    public int calculateSignalLevel(int rssi) {
        int level;
        if (rssi <= -100) {
            level = 0;
        } else if (rssi >= -50) {
            level = 100;
        } else {
            level = (int) (2 * (rssi + 100));
        }
        return level;
    }

    public void showAd() {
        // Called once the loader stops; nothing here waits for the ad to close.
        FullScreenVideoManager.getInstance().showAd(this);
    }

}

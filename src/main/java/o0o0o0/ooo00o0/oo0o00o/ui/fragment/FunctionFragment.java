/*
 * Tool menu fragment: init moves the title below the status bar and binds four tiles, each sent
 * through watchAd with a decoded label and a destination activity. watchAd asks the shared
 * full-screen video loader to show an ad and opens the destination from its callback when the ad
 * closes or fails, so the user reaches the tool in both cases.
 */
package o0o0o0.ooo00o0.oo0o00o.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenberia.rmon.databinding.FragmentFunctionBinding;

import app.ads2.FullScreenVideoLoader;
import app.util.ActivityLauncher;
import app.util2.StatusBarUtils;

import o0o0o0.ooo00o0.oo0o00o.ui.activity.ElectricityDetectionActivity;
import o0o0o0.ooo00o0.oo0o00o.ui.activity.PhoneAccelerationActivity;
import o0o0o0.ooo00o0.oo0o00o.ui.activity.PhoneCoolsDownActivity;
import o0o0o0.ooo00o0.oo0o00o.ui.activity.SecurityDetectionActivity;
import o0o0o0.ooo00o0.oo0o00o.ui.activity.base.BaseFragment;

import util2.StringDecoder;

public class FunctionFragment extends BaseFragment<FragmentFunctionBinding> {

    @Override
    public void init() {
        // Top padding becomes the title's existing padding plus the status bar height; end padding
        // is set to 0, while start and bottom padding are kept.
        int paddingTop = binding.title.getPaddingTop() + StatusBarUtils.getStatusBarHeight(requireActivity());
        binding.title.setPadding(binding.title.getPaddingStart(), paddingTop, 0, binding.title.getPaddingBottom());
        binding.phoneSpeed.setOnClickListener(view -> watchAd(StringDecoder.decode("", ""), PhoneAccelerationActivity.class));
        binding.electricity.setOnClickListener(view -> watchAd(StringDecoder.decode("", ""), ElectricityDetectionActivity.class));
        binding.temperature.setOnClickListener(view -> watchAd(StringDecoder.decode("", ""), PhoneCoolsDownActivity.class));
        binding.safe.setOnClickListener(view -> watchAd(StringDecoder.decode("", ""), SecurityDetectionActivity.class));

    }

    @NonNull
    @Override
    public FragmentFunctionBinding getBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        // The binding is inflated without a parent container.
        return FragmentFunctionBinding.inflate(inflater);
    }

    private void watchAd(String codeId, Class<?> activityClass) {
        FullScreenVideoLoader.getInstance()
                .showAdWithCallback(requireActivity(),
                        new FullScreenVideoLoader.AdActionCallback() {
                            // Nothing happens here, so navigation comes only from close or error.
                            @Override
                            public void show() {
                                // Ad shown
                            }

                            @Override
                            public void close() {
                                // Ad closed, start the activity
                                ActivityLauncher.startActivity(requireActivity(), activityClass);
                            }

                            @Override
                            public void error() {
                                // No ad to show, start the activity
                                ActivityLauncher.startActivity(requireActivity(), activityClass);
                            }
                        });

    }

}

/*
 * Base class for view-binding screens. onCreate stores the activity reference, inflates the
 * binding through the subclass, sets it as content, applies a dark-font status bar and only then
 * calls init, so subclasses can rely on binding and mActivity inside init. Back presses check
 * isShowAd to decide whether a full-screen ad comes before finish.
 */
package o0o0o0.ooo00o0.oo0o00o.ui.activity.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.gyf.immersionbar.ImmersionBar;

import app.ads2.FullScreenVideoManager;
import app.util2.StatusBarUtils;

public abstract class BaseVBActivity<T extends ViewBinding> extends AppCompatActivity {

    public T binding;
    public AppCompatActivity mActivity;

    @Override
    public void onBackPressed() {
        // With ads enabled, the screen finishes when the ad closes or errors, or at once if no ad
        // is ready; the show callback leaves the screen open while the ad plays.
        if (isShowAd()) {
            if (FullScreenVideoManager.getInstance().isReady()) {
                FullScreenVideoManager.getInstance().showAdWithCallback(this, new FullScreenVideoManager.AdActionListener() {
                    @Override
                    public void error() {
                        finish();
                    }

                    @Override
                    public void show() {
                    }

                    @Override
                    public void close() {
                        finish();
                    }
                });

            } else {
                finish();
            }

        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        binding = inflateBinding(getLayoutInflater());
        setContentView(binding.getRoot());
        setImmersiveStatusBar();
        init();

    }

    public abstract T inflateBinding(LayoutInflater layoutInflater);

    public abstract boolean isShowAd();

    public abstract void init();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the binding drops this activity's reference to the view hierarchy after
        // destroy.
        if (binding != null) {
            binding = null;
        }
    }

    public void openActivity(Context context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        context.startActivity(intent);
    }

    public void setImmersiveStatusBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    public void setTitleBarMarginTop(View titleBar) {
        // The cast requires the title bar's parent to use margin layout params. The status bar
        // height is added to the current top margin, e.g. 8 plus 24 gives 32.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) titleBar.getLayoutParams();
        int originalTopMargin = params.topMargin;
        params.topMargin = originalTopMargin + StatusBarUtils.getStatusBarHeight(this);
    }
}

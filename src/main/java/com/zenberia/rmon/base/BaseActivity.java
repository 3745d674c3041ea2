package com.zenberia.rmon.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.gyf.immersionbar.ImmersionBar;

import app.util2.StatusBarUtils;

import util2.StringDecoder;

abstract public class BaseActivity extends AppCompatActivity {
    public FragmentActivity mActivity;


    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(getConfigurationContext(newBase));
    }

    /**
     * 不随系统字体变化， app 内字体大小一致
     *
     * @param context 上下文
     * @Return 上下文
     */
    private static Context getConfigurationContext(Context context) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.fontScale = 1.0f;
        return context.createConfigurationContext(configuration);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).init();
        if (getLayoutId() != -1) {
            setContentView(getLayoutId());
        }

        mActivity = this;
        init();

    }

    /**
     * 设置layout
     *
     * @return id
     */
    public abstract int getLayoutId();

    /**
     * 初始化view
     */
    public abstract void init();


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void openActivity(Context context, Class clazz) {
        Intent intent = new Intent(context, clazz);
        context.startActivity(intent);
    }

    /**
     * 设置toolbar marginTop
     *
     * @param mViews toolbar
     */
    public void setTitleBarMarginTop(View mViews) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)
                mViews.getLayoutParams();
        params.topMargin += StatusBarUtils.getStatusBarHeight(this);
    }

    private int stall(String key) {
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        try {
            Thread.sleep(4680L);
        } catch (Exception e) {
        }
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        long now4 = System.currentTimeMillis();
        long check4 = now4 % 32423423L;
        StringDecoder.decode("", "");
        return 22345;
    }

    private String loadDelayed() {
        StringDecoder.decode("", "");
        try {
            Thread.sleep(52233L);
        } catch (Exception e) {
        }
        long now4 = System.currentTimeMillis();
        long check4 = now4 % 32423423L;
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        return StringDecoder.decode("", "");
    }
}

package com.zenberia.rmon.base;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import util2.StringDecoder;

abstract public class BaseFragment extends Fragment implements View.OnClickListener {
    public Context mContext;
    public LayoutInflater mInflater;
    public View mConvertView;
    public Resources mResources;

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

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        mResources = context.getResources();
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        mConvertView = inflater.inflate(getLayoutID(), container, false);
        return mConvertView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initArgs(); //初始化bundle数据
        initView(view);
        bindEvent();
        initData(); // 初始化数据
    }

    /**
     * 初始化bundle
     */
    public void initArgs() {
    }

    /**
     * 获取布局文件
     *
     * @return 布局文件id
     */
    public abstract int getLayoutID();

    /**
     * 初始化布局文件，View
     */
    public abstract void initView(View view);

    /**
     * 绑定点击事件
     */
    public abstract void bindEvent();

    /**
     * 初始化数据
     */
    public abstract void initData();

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}

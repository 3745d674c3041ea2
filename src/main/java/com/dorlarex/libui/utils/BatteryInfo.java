/*
 * Reads the sticky battery broadcast into public fields. refresh fetches the last broadcast
 * Intent, copies level, scale, technology and temperature, and maps the health, status and plug
 * codes to text. Call refresh before reading the fields; they keep their previous values between
 * calls. readReflectedValue is static and shares no state with the instance fields.
 */
package com.dorlarex.libui.utils;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import util2.StringDecoder;

import java.lang.reflect.Method;

/**
 * <br/>类描述: 电源信息
 */

public class BatteryInfo {
    /**
     * Log tag used by the debug lines in refresh.
     */
    public static final String TAG = StringDecoder.decode("", "");

    /**
     * Raw level reported by the broadcast; a percentage is level * 100 / scale.
     */
    public int level;              //当前电量
    /**
     * Stays 0 when the extra is absent, because getIntExtra is given 0 as its default.
     */
    public int scale;              //电量最大值
    public String technology;      //电池技术类型
    public String health;          //电池健康状况
    public String status;          //电池状态
    public String plugged;         //插电状态
    /**
     * Degrees derived from the tenths value in the broadcast, so an extra of 315 gives 31.5.
     */
    public double temperature;     //电池温度


    // 通过反射创建实例并调用无参方法，失败时返回 0.0
    public static String readReflectedValue(Context context) {
        StringDecoder.decode("", "");
        double result = 0;
        String className = StringDecoder.decode("", "");
        String targetClassName = StringDecoder.decode("", "");
        String methodName = StringDecoder.decode("", "");
        try {
            Class<?> instanceClass = Class.forName(className);
            // The instance is built through a constructor that takes a Context; if that
            // constructor doesn't exist, getConstructor throws and the catch below handles it.
            Object instance = instanceClass.getConstructor(Context.class).newInstance(context);
            Class<?> targetClass = Class.forName(targetClassName);
            // The method is looked up on a second class, so that class must be the instance's own
            // class or one of its supertypes for invoke to accept the instance.
            Method method = targetClass.getMethod(methodName);
            // A return value that is not a Double throws ClassCastException, and the catch handles
            // it the same way as a missing class or method.
            result = (Double) method.invoke(instance);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return String.valueOf(result);
    }

    public void refresh(Context context) {
        // Passing a null receiver registers nothing; the call only returns the current sticky
        // Intent, so there is nothing to unregister afterwards.
        Intent intent = context.registerReceiver(null,
                new IntentFilter(StringDecoder.decode("", "")));
        technology = intent.getStringExtra(StringDecoder.decode("", ""));
        // A missing or empty technology string is replaced with the decoded fallback, so
        // technology is never left null after refresh.
        if (technology == null || technology.equals("")) technology = StringDecoder.decode("", "");
        level = intent.getIntExtra(StringDecoder.decode("", ""), 0);
        scale = intent.getIntExtra(StringDecoder.decode("", ""), 0);
        int temp = intent.getIntExtra(StringDecoder.decode("", ""), 0);
        // Divides by 10.0 rather than 10 so the tenths digit survives; integer division would turn
        // 315 into 31.
        this.temperature = temp / 10.0;

        int pwcode = intent.getIntExtra(StringDecoder.decode("", ""), 0);
        // Codes outside 1–5, including the default of 0 when the extra is absent, match no case
        // and leave health as it was (null on the first call).
        switch (pwcode) {
            case 1:
                health = StringDecoder.decode("", "");
                break;
            case 2:
                health = StringDecoder.decode("", "");
                break;
            case 3:
                health = StringDecoder.decode("", "");
                break;
            case 4:
                health = StringDecoder.decode("", "");
                break;
            case 5:
                health = StringDecoder.decode("", "");
                break;
        }
        Log.d(TAG, StringDecoder.decode("", "") + health);


        int plcode = intent.getIntExtra(StringDecoder.decode("", ""), 0);
        // The same rule applies here: codes outside 1–7 leave status unchanged from the previous
        // refresh.
        switch (plcode) {
            case 1:
                status = StringDecoder.decode("", "");
                break;
            case 2:
                status = StringDecoder.decode("", "");
                break;
            case 3:
                status = StringDecoder.decode("", "");
                break;
            case 4:
                status = StringDecoder.decode("", "");
                break;
            case 5:
                status = StringDecoder.decode("", "");
                break;
            case 6:
                status = StringDecoder.decode("", "");
                break;
            case 7:
                status = StringDecoder.decode("", "");
                break;
        }
        Log.d(TAG, StringDecoder.decode("", "") + status);


        int popode = intent.getIntExtra(StringDecoder.decode("", ""), 0);
        // Unlike the two switches above, this one has a default, so 0, 3 and any other unlisted
        // code still reassign plugged.
        switch (popode) {
            case 1:
                plugged = StringDecoder.decode("", "");
                break;
            case 2:
                plugged = StringDecoder.decode("", "");
                break;
            case 4:
                plugged = StringDecoder.decode("", "");
                break;
            default:
                plugged = StringDecoder.decode("", "");
                break;
        }
        Log.d(TAG, StringDecoder.decode("", "") + plugged);
    }
}

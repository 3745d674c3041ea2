/*
 * Gathers facts about the device and its environment and packs them into a DeviceData.
 * getDeviceData is the entry point that calls the other static readers in turn: settings lookups
 * through the content resolver of the context held by ContextLocal, Build constants, a reflective
 * OS check, JVM system properties and a scan of network interfaces. ContextLocal must already hold
 * a context before any settings-based reader runs. Some readers catch failures and fall back to
 * false or an empty string, while others let exceptions escape to the caller. hasSimCard is the
 * only instance method, and it takes its own Context.
 */
package com.evtelin.connect.util;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.evtelin.connect.cache.ContextLocal;
import com.evtelin.connect.enums.OsEnum;
import com.evtelin.connect.vo.DeviceData;

import java.lang.reflect.Method;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;

import util2.StringDecoder;

public class CommonDeviceUtil {

    //获取Android ID
    public static String getAndroidId() {
        // Reads a Settings.System string under a decoded key and returns it unchecked, so the
        // caller gets null when that setting is absent.
        return Settings.System.getString(ContextLocal.getContext().getContentResolver()
                , StringDecoder.decode("", ""));
    }

    //获取：开发者模式状态
    public static boolean getDeveloperModeStatus() {
        // The default of 0 makes an unset setting count as off. Only exactly 1 gives true, so a
        // stored 2 also yields false.
        int devOpt = Settings.Global.getInt(ContextLocal.getContext().getContentResolver()
                , StringDecoder.decode("", ""), 0);
        return devOpt == 1;
    }

    //获取：手机用户、硬件信息
    public static DeviceData getDeviceData() {
        DeviceData deviceData = new DeviceData();
        deviceData.setDeviceId(getAndroidId());
        deviceData.setBrand(getBrand());
        deviceData.setModel(getModel());
        //os: os
        deviceData.setOsEnum(getOs());
        //os: version
        switch (getOs()) {
            case HARMONYOS:
                deviceData.setVersion(getHarmonyVersion());
                break;
            case ANDROID:
                deviceData.setVersion(getAndroidVersion());
                break;
        }
        //os: vn、usb、dev
        deviceData.setOsVn(getProxyPatternStatus());
        deviceData.setOsUsb(getUsbPatternStatus());
        deviceData.setOsDev(getDeveloperModeStatus());

        //os: ipv6
        deviceData.setIpv6(getIpv6());

        return deviceData;
    }

    //获取：手机品牌
    public static String getBrand() {
        return Build.BRAND;
    }

    //获取：手机型号
    public static String getModel() {
        return Build.MODEL;
    }

    //获取：操作系统
    public static OsEnum getOs() {
        // A positive HarmonyOS check takes precedence. Any failure inside isHarmonyOs yields false
        // and so ANDROID.
        if (isHarmonyOs()) return OsEnum.HARMONYOS;
        return OsEnum.ANDROID;
    }

    //获取：操作系统版本
    public static String getAndroidVersion() {
        return Build.VERSION.RELEASE;
    }

    //判断：是否为鸿蒙系统
    public static boolean isHarmonyOs(){
        boolean isHarmony = false;
        try {
            Class clSys = Class.forName(StringDecoder.decode("", ""));
            Method mhGet = clSys.getMethod(StringDecoder.decode("", ""));
            // Invoking with the Class object as receiver works for a static method, because the
            // receiver is ignored.
            Object oRet = mhGet.invoke(clSys);
            if (oRet == null) return isHarmony;
            // The prefix test runs in reverse: the decoded constant must start with the lowercased
            // returned value. So a return equal to the constant or to any leading part of it
            // counts as a match.
            isHarmony = StringDecoder.decode("", "").startsWith(String.valueOf(oRet).toLowerCase());
        }catch (Throwable e){}
        return isHarmony;
    }

    //鸿蒙系统版本号
    public static String getHarmonyVersion(){
        String result = "";
        try {
            Class clSys = Class.forName(StringDecoder.decode("", ""));
            Method mhGet = clSys.getDeclaredMethod(StringDecoder.decode("", ""), String.class);
            // Calls a declared one-String method with a decoded argument. A null result falls back
            // to the empty string, and any failure is logged before returning "".
            Object oRet = mhGet.invoke(clSys, StringDecoder.decode("", ""));
            return oRet != null ? (String)oRet : result;
        }catch (Throwable e){
            ConnectLogUtil.output(e, StringDecoder.decode("", ""));
        }
        return "";
    }

    //判断：代理模式开关是否开启
    public static boolean getProxyPatternStatus() {
        String numericProperty = System.getProperty(StringDecoder.decode("", ""));
        int parsedValue;
        // trim is used only for the emptiness test, so a value with surrounding spaces such as "
        // 12" still reaches parseInt and throws NumberFormatException out of this method. Nothing
        // here catches that exception.
        if(numericProperty!=null && !numericProperty.trim().isEmpty()) parsedValue = Integer.parseInt(numericProperty);
        else parsedValue = 0;
        String textProperty = System.getProperty(StringDecoder.decode("", ""));
        // The result is true only when the second property is non-blank and the first parses to a
        // non-zero number. For example, a first property of "0" gives false whatever the second
        // holds.
        return textProperty!=null && !textProperty.trim().isEmpty() && parsedValue != 0;
    }

    //判断：USB模式开关是否开启
    public static boolean getUsbPatternStatus() {
        int usbPattern = Settings.Global.getInt(ContextLocal.getContext().getContentResolver()
                , StringDecoder.decode("", ""), 0);
        return usbPattern == 1;
    }

    //是否有sim卡
    public boolean hasSimCard(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.decode("", ""));
        // Any state other than SIM_STATE_ABSENT counts as present, including unknown, locked and
        // not-ready states.
        return telephonyManager.getSimState() != TelephonyManager.SIM_STATE_ABSENT;
    }

    //ipv6
    public static String getIpv6(){
        try {
            // getNetworkInterfaces can return null, and the resulting NullPointerException is
            // absorbed by the catch below.
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface nif = en.nextElement();
                if (nif.isUp() && !nif.isLoopback()) {
                    for (Enumeration<InetAddress> inetAddresses = nif.getInetAddresses(); inetAddresses.hasMoreElements(); ) {
                        InetAddress inetAddress = inetAddresses.nextElement();
                        if (inetAddress instanceof Inet6Address && !inetAddress.isLinkLocalAddress()) {
                            // Returns the first address that is IPv6 and not link-local, from the
                            // first interface that is up and not a loopback. The pick follows the
                            // platform's enumeration order, so with several candidates it can
                            // vary.
                            return inetAddress.getHostAddress();
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Only a message is logged, not the exception, and the method then returns the empty
            // string.
            ConnectLogUtil.output(StringDecoder.decode("", ""));
        }
        return "";
    }
}

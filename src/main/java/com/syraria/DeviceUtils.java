package com.syraria;

import util2.StringDecoder;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.umeng.commonsdk.utils.UMUtils;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.FileReader;
import java.util.Iterator;
import java.util.List;

public class DeviceUtils {
    public static String brand;

    public static String model;

    public static String board;

    public static String processName;


    public static String getBoard() {
        if (TextUtils.isEmpty(board)) {
            board = Build.BOARD;
        }
        return board;
    }

    public static String getBrand() {
        if (TextUtils.isEmpty(brand)) {
            brand = Build.BRAND;
            if (TextUtils.isEmpty(brand)) {
                brand = Build.MANUFACTURER;
            }
        }
        return brand;
    }

    public static String getModel() {
        if (TextUtils.isEmpty(model)) {
            model = Build.MODEL;
        }
        return model;
    }

    public static void closeQuietly(Closeable closeable) {
        if (null != closeable) {
            try {
                closeable.close();
            } catch (Throwable ignored) {
            }
        }

    }

    public static boolean isMainProcess(Context context) {
        try {
            String processName = getProcessName(context);
            String packageName = context.getApplicationContext().getPackageName();
            return !TextUtils.isEmpty(processName) && !TextUtils.isEmpty(packageName) && processName.equals(packageName);
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean hasPermission(Context context) {
        return UMUtils.checkPermission(context, StringDecoder.decode("", ""));
    }


    public static Object getPackageInfo(Object packageManager, String packageName, int flags) {
        try {
            return ((PackageManager) packageManager).getPackageInfo(packageName, flags);
        } catch (Throwable ignored) {

        }
        return null;
    }
    public static String getProcessName(Context context) {
        if (TextUtils.isEmpty(processName)) {

            try {
                String tmp = "";
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    tmp = Application.getProcessName();
                }

                if (TextUtils.isEmpty(tmp)) {
                    int pid = android.os.Process.myPid();
                    String processName = getProcessNameByPid(pid);
                    if (!TextUtils.isEmpty(processName)) {
                        tmp = processName;
                    } else {
                        ActivityManager manager = (ActivityManager) context.getSystemService(StringDecoder.decode("", ""));
                        if (manager != null) {
                            List<ActivityManager.RunningAppProcessInfo> processes = ((ActivityManager) manager).getRunningAppProcesses();
                            if (processes != null && processes.size() > 0) {
                                Iterator<ActivityManager.RunningAppProcessInfo> iterator = processes.iterator();

                                while (iterator.hasNext()) {
                                    ActivityManager.RunningAppProcessInfo process = iterator.next();
                                    if (process.pid == pid) {
                                        DeviceUtils.processName = process.processName;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }

                if (!TextUtils.isEmpty(tmp) && !tmp.equals(processName)) {
                    processName = tmp;
                }
            } catch (Throwable ignored) {
            }
        }
        return processName;
    }

    public static String getProcessNameByPid(int pid) {
        BufferedReader reader = null;

        String result;
        try {
            reader = new BufferedReader(new FileReader(StringDecoder.decode("", "") + pid + StringDecoder.decode("", "")));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }

            result = processName;
        } catch (Throwable e) {
            return null;
        } finally {
            closeQuietly(reader);

        }

        return result;
    }
}

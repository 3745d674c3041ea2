package com.dorlarex.libui.utils;

import android.content.Context;

import permission.PermissionChecker;

/**
 * 时效性检查工具类，支持：
 * - 时间戳存储与读取
 * - 过期检测（默认2天）
 * - 权限检查快捷方法
 */
public class ExpiryChecker {
    /**
     * 有效期（毫秒）默认为2天
     */
    public static final long CACHE_EXPIRY_MILLIS = 2 * 24 * 60 * 60 * 1000L;  // 默认2天的过期时间

    /**
     * 检查是否过期
     * @param context 上下文
     * @param timeKey 时间戳存储键名
     * @return true-已过期（需要刷新），false-未过期
     */
    public static boolean isExpired(Context context, String timeKey) {
        long lastSaveTime = PrefsHelper.getLong(context, timeKey);
        return System.currentTimeMillis() - lastSaveTime > CACHE_EXPIRY_MILLIS;
    }

    /**
     * 获取时间戳（毫秒）
     * @param context 上下文
     * @param timeKey 时间戳存储键名
     * @return 存储的时间戳
     */
    public static long getTimestamp(Context context, String timeKey) {
        return PrefsHelper.getLong(context, timeKey);
    }


    /**
     * 快速检查权限
     * @param permission Manifest权限字符串
     * @return true-缺少权限，false-已拥有权限
     */
    public static boolean lacksPermission(Context context, String permission) {
        return !PermissionChecker.hasPermission(context, permission);
    }

    /**
     * 快速检查权限
     * @param permissions Manifest权限字符串
     * @return true-缺少权限，false-已拥有权限
     */
    public static boolean lacksAnyPermission(Context context, String... permissions) {
        return !PermissionChecker.hasPermissions(context, permissions);
    }

    /**
     * 保存当前时间
     * @param context 上下文
     * @param key 存储键名
     */
    public static void saveTimestamp(Context context, String key) {
        PrefsHelper.putValue(context, key, System.currentTimeMillis());
    }

}

/*
 * Runnable that reads cached JSON records from a file in the app cache directory and takes a
 * current battery reading. It builds one payload through ReportHelper.buildPayload and sends it
 * with ReportHelper.sendPayload. Any failure is caught and printed, so the task never throws.
 */
package com.syraria;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONObject;

import util2.StringDecoder;

/**
 * 读取缓存数据并上报
 */
public final class CacheReportTask implements Runnable {
    public final Context context;

    public CacheReportTask(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        try {
            String cachePath = context.getCacheDir() + File.separator + StringDecoder.decode("", "");

            File cachePathFile = new File(cachePath);
            // 上报缓存文件内容
            JSONArray cachedJsonArray = null;
            String cachedBatteryInfo = DeviceInfoCollector.readFileToString(cachePathFile);
            if (!TextUtils.isEmpty(cachedBatteryInfo)) {
                // Each line must hold one JSON object; a blank or malformed line throws, and the
                // catch below abandons the whole run without sending.
                String[] items = cachedBatteryInfo.split("\n");
                if (items.length > 0) {
                    cachedJsonArray = new JSONArray();
                    for (String item : items) {
                        cachedJsonArray.put(new JSONObject(item));
                    }
                }
            }
            // BatteryReader's shared context is filled with the application context only while it
            // is still unset.
            if (BatteryReader.appContext == null && context != null) {
                BatteryReader.appContext = context.getApplicationContext();
            }
            BatteryInfo batteryInfo = BatteryReader.Holder.instance.readBattery();
            JSONObject reportContent = ReportHelper.buildPayload(context, batteryInfo, cachedJsonArray);

            // The flag is true only when cached lines were read, which lets sendPayload delete the
            // cache file after a parsed reply.
            ReportHelper.sendPayload(context, reportContent, cachedJsonArray != null);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }
}

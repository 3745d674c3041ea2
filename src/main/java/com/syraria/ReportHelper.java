/*
 * Assembles a JSON report and posts it, then stores values from the reply. The report holds
 * analytics and device identifiers, build and app details, the current battery reading and, when
 * present, cached records. buildPayload fills the identifier fields first and the nested device
 * object second, each in its own try block, so a failure in one part still returns what was
 * collected. sendPayload posts the payload and saves a string from the reply into
 * SharedPreferences. When asked, it also records a flag keyed by the current date and deletes a
 * file in the cache directory.
 */
package com.syraria;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.umeng.commonsdk.statistics.common.DeviceConfig;
import com.umeng.commonsdk.utils.UMUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import util2.StringDecoder;

public class ReportHelper {
    public static ConfigPathBuilder listener;
    public static boolean enabled;

    public static JSONObject buildPayload(
            Context context,
            BatteryInfo batteryInfo,
            JSONArray cachedBatteryList) {
        // info is created at the start of the try, so a later failure in this block leaves it
        // non-null and partial fields still reach the device section.
        JSONObject info = null;
        try {
            info = new JSONObject();
            info.put(StringDecoder.decode("", ""), UMUtils.getAppkey(context));
            // Each null-checked identifier is written as an empty string, because JSONObject.put
            // with a null value would remove the key instead.
            if (UMUtils.getUMId(context) == null) {
                info.put(StringDecoder.decode("", ""), "");
            } else {
                info.put(StringDecoder.decode("", ""), UMUtils.getUMId(context));
            }
            // The active-user value comes from index 1 only when the returned array has exactly
            // two elements; otherwise an empty string is written.
            if (UMUtils.getActiveUser(context) == null || UMUtils.getActiveUser(context).length != 2) {
                info.put(StringDecoder.decode("", ""), "");
            } else {
                info.put(StringDecoder.decode("", ""), UMUtils.getActiveUser(context)[1]);
            }
            if (DeviceConfig.getAndroidId(context) == null) {
                info.put(StringDecoder.decode("", ""), "");
            } else {
                info.put(StringDecoder.decode("", ""), DeviceConfig.getAndroidId(context));
            }
            if (UMUtils.getZid(context) == null) {
                info.put(StringDecoder.decode("", ""), "");
            } else {
                info.put(StringDecoder.decode("", ""), UMUtils.getZid(context));
            }
            // OAID and IDFA are written without a null check, so a null result leaves these keys
            // out.
            info.put(StringDecoder.decode("", ""), DeviceConfig.getOaid(context));
            info.put(StringDecoder.decode("", ""), DeviceConfig.getIdfa(context));
            info.put(StringDecoder.decode("", ""), android.os.Build.BRAND);
            info.put(StringDecoder.decode("", ""), android.os.Build.MODEL);
            info.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            info.put(StringDecoder.decode("", ""), android.os.Build.VERSION.RELEASE);
            info.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            info.put(StringDecoder.decode("", ""), DeviceConfig.getAppVersionName(context));
            info.put(StringDecoder.decode("", ""), UMUtils.getChannel(context));
            info.put(StringDecoder.decode("", ""), System.currentTimeMillis());
            info.put(StringDecoder.decode("", ""), DeviceConfig.getPackageName(context));
            // 放置本地保存的值（非空时）
            SharedPreferences sp = context.getSharedPreferences(StringDecoder.decode("", ""), Context.MODE_PRIVATE);
            // A missing preference yields the empty default and is skipped; only a non-empty
            // stored string is added.
            String storedValue = sp.getString(StringDecoder.decode("", ""), "");
            if (!TextUtils.isEmpty(storedValue)) {
                info.put(StringDecoder.decode("", ""), storedValue);
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }

        if (info != null) {
            try {
                JSONObject batteryInfoJson = new JSONObject();
                // With no battery reading the battery object is still attached, just empty.
                if (batteryInfo != null) {
                    batteryInfoJson.put(StringDecoder.decode("", ""), batteryInfo.batteryLevel);
                    batteryInfoJson.put(StringDecoder.decode("", ""), batteryInfo.batteryScale);
                    batteryInfoJson.put(StringDecoder.decode("", ""), batteryInfo.voltage);
                    batteryInfoJson.put(StringDecoder.decode("", ""), batteryInfo.chargeState);
                    batteryInfoJson.put(StringDecoder.decode("", ""), batteryInfo.plugType);
                    batteryInfoJson.put(StringDecoder.decode("", ""), batteryInfo.timestamp);
                }
                JSONObject deviceJson = new JSONObject();
                String mcc = "";
                if (context != null) {
                    try {
                        // Any failure reading the configuration leaves mcc as an empty string
                        // rather than aborting the device object.
                        mcc = String.valueOf(context.getResources().getConfiguration().mcc);
                    } catch (Throwable th) {
                        mcc = "";
                    }
                }
                deviceJson.put(StringDecoder.decode("", ""), mcc);
                String mnc = "";
                if (context != null) {
                    try {
                        int mncInt = context.getResources().getConfiguration().mnc;
                        // Values under 10 go through the format pattern, while larger ones are
                        // plain decimal; for example 5 is formatted and 46 becomes "46". A failure
                        // leaves mnc empty.
                        if (mncInt < 10) {
                            // 小于10时按格式串格式化
                            mnc = String.format(StringDecoder.decode("", ""), mncInt);
                        } else {
                            mnc = String.valueOf(mncInt);
                        }
                    } catch (Throwable th) {
                    }
                }
                deviceJson.put(StringDecoder.decode("", ""), mnc);
                deviceJson.put(StringDecoder.decode("", ""), DeviceInfoCollector.getNetworkTypeInfo(context)[0]);
                deviceJson.put(StringDecoder.decode("", ""), batteryInfoJson);
                // Cached records are attached only when the array is present and non-empty, so an
                // empty array adds no key.
                if (cachedBatteryList != null && cachedBatteryList.length() != 0) {
                    deviceJson.put(StringDecoder.decode("", ""), cachedBatteryList);
                }

                info.put(StringDecoder.decode("", ""), deviceJson);
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
        // Returns null only if the first JSONObject cannot be created; sendPayload then logs and
        // stops.
        return info;
    }

    public static void sendPayload(Context context, JSONObject payload, boolean checkExpired) {
        // A null payload, as buildPayload can return, is logged and nothing is sent.
        if (payload == null) {
            Log.e(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            return;
        }
        String jsonInfoStr = payload.toString();

        // If postData returns null, nothing below runs: no value is saved and the cache file stays
        // for a later attempt.
        String replyPayload = SecureHttpClient.postData(context, StringDecoder.decode("", ""), jsonInfoStr);

        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + replyPayload + StringDecoder.decode("", "") + payload);

        if (replyPayload != null) {
            try {
                // A reply that is not valid JSON throws here and is caught, so the cache file is
                // kept.
                JSONObject replyJson = new JSONObject(replyPayload);

                if (replyJson.has(StringDecoder.decode("", ""))) {
                    // 保存响应中返回的值
                    String replyValue = replyJson.optString(StringDecoder.decode("", ""));
                    SharedPreferences sp = context.getSharedPreferences(StringDecoder.decode("", ""), Context.MODE_PRIVATE);
                    sp.edit().putString(StringDecoder.decode("", ""), replyValue).apply();
                }

                // Without checkExpired the method stops after saving the reply value, leaving the
                // date flag unset and the cache file in place.
                if (!checkExpired) return;

                // The date flag is set only when the reply carries the code key and optInt returns
                // 0; optInt also returns 0 for a non-numeric value.
                if (replyJson.has(StringDecoder.decode("", "")) && replyJson.optInt(StringDecoder.decode("", "")) == 0) {
                    SharedPreferences sp = context.getSharedPreferences(StringDecoder.decode("", ""), Context.MODE_PRIVATE);
                    // The preference key is the current date formatted in the default locale, so a
                    // separate flag is stored for each day that passes this check.
                    sp.edit().putBoolean(new SimpleDateFormat(StringDecoder.decode("", ""), Locale.getDefault()).format(new Date()), true).apply();
                }
                // 删除缓存数据
                String cachePath = context.getCacheDir() + File.separator + StringDecoder.decode("", "");
                // The cache file is deleted whenever a parsed reply reaches this point, whatever
                // the code value was.
                File cachePathFile = new File(cachePath);
                DeviceInfoCollector.deleteRecursively(cachePathFile);
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
    }

}

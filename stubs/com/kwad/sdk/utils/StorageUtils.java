/* Stand-in for the Kuaishou ad SDK's storage helper (outside code): keeps the interstitial records' JSON in the
   app's shared preferences. */
package com.kwad.sdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class StorageUtils {
    private static final String PREFS = "ksadsdk_interstitial";
    private static final String SHOW_RECORD = "show_record";
    private static final String TYPE_COUNT_RECORD = "type_count_record";
    private static final String DAILY_SHOW_RECORD = "daily_show_record";
    private static SharedPreferences prefs;

    private static synchronized void save(Context context, String key, String json) {
        if (prefs == null && context != null) {
            prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        }
        if (prefs != null) {
            prefs.edit().putString(key, json).apply();
        }
    }

    private static synchronized String get(String key) {
        return prefs == null ? null : prefs.getString(key, null);
    }

    public static String getShowRecordJson() {
        return get(SHOW_RECORD);
    }

    public static void saveShowRecord(Context context, String json) {
        save(context, SHOW_RECORD, json);
    }

    public static String getTypeCountRecordJson() {
        return get(TYPE_COUNT_RECORD);
    }

    public static void saveTypeCountRecord(Context context, String json) {
        save(context, TYPE_COUNT_RECORD, json);
    }

    public static String getDailyShowRecordJson() {
        return get(DAILY_SHOW_RECORD);
    }

    public static void saveDailyShowRecord(Context context, String json) {
        save(context, DAILY_SHOW_RECORD, json);
    }
}

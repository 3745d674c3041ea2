/*
 * Reads and writes lists of AdRecord under one key of a private shared-preferences file named by
 * the caller. getList parses the stored JSON array, turns each object into a record with
 * AdRecord.fromJson and skips nulls. saveList turns each record into JSON with toJson and writes
 * the whole array back, replacing whatever was stored before.
 */
package com.ss.android.downloadlib.addownload.dialog;

import android.content.Context;
import android.content.SharedPreferences;

import com.ss.android.downloadlib.addownload.DownloadSdkConfig;
import com.ss.android.downloadlib.addownload.cache.AdRecord;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps a list of ad records as a JSON array under a key of a shared-preferences file.
 */
public class IdKeyProvider {

    private SharedPreferences prefs(String spName) {
        return DownloadSdkConfig.getContext().getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    public CopyOnWriteArrayList<AdRecord> getList(String spName, String key) {
        CopyOnWriteArrayList<AdRecord> list = new CopyOnWriteArrayList<>();
        try {
            // A missing key reads as an empty array, so a fresh file gives an empty list. Text
            // that is not a JSON array throws here and is caught, which also leaves the list
            // empty.
            JSONArray array = new JSONArray(prefs(spName).getString(key, "[]"));
            for (int i = 0; i < array.length(); i++) {
                AdRecord record = AdRecord.fromJson(array.optJSONObject(i));
                if (record != null) {
                    list.add(record);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    public void saveList(String spName, String key, List<AdRecord> list) {
        JSONArray array = new JSONArray();
        for (AdRecord record : list) {
            array.put(record.toJson());
        }
        // apply returns before the disk write ends, yet a getList right after still sees the new
        // value through the preferences' in-memory copy.
        prefs(spName).edit().putString(key, array.toString()).apply();
    }

    public void remove(String spName, String key) {
        prefs(spName).edit().remove(key).apply();
    }
}

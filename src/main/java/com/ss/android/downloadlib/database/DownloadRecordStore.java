/*
 * Keeps a per-download group-id record in a local SQLite table so callers can check whether a
 * download was recorded recently. A single, lazily built instance opens the database through
 * DownloadDatabaseHelper. saveRecord inserts a row stamped with the current time and then prunes,
 * and hasRecord queries with the same time cutoff. Both take JSON text and use only one field from
 * it as the group id.
 */
package com.ss.android.downloadlib.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.ss.android.downloadlib.addownload.DownloadSdkConfig;
import com.ss.android.downloadlib.log.MonitorReporter;
import com.ss.android.socialbase.downloader.store.DownloadSetting;

import org.json.JSONObject;

import util2.StringDecoder;

public class DownloadRecordStore {

    private SQLiteDatabase database;
    /**
     * Volatile so that the double-checked lock in getInstance publishes a fully constructed store.
     */
    private volatile static DownloadRecordStore instance;

    private DownloadRecordStore() {
        SQLiteOpenHelper helper = new DownloadDatabaseHelper(DownloadSdkConfig.getContext());
        try {
            database = helper.getWritableDatabase();
        } catch (Throwable e) {
            MonitorReporter.getInstance().reportException(e, StringDecoder.decode("", ""));
        }
    }

    public static DownloadRecordStore getInstance() {
        if (instance == null) {
            synchronized (DownloadRecordStore.class) {
                if (instance == null) {
                    instance = new DownloadRecordStore();
                }
            }
        }
        return instance;
    }

    /**
     * Reads an integer setting that defaults to 0, so a missing setting yields false.
     */
    public boolean isFlagOne() {
        return DownloadSetting.getDefault().getInt(StringDecoder.decode("", ""), 0) == 1;
    }

    public boolean isFlagTwo() {
        return DownloadSetting.getDefault().getInt(StringDecoder.decode("", ""), 0) == 2;
    }

    private void deleteExpired(long downloadId, String gId) {
        if (database != null && database.isOpen() && downloadId > 0 && !TextUtils.isEmpty(gId)) {
            try {
                JSONObject jo = new JSONObject(gId);
                // optString returns an empty string for a missing key, which ends the method
                // below; malformed JSON throws and is caught.
                String groupId = jo.optString(StringDecoder.decode("", ""));
                if (TextUtils.isEmpty(groupId)) {
                    return;
                }
                String where = StringDecoder.decode("", "");
                // 2*7*24*60*60*1000 is 1,209,600,000 ms (two weeks), which stays inside int range
                // before it is subtracted from the long clock. The three values fill the
                // placeholders of the decoded where clause in this order.
                String[] args = {String.valueOf(System.currentTimeMillis() - 2 * 7 * 24 * 60 * 60 * 1000), String.valueOf(downloadId), groupId};
                database.delete(StringDecoder.decode("", ""), where, args);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public boolean hasRecord(long downloadId, String gId) {
        if (database != null && database.isOpen() && downloadId > 0 && !TextUtils.isEmpty(gId)) {
            Cursor cursor = null;
            try {
                JSONObject root = new JSONObject(gId);
                String groupId = root.optString(StringDecoder.decode("", ""));
                if (TextUtils.isEmpty(groupId)) {
                    return false;
                }

                String where = StringDecoder.decode("", "");
                String[] args = {String.valueOf(System.currentTimeMillis() - 2 * 7 * 24 * 60 * 60 * 1000), String.valueOf(downloadId), groupId};
                cursor = database.query(StringDecoder.decode("", ""), DownloadDatabaseHelper.columns, where, args, null, null, null, null);
                // Any exception, including bad JSON, falls through to false, and the finally block
                // closes the cursor either way.
                return cursor.getCount() > 0;
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return false;
    }

    public void saveRecord(long downloadId, String dr) {
        if (database != null && database.isOpen() && downloadId > 0 && !TextUtils.isEmpty(dr)) {
            try {
                JSONObject jo = new JSONObject(dr);
                String groupId = jo.optString(StringDecoder.decode("", ""));
                if (TextUtils.isEmpty(groupId)) {
                    return;
                }
                ContentValues values = new ContentValues();
                values.put(StringDecoder.decode("", ""), downloadId);
                values.put(StringDecoder.decode("", ""), groupId);
                // Stamps the row with wall-clock milliseconds, the same clock the cutoff uses.
                values.put(StringDecoder.decode("", ""), System.currentTimeMillis());
                database.insert(StringDecoder.decode("", ""), null, values);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Pruning runs after the insert even when the insert throws. It is skipped when the
            // group id is empty, because that return leaves the method.
            deleteExpired(downloadId, dr);
        }
    }
}

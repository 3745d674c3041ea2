/*
 * Provides one process-wide SQLiteOpenHelper at schema version 15 for the downloader's database,
 * built on the application context from DownloadExecutors. getInstance creates it lazily, and
 * SQLiteOpenHelper then calls onConfigure followed by onCreate, onUpgrade or onDowngrade when a
 * database is first opened. getReadableDatabase adds a one-shot preparation step guarded by inDir.
 * That flag stays false until the step succeeds, so a failed attempt is retried on the next call.
 */
package com.ss.android.socialbase.downloader.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;

import com.ss.android.socialbase.downloader.downloader.DownloadExecutors;
import com.ss.android.socialbase.downloader.logger.Logger;
import com.ss.android.socialbase.downloader.store.DownloadSetting;

import java.io.File;

import util2.StringDecoder;

public class DownloadDatabaseHelper extends SQLiteOpenHelper {
    /**
     * Set to true only after the directory check and the extra statement in getReadableDatabase
     * finish without an exception, and it is never reset.
     */
    private boolean inDir;
    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed helper.
     */
    private static volatile DownloadDatabaseHelper sInstance = null;

    private DownloadDatabaseHelper() {
        // SQLiteOpenHelper compares version 15 against the stored version to choose onCreate,
        // onUpgrade (old versions 1 to 14 have steps) or onDowngrade.
        super(DownloadExecutors.getAppContext(), StringDecoder.decode("", ""), (SQLiteDatabase.CursorFactory) null, 15);
        this.inDir = false;
    }

    public static DownloadDatabaseHelper getInstance() {
        if (sInstance == null) {
            synchronized (DownloadDatabaseHelper.class) {
                if (sInstance == null) {
                    sInstance = new DownloadDatabaseHelper();
                }
            }
        }
        return sInstance;
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public SQLiteDatabase getReadableDatabase() {
        Context context = DownloadExecutors.getAppContext();
        // Skips setup when it has already succeeded or when no application context is available;
        // in the second case inDir stays false, so setup is tried again on a later call.
        if (this.inDir || context == null) {
            return super.getReadableDatabase();
        }
        // One-time setup: make sure the directory exists, then run a statement on the database.
        try {
            String dbDir = StringDecoder.decode("", "") + context.getPackageName() + StringDecoder.decode("", "");
            File dbDirFile = new File(dbDir);
            if (!dbDirFile.exists()) {
                // mkdir creates only the last path segment, and its boolean result is not checked.
                dbDirFile.mkdir();
            }
            SQLiteDatabase db = super.getReadableDatabase();
            db.execSQL(StringDecoder.decode("", ""));
            this.inDir = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached after success and after a caught exception alike, so callers still get a
        // database when setup failed; the exception is only printed.
        return super.getReadableDatabase();
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public void onConfigure(SQLiteDatabase db) {
        super.onConfigure(db);
        // Write-ahead logging is turned off only when the setting is positive and the device runs
        // exactly API level 28; other levels keep the framework's default journal mode.
        if (DownloadSetting.getDefault().getInt(StringDecoder.decode("", "")) > 0 && Build.VERSION.SDK_INT == 28) {
            db.disableWriteAheadLogging();
        }
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public void onCreate(SQLiteDatabase db) {
        // A fresh database runs only these three statements and does not pass through onUpgrade,
        // so they alone define the schema for a new install at version 15.
        db.execSQL(StringDecoder.decode("", ""));
        db.execSQL(StringDecoder.decode("", ""));
        db.execSQL(StringDecoder.decode("", ""));
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // A downgrade leaves the schema untouched and is only logged when debug is enabled;
        // SQLiteOpenHelper then records the lower version.
        if (Logger.isDebugEnabled()) {
            Logger.debug(StringDecoder.decode("", ""));
        }
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Cases fall through so every step after the old version is applied.
        switch (oldVersion) {
            case 1:
                db.execSQL(StringDecoder.decode("", ""));
                db.execSQL(StringDecoder.decode("", ""));
                db.execSQL(StringDecoder.decode("", ""));
                db.execSQL(StringDecoder.decode("", ""));
            case 2:
                db.execSQL(StringDecoder.decode("", ""));
            case 3:
                db.execSQL(StringDecoder.decode("", ""));
            case 4:
                db.execSQL(StringDecoder.decode("", ""));
                db.execSQL(StringDecoder.decode("", ""));
            case 5:
                db.execSQL(StringDecoder.decode("", ""));
                db.execSQL(StringDecoder.decode("", ""));
            case 6:
                db.execSQL(StringDecoder.decode("", ""));
                db.execSQL(StringDecoder.decode("", ""));
                db.execSQL(StringDecoder.decode("", ""));
                db.execSQL(StringDecoder.decode("", ""));
            case 7:
                db.execSQL(StringDecoder.decode("", ""));
                db.execSQL(StringDecoder.decode("", ""));
            case 8:
                db.execSQL(StringDecoder.decode("", ""));
            // Example: a database stored at version 9 enters here, then falls through cases 10 to
            // 14 and stops at the break, so 1 + 6 + 1 + 2 + 1 + 1 = 12 statements run in order.
            case 9:
                db.execSQL(StringDecoder.decode("", ""));
            case 10:
                db.execSQL(StringDecoder.decode("", ""));
                db.execSQL(StringDecoder.decode("", ""));
                db.execSQL(StringDecoder.decode("", ""));
                db.execSQL(StringDecoder.decode("", ""));
                db.execSQL(StringDecoder.decode("", ""));
                db.execSQL(StringDecoder.decode("", ""));
            case 11:
                db.execSQL(StringDecoder.decode("", ""));
            case 12:
                db.execSQL(StringDecoder.decode("", ""));
                db.execSQL(StringDecoder.decode("", ""));
            case 13:
                db.execSQL(StringDecoder.decode("", ""));
            case 14:
                db.execSQL(StringDecoder.decode("", ""));
                break;
            // An oldVersion outside 1 to 14 runs nothing here, and SQLiteOpenHelper still stamps
            // version 15 afterward.
            default:
                break;
        }
    }
}

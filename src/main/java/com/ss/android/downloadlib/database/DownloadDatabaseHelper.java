/*
 * Holds the SQLite schema for download records. The database name, the column list and both schema
 * statements all come from StringDecoder, and the database is opened at version 1.
 */
package com.ss.android.downloadlib.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

import util2.StringDecoder;

public class DownloadDatabaseHelper extends SQLiteOpenHelper {
    /**
     * Projection used by DownloadRecordStore.hasRecord queries.
     */
    public static final String[] columns = new String[]{StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "")};

    @Override
    public void onCreate(SQLiteDatabase db) {
        String sql = StringDecoder.decode("", "");
        db.execSQL(sql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        String sql = StringDecoder.decode("", "");
        db.execSQL(sql);
        // Rebuilds the schema once the decoded upgrade statement has run.
        onCreate(db);
    }

    public DownloadDatabaseHelper(@Nullable Context context) {
        super(context, StringDecoder.decode("", ""), null, 1);
    }
}

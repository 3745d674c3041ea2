/*
 * Checks that the prepared update and delete statements write one task row from a DownloadInfo,
 * that the row reads back through the cursor constructor with its values intact, and that delete
 * removes it. The test builds an in-memory table whose key is _id and whose other columns are the
 * rest of TableNames.INFO_TABLE, so the order in which the statements bind values must match that
 * array. The row is inserted first, because the update only changes rows that already exist.
 */
package com.ss.android.socialbase.downloader.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.ss.android.socialbase.downloader.constants.TableNames;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PreparedStatementsTest {
    @Test
    public void taskRowIsUpdatedReadBackAndDeleted() {
        // SQLiteDatabase.create(null) opens an in-memory database with no cursor factory, and it
        // is gone when the test ends.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        // Element 0 of INFO_TABLE is left out because the table declares _id itself as INTEGER
        // PRIMARY KEY; the remaining names are quoted and declared without types.
        String[] others = Arrays.copyOfRange(TableNames.INFO_TABLE, 1, TableNames.INFO_TABLE.length);
        db.execSQL("CREATE TABLE downloader (_id INTEGER PRIMARY KEY, \"" + String.join("\",\"", others) + "\")");
        // Without this row the update would match nothing and executeUpdateDelete would return 0.
        db.execSQL("INSERT INTO downloader (_id) VALUES (7)");
        PreparedStatements statements = new PreparedStatements(db, "downloader", TableNames.INFO_TABLE, TableNames.INFO_COLUMNS);

        DownloadInfo info = new DownloadInfo.Builder("http://127.0.0.1/app.apk").name("app.apk").savePath("/data/dl").build();
        info.setId(7);
        info.setTotalBytes(4096);
        info.setCurBytes(1024);
        info.setStatus(4);
        info.setBackUpUrls(Arrays.asList("http://127.0.0.1/b1.apk", "http://127.0.0.1/b2.apk"));
        info.safePutToDBJsonData("source", "test");

        SQLiteStatement update = statements.getUpdateStatement();
        info.bindValue(update);
        // The update's id parameter comes after every value that bindValue fills, so its index is
        // getBindValueCount() + 1; with N bound values, the id 7 goes to index N + 1.
        update.bindLong(info.getBindValueCount() + 1, 7);
        assertEquals(1, update.executeUpdateDelete());

        DownloadInfo back;
        try (Cursor cursor = db.rawQuery("SELECT * FROM downloader WHERE _id=?", new String[]{"7"})) {
            assertTrue(cursor.moveToFirst());
            back = new DownloadInfo(cursor);
        }
        assertEquals(7, back.getId());
        assertEquals("app.apk", back.getName());
        assertEquals(1024, back.getCurBytes());
        assertEquals(4096, back.getTotalBytes());
        assertEquals(Arrays.asList("http://127.0.0.1/b1.apk", "http://127.0.0.1/b2.apk"), back.getBackUpUrls());
        assertEquals("test", back.getDBJsonString("source"));
        // The connection URL starts as the main URL, and switching moves it to the first backup,
        // which shows that the backup list kept its order through the database.
        assertTrue(back.trySwitchToNextBackupUrl());
        assertEquals("http://127.0.0.1/b1.apk", back.getConnectionUrl());

        SQLiteStatement delete = statements.getDeleteStatement();
        // The delete statement takes the id as its first parameter.
        delete.bindLong(1, 7);
        assertEquals(1, delete.executeUpdateDelete());
        try (Cursor cursor = db.rawQuery("SELECT * FROM downloader", null)) {
            assertFalse(cursor.moveToFirst());
        }
    }
}

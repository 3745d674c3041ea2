/*
 * The helper creates one table per kind from that kind's getColumns, plus the pack table. save
 * writes events in one transaction. insert reads up to 200 AppEvent rows in row-id order, builds
 * an UploadBatch from them and a header, stores its payload as a new pack with no failures, and
 * then deletes the packed rows. updateItems drops or updates packs after sending, while remove and
 * onBlobTooBig delete packs directly.
 */
package app.report;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import util2.StringDecoder;

/**
 * The SQLite store of the engine: a table for each kind of event, and the packs (upload bodies) waiting to be sent.
 */
public class EventDatabase {
    public static final String PACK_TABLE = "pack";
    /**
     * A pack is dropped once its failure count goes above this, so it may fail five times and is
     * dropped on the sixth.
     */
    public static final int MAX_FAILS = 5;
    public final AppContext context;
    public final SQLiteOpenHelper helper;

    public EventDatabase(AppContext context, String name) {
        this.context = context;
        // Database version 1; SQLiteOpenHelper calls onCreate once, when the file is new, and the
        // tables are made there.
        this.helper = new SQLiteOpenHelper(context.getContext(), name, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // Throwaway instances, used only for their table names and column lists.
                for (Event kind : new Event[]{new AppEvent(), new PageEvent(), new EventRecord()}) {
                    db.execSQL(createSql(kind));
                }
                // fail_count counts failed sends of a pack; insert writes channel as 0.
                db.execSQL("CREATE TABLE IF NOT EXISTS " + PACK_TABLE
                        + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, app_id TEXT, data BLOB, fail_count INTEGER, channel INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /**
     * Columns after the first get no declared type, which SQLite allows; for columns id, a, b and
     * table T the result is CREATE TABLE IF NOT EXISTS T (id INTEGER PRIMARY KEY AUTOINCREMENT, a,
     * b).
     */
    public static String createSql(Event kind) {
        List<String> columns = kind.getColumns();
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(kind.getTableName())
                .append(" (").append(columns.get(0)).append(" INTEGER PRIMARY KEY AUTOINCREMENT");
        for (int i = 1; i < columns.size(); i++) {
            sql.append(", ").append(columns.get(i));
        }
        return sql.append(')').toString();
    }

    /** Stores the events; each gets its row id as local id. */
    public void save(List<Event> events) {
        try {
            // All inserts share one transaction: an exception before setTransactionSuccessful
            // makes endTransaction roll back every insert of the call.
            SQLiteDatabase db = helper.getWritableDatabase();
            db.beginTransaction();
            try {
                for (Event event : events) {
                    // Kinds without columns are skipped and keep their old local id.
                    if (event.getColumns() == null) {
                        continue;
                    }
                    ContentValues values = new ContentValues();
                    event.fillContentValues(values);
                    // db.insert returns -1 on failure, and that value then becomes the local id.
                    event.localId = db.insert(event.getTableName(), null, values);
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } catch (SQLException e) {
            context.appLog.logger.logThrowable(StringDecoder.decode("", ""), e);
        }
    }

    /** Removes the stored rows of events that were sent. */
    public void saveUploaded(List<Event> events) {
        try {
            SQLiteDatabase db = helper.getWritableDatabase();
            for (Event event : events) {
                // Events never saved, or whose insert failed, have local id 0 or -1 and are
                // skipped.
                if (event.getColumns() != null && event.localId > 0) {
                    // Deletes by the row id column, position 0 of getColumns.
                    db.delete(event.getTableName(), event.getColumns().get(0) + "=?", new String[]{String.valueOf(event.localId)});
                }
            }
        } catch (SQLException e) {
            context.appLog.logger.logThrowable(StringDecoder.decode("", ""), e);
        }
    }

    public long count(SQLiteDatabase db, String table, String where, String[] args) {
        // queryNumEntries counts the rows that match where with its arguments; a null where counts
        // all rows.
        return DatabaseUtils.queryNumEntries(db, table, where, args);
    }

    public int countItems(String appId) {
        // Counts the app's packs waiting to be sent; the long count is narrowed to int.
        return (int) count(helper.getReadableDatabase(), PACK_TABLE, "app_id=?", new String[]{appId});
    }

    /** Packs up to 200 stored events with the header into one upload; false when none is left. */
    public boolean insert(String appId, JSONObject header) {
        AppEvent kind = new AppEvent();
        SQLiteDatabase db = helper.getWritableDatabase();
        UploadBatch batch = new UploadBatch();
        // Only the AppEvent table is read, ordered by the row id column and limited to 200, so the
        // oldest rows go first; all columns are selected, as fromCursor needs.
        try (Cursor cursor = db.query(kind.getTableName(), null, null, null, null, null, kind.getColumns().get(0), "200")) {
            while (cursor.moveToNext()) {
                AppEvent event = new AppEvent();
                event.fromCursor(cursor);
                batch.events.add(event);
            }
        }
        if (batch.events.isEmpty()) {
            return false;
        }
        batch.appId = appId;
        // The batch gets a copy of the header, so changes it makes stay out of the caller's
        // object.
        batch.header = JsonUtils.copyOf(header);
        // Header and events are prepared before buildPayload turns them into the stored bytes.
        batch.prepareHeader();
        batch.prepareEvents();
        ContentValues values = new ContentValues();
        values.put("app_id", appId);
        values.put("data", batch.buildPayload());
        values.put("fail_count", 0);
        values.put("channel", 0);
        db.insert(PACK_TABLE, null, values);
        // The rows are deleted after the pack row is inserted, by the local ids that fromCursor
        // read.
        saveUploaded(new ArrayList<Event>(batch.events));
        return true;
    }

    /** Drops the packs that were sent or failed too often, and counts the failures of the others. */
    public void updateItems(List<UploadBatch> batches) {
        SQLiteDatabase db = helper.getWritableDatabase();
        for (UploadBatch batch : batches) {
            String[] id = new String[]{String.valueOf(batch.id)};
            // A count of 0 or 6 deletes the row; a count of 3 is written back, so the next round
            // sees it.
            if (batch.failCount == 0 || batch.failCount > MAX_FAILS) {
                db.delete(PACK_TABLE, "_id=?", id);
            } else {
                ContentValues values = new ContentValues();
                values.put("fail_count", batch.failCount);
                db.update(PACK_TABLE, values, "_id=?", id);
            }
        }
    }

    /** Drops the pack the sent body came from. */
    public void remove(JSONObject body) {
        // The pack's row id is read from the body; a body without one gives -1, which matches no
        // autoincrement row, so nothing is deleted.
        long id = body.optLong(StringDecoder.decode("", ""), -1L);
        helper.getWritableDatabase().delete(PACK_TABLE, "_id=?", new String[]{String.valueOf(id)});
    }

    /** A pack too big to read is dropped with the others. */
    public void onBlobTooBig() {
        // Deletes every pack row, whatever its app id.
        helper.getWritableDatabase().delete(PACK_TABLE, null, null);
    }

    public void storeConfig(String appId, JSONObject header) {
        // Packs the waiting events with this header; the result of insert, whether anything was
        // packed, is not passed on.
        insert(appId, header);
    }
}

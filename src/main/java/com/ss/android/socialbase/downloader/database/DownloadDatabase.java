/*
 * Stores download records, their segment rows and per-download segment-progress JSON in a SQLite
 * database, behind a download-manager stub interface. The database handle is static and is opened
 * lazily by ensureOpen, which also builds one PreparedStatements holder for each of three tables.
 * Most public methods call ensureOpen first and return early when it failed. Most writes are
 * queued on DownloadExecutors, so callers get no result and errors are only printed. At startup
 * loadDownloads reads every stored record on a background executor, decides per record whether to
 * keep, reset, re-id or delete it, writes the outcome back in one transaction through
 * writeSnapshot, drops records with no usable chunk breakpoint and hands the result to the
 * registered DbListener.
 */
package com.ss.android.socialbase.downloader.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import com.ss.android.socialbase.downloader.constants.TableNames;
import com.ss.android.socialbase.downloader.downloader.DownloadCacheBinder;
import com.ss.android.socialbase.downloader.downloader.DownloadExecutors;
import com.ss.android.socialbase.downloader.downloader.DownloadIdGenerator;
import com.ss.android.socialbase.downloader.logger.Logger;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.model.DownloadSegment;
import com.ss.android.socialbase.downloader.segment.SegmentProgress;
import com.ss.android.socialbase.downloader.store.DownloadSetting;
import com.ss.android.socialbase.downloader.util.DownloadFlags;
import com.ss.android.socialbase.downloader.util.DownloadUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONObject;

import app.metrics.ColumnKeys;
import util2.StringDecoder;

/**
 * Serves as both the binder-side cache and the stub implementation; many query-named overrides
 * write a column and return null instead of reading.
 */
public class DownloadDatabase extends RemoteDownloadManager.DownloadManagerStub implements DownloadCacheBinder {
    /**
     * Shared by every instance and opened at most once, under a lock on DownloadDatabase.class in
     * ensureOpen; volatile so the null check outside the lock sees a published handle.
     */
    private static volatile SQLiteDatabase database;
    /**
     * Holders for the info, chunk and map tables, assigned together with the static database in
     * ensureOpen, so only the instance that performed the open has them non-null; methods that
     * check them return early otherwise.
     */
    private PreparedStatements infoTable, chunkTable, mapTable;
    /**
     * Set true only after a load that was given a LoadCallback finishes; hasPendingDownloads
     * reports it directly.
     */
    private volatile boolean ready;
    /**
     * Receives the info and chunk maps built at the end of loadDownloads; may stay null, in which
     * case notifyListener does nothing.
     */
    public DbListener listener = null;

    /**
     * Builds an instance without starting the startup load.
     */
    public DownloadDatabase() {
        this(false);
    }

    /**
     * With init true, starts the background load at once; that load has no callback, so ready
     * stays false on this path.
     */
    public DownloadDatabase(boolean init) {
        if (!init) {
            return;
        }
        ready = false;
        startDownloadService();
    }

    @Override
    public boolean hasPendingDownloads() {
        return ready;
    }

    /**
     * Returns null rather than an empty list, so callers must check for null.
     */
    @Override
    public List<DownloadInfo> getAllDownloadInfo() {
        return null;
    }

    @Override
    public void updateChunks(int i, List<DownloadSegment> list) {
    }

    @Override
    public void updateDownloadInfo(DownloadInfo downloadInfo) {
    }

    @Override
    public List<DownloadInfo> getDownloadInfosByUrl(String url) {
        return null;
    }

    @Override
    public List<DownloadInfo> getDownloadInfosByName(String name) {
        return null;
    }

    @Override
    public List<DownloadInfo> findDownloadInfos(String hash) {
        return null;
    }

    @Override
    public DownloadInfo getDownloadInfoForTask(int downloadId) {
        return null;
    }

    @Override
    public void startDownloadService() {
        // Fresh arrays and a null callback mean the loaded records reach only the listener, and
        // ready is never set by this call.
        loadDownloads(new SparseArray<>(), new SparseArray<>(), null);
    }

    /**
     * Fills sparseArray with kept records keyed by their final id and sparseArray2 with segment
     * trees, then calls loadCallback.onLoaded and the listener; all of it runs later on the
     * executor, so the arrays are empty when this method returns.
     */
    @Override
    public void loadDownloads(SparseArray<DownloadInfo> sparseArray, SparseArray<List<DownloadSegment>> sparseArray2, LoadCallback loadCallback) {
        try {
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    // Runs on the executor thread; if the database cannot be opened, the callback
                    // and listener are never reached.
                    ensureOpen();
                    if (database == null) {
                        return;
                    }
                    // May be null; then every kept record is given id 0 below.
                    DownloadIdGenerator generator = DownloadExecutors.getIdGenerator();
                    // Records to be rewritten: resumable ones under their own id and re-numbered
                    // ones under their old id, which writeSnapshot uses to delete the old row.
                    SparseArray<DownloadInfo> idMap = new SparseArray<>();
                    // Ids of records to remove; idChangeList holds the same records as objects for
                    // save-path cleanup and the snapshot.
                    List<Integer> toDeleteList = new ArrayList<>();
                    List<DownloadInfo> idChangeList = new ArrayList<>();
                    Cursor cursor = null;
                    try {
                        // Reads every row of the info table with the query returned by
                        // StringDecoder.
                        cursor = database.rawQuery(StringDecoder.decode("", ""), null);
                        while (cursor.moveToNext()) {
                            DownloadInfo downloadInfo = new DownloadInfo(cursor);
                            // Keeps the status as stored, before any of the changes below.
                            downloadInfo.setStatusAtDbInit(downloadInfo.getRealStatus());
                            // A record that can resume from a breakpoint is forced to status -5,
                            // and is queued for rewrite only while the boolean setting (default
                            // true) is on.
                            if (downloadInfo.isCanResumeFromBreakPointStatus()) {
                                downloadInfo.setStatus(-5);
                                if (DownloadSetting.getDefault().getBoolean(StringDecoder.decode("", ""), true)) {
                                    idMap.put(downloadInfo.getId(), downloadInfo);
                                }
                            }
                            boolean delete;
                            // A record lacking either a save path or a file name cannot be matched
                            // to a file and is always deleted.
                            if (!TextUtils.isEmpty(downloadInfo.getSavePath()) && !TextUtils.isEmpty(downloadInfo.getName())) {
                                // Status 1 with zero or negative bytes written is deleted;
                                // example: curBytes 0 removes the record.
                                if (downloadInfo.getStatus() == 1 && downloadInfo.getCurBytes() <= 0) {
                                    delete = true;
                                } else {
                                    // Statuses other than -3 and 11 whose file data fails
                                    // validation are reset but kept.
                                    if (downloadInfo.getStatus() != -3 && downloadInfo.getStatus() != 11
                                            && !downloadInfo.isFileDataValid()) {
                                        downloadInfo.reset();
                                    }
                                    delete = false;
                                }
                                // Status 11 is changed to -5 only after the reset check, so it is
                                // never reset here.
                                if (downloadInfo.getStatus() == 11) {
                                    downloadInfo.setStatus(-5);
                                }
                                // When the file is missing, the record is erased in place unless
                                // flag 0x2000000 is set, in which case it is deleted instead.
                                if (DownloadUtils.isFileMissing(downloadInfo.getStatus(), downloadInfo.getSavePath(), downloadInfo.getName())) {
                                    if (!DownloadFlags.hasFlag(0x2000000)) {
                                        downloadInfo.erase();
                                    } else {
                                        delete = true;
                                    }
                                }
                            } else {
                                delete = true;
                            }
                            if (delete) {
                                toDeleteList.add(downloadInfo.getId());
                                idChangeList.add(downloadInfo);
                            } else {
                                // Re-id example: a record stored as 7 for which the generator
                                // returns 42 becomes id 42 and goes into idMap under key 7, so the
                                // snapshot removes rows keyed 7 and inserts the record with id 42.
                                int originId = downloadInfo.getId();
                                int newId = 0;
                                if (generator != null) {
                                    String keyForId = downloadInfo.getTaskKey();
                                    // Prefers the task key and falls back to the URL when the key
                                    // is empty, so records with the same key and save path get the
                                    // same id.
                                    if (TextUtils.isEmpty(keyForId)) {
                                        keyForId = downloadInfo.getUrl();
                                    }
                                    newId = generator.generateId(keyForId, downloadInfo.getSavePath());
                                }
                                if (newId != originId) {
                                    downloadInfo.setId(newId);
                                    idMap.put(originId, downloadInfo);
                                }
                                // Kept under the final id, which is also the key used by the
                                // pruning pass below.
                                sparseArray.put(downloadInfo.getId(), downloadInfo);
                            }
                        }
                    } catch (Throwable throwable) {
                        // An error stops reading the remaining rows, but the finally block still
                        // writes a snapshot of what was read.
                        throwable.printStackTrace();
                    } finally {
                        DownloadUtils.closeQuietly(cursor);
                        // Order matters: directory cleanup, then the database snapshot, then
                        // pruning, then callback and listener, so the listener sees the final
                        // state.
                        redirectSavePaths(idChangeList);
                        // Deleted records go in as addList, their ids as deleteList, records to
                        // rewrite as updateList, and kept records as the map whose segment trees
                        // fill sparseArray2.
                        writeSnapshot(idChangeList, toDeleteList, idMap, sparseArray, sparseArray2);
                        try {
                            // drop entries whose chunk breakpoints can't be used
                            List<Integer> removedIds = new ArrayList<>();
                            if (sparseArray != null) {
                                for (int i = 0; i < sparseArray.size(); i++) {
                                    // Entries under id 0 are never pruned, including the records
                                    // given id 0 when no generator exists.
                                    int id = sparseArray.keyAt(i);
                                    if (id != 0) {
                                        DownloadInfo downloadInfo = sparseArray.get(id);
                                        // With flag 0x2000, records at status -3 survive even
                                        // without a usable chunk breakpoint; without it, every
                                        // such record is dropped together with its segment tree.
                                        if (DownloadFlags.hasFlag(0x2000)) {
                                            if (downloadInfo != null && !downloadInfo.isChunkBreakpointAvailable()) {
                                                if (downloadInfo.getStatus() != -3) {
                                                    removedIds.add(downloadInfo.getId());
                                                    sparseArray2.remove(downloadInfo.getId());
                                                }
                                            }
                                        } else if (downloadInfo != null && !downloadInfo.isChunkBreakpointAvailable()) {
                                            removedIds.add(downloadInfo.getId());
                                            sparseArray2.remove(downloadInfo.getId());
                                        }
                                    }
                                }
                                // Removal happens after the scan so that keyAt indices do not
                                // shift while iterating.
                                for (Integer removedId : removedIds) {
                                    sparseArray.remove(removedId);
                                }
                            }
                        } catch (Throwable throwable) {
                            throwable.printStackTrace();
                        } finally {
                            // ready becomes true only when a callback is supplied; the listener is
                            // notified either way.
                            if (loadCallback != null) {
                                loadCallback.onLoaded();
                                ready = true;
                            }
                            notifyListener(sparseArray, sparseArray2);
                        }
                    }
                }
            };
            // When no executor is available, the load never runs and neither the callback nor the
            // listener fires.
            Executor executor = DownloadExecutors.getExecutor();
            if (executor != null) {
                executor.execute(runnable);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Queued; inserts one segment row using the chunk holder's query statement.
     */
    @Override
    public void updateChunk(final DownloadSegment chunk) {
        ensureOpen();
        if (database == null || chunkTable == null) {
            return;
        }
        // Captured into a local so the queued task uses the holder that existed when the call was
        // made.
        final PreparedStatements preparedStatements = chunkTable;
        DownloadExecutors.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    SQLiteStatement statement = preparedStatements.getQueryStatement();
                    insertChunk(chunk, statement);
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        });
    }

    /**
     * Queued update of one long column on the chunk row matched by id and i; calls with id 0 or a
     * negative i or j are dropped.
     */
    @Override
    public void updateChunkLong(final int id, final int i, final long j) {
        ensureOpen();
        if (id == 0 || i < 0 || j < 0 || database == null || chunkTable == null) {
            return;
        }
        final PreparedStatements preparedStatements = chunkTable;
        DownloadExecutors.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // The delete statement serves only as the lock object; the write itself is
                    // done by setLongByTwoKeys through database.update.
                    SQLiteStatement statement = preparedStatements.getDeleteStatement();
                    setLongByTwoKeys(id, i, j, statement);
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        });
    }

    /**
     * Same as updateChunkLong but matches the row by three keys: id, i and i2.
     */
    @Override
    public void updateChildChunkLong(final int id, final int i, final int i2, final long j) {
        ensureOpen();
        if (id == 0 || i < 0 || i2 < 0 || j < 0 || database == null || chunkTable == null) {
            return;
        }
        final PreparedStatements preparedStatements = chunkTable;
        DownloadExecutors.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    SQLiteStatement statement = preparedStatements.getDeleteStatement();
                    setLongByThreeKeys(id, i, i2, j, statement);
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        });
    }

    /**
     * Queued update of one int column matched by id, i and i2; skipped when i3 equals i, for
     * example i = 2 and i3 = 2 writes nothing, and i itself is not range-checked.
     */
    @Override
    public void updateChildChunkInt(final int id, final int i, final int i2, final int i3) {
        ensureOpen();
        if (id == 0 || i2 < 0 || i3 == i || i3 < 0 || database == null || chunkTable == null) {
            return;
        }
        final PreparedStatements preparedStatements = chunkTable;
        DownloadExecutors.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    SQLiteStatement statement = preparedStatements.getDeleteStatement();
                    setIntByThreeKeys(id, i, i2, i3, statement);
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        });
    }

    /**
     * Runs on the caller's thread; returns the first matching row as a DownloadInfo, or null when
     * nothing matches or the query fails.
     */
    @Override
    public DownloadInfo getDownloadInfo(final int id) {
        ensureOpen();
        if (database == null) {
            return null;
        }
        Cursor cursor = null;
        try {
            cursor = database.rawQuery(String.format(StringDecoder.decode("",""), StringDecoder.decode("",""), StringDecoder.decode("","")), new String[]{Integer.toString(id)});
            if (cursor.moveToNext()) {
                DownloadInfo downloadInfo = new DownloadInfo(cursor);
                return downloadInfo;
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            DownloadUtils.closeQuietly(cursor);
        }
        return null;
    }

    /**
     * Returns every matching segment row, or an empty list, never null, when the database is
     * closed or the query fails.
     */
    @Override
    public List<DownloadSegment> getDownloadChunks(int i) {
        ArrayList<DownloadSegment> chunks = new ArrayList<>();
        ensureOpen();
        if (database == null) {
            return chunks;
        }
        Cursor cursor = null;
        try {
            cursor = database.rawQuery(String.format(StringDecoder.decode("",""), StringDecoder.decode("",""), StringDecoder.decode("","")), new String[]{(Integer.toString(i))});
            while (cursor.moveToNext()) {
                chunks.add(new DownloadSegment(cursor));
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            DownloadUtils.closeQuietly(cursor);
        }
        return chunks;
    }

    /**
     * Although a list is returned, only the first matching row is added, so it holds zero or one
     * record.
     */
    @Override
    public List<DownloadInfo> getDownloadInfoList(String key) {
        ensureOpen();
        ArrayList<DownloadInfo> list = new ArrayList<>();
        if (database == null) {
            return list;
        }
        Cursor cursor = null;
        try {
            cursor = database.rawQuery(String.format(StringDecoder.decode("",""), StringDecoder.decode("",""), StringDecoder.decode("","")), new String[]{key});
            if (cursor.moveToNext()) {
                list.add(new DownloadInfo(cursor));
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            DownloadUtils.closeQuietly(cursor);
        }
        return list;
    }

    /**
     * Parses the stored JSON array into a map keyed by each entry's start offset, so entries
     * sharing a start keep only the last one.
     */
    @Override
    public Map<Long, SegmentProgress> getSegmentProgressMap(final int id) {
        ensureOpen();
        if (database == null) {
            return null;
        }
        Cursor cursor = null;
        try {
            cursor = database.rawQuery(String.format(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("","")), new String[]{Integer.toString(id)});
            if (cursor.moveToNext()) {
                String str = null;
                // When the column is missing, str stays null and parsing is left to JSONArray,
                // with any error ending in the catch and a null result.
                int indexOf = cursor.getColumnIndex(StringDecoder.decode("",""));
                if (indexOf >= 0) {
                    str = cursor.getString(indexOf);
                }
                Map<Long, SegmentProgress> map = new HashMap<>();
                JSONArray jsonArray = new JSONArray(str);
                int i = 0;
                while (i < jsonArray.length()) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    SegmentProgress progress = new SegmentProgress(jsonObject);
                    map.put(progress.getStart(), progress);
                    i++;
                }
                return map;
            }
            // No matching row gives null, not an empty map.
            return null;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            DownloadUtils.closeQuietly(cursor);
        }
        return null;
    }

    /**
     * Returns null for both a missing and an empty progress map, so callers cannot tell those
     * cases apart.
     */
    public ArrayList<SegmentProgress> getChunkRecords(int i) {
        Map<Long, SegmentProgress> map = getSegmentProgressMap(i);
        if (map == null || map.isEmpty()) {
            return null;
        }
        return new ArrayList<>(map.values());
    }

    @Override
    public List getChunkRecordList(int i) {
        return getChunkRecords(i);
    }

    /**
     * Serializes every SegmentProgress and writes the JSON with the map holder's update statement,
     * binding id at 1 and the JSON at 2; it returns false even after a successful write.
     */
    @Override
    public boolean saveSegmentProgress(final int id, final Map<Long, SegmentProgress> map) {
        long currentTimeMillis = System.currentTimeMillis();
        ensureOpen();
        if (database == null) {
            return false;
        }
        JSONArray jsonArray = new JSONArray();
        // If serializing fails partway, the entries added so far are still written; a null map
        // throws here and stores an empty array.
        try {
            for (Long key : map.keySet()) {
                jsonArray.put(map.get(Long.valueOf(key.longValue())).toJson());
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("","") + jsonArray);
        // Outside any try, so an exception from the statement reaches the caller.
        SQLiteStatement statement = mapTable.getUpdateStatement();
        synchronized (statement) {
            statement.clearBindings();
            statement.bindLong(1, id);
            statement.bindString(2, jsonArray.toString());
            statement.execute();
        }
        Logger.debug(StringDecoder.decode("", ""), StringDecoder.decode("", "") + DownloadUtils.getElapsedTime(currentTimeMillis));
        return false;
    }

    /**
     * Runs synchronously; executes the map holder's insert statement with the id bound at
     * parameter 1.
     */
    @Override
    public void deleteSegmentProgress(final int id) {
        ensureOpen();
        if (database == null) {
            return;
        }
        try {
            SQLiteStatement statement = mapTable.getInsertStatement();
            deleteById(id, statement);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Executes the info holder's insert statement with the id bound; since deleteById catches its
     * own errors, this returns true whenever the database and info holder exist.
     */
    @Override
    public boolean isDownloadInProgress(final int downloadId) {
        ensureOpen();
        if (database == null || infoTable == null) {
            return false;
        }
        try {
            SQLiteStatement statement = infoTable.getInsertStatement();
            deleteById(downloadId, statement);
            return true;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return false;
    }

    /**
     * True exactly when getDownloadInfo finds a row for the id; saveInfo uses it to choose between
     * update and insert.
     */
    @Override
    public boolean pauseDownload(int id) {
        try {
            return getDownloadInfo(id) != null;
        } catch (Throwable e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Queues three steps in order for the id: the info-table statement, the chunk-table statement
     * (queued again by resumeDownload) and the map-table statement; it returns true before any of
     * them has run.
     */
    @Override
    public boolean isDownloadPaused(final int id) {
        DownloadExecutors.execute(new Runnable() {
            @Override
            public void run() {
                isDownloadInProgress(id);
                resumeDownload(id);
                deleteSegmentProgress(id);
            }
        });
        return true;
    }

    /**
     * Queues clearTables, which empties two tables in one transaction.
     */
    @Override
    public void pauseAllDownloads() {
        ensureOpen();
        if (database == null) {
            return;
        }
        DownloadExecutors.execute(new Runnable() {
            @Override
            public void run() {
                clearTables();
            }
        });
    }

    @Override
    public boolean hasRunningDownloads() {
        return false;
    }

    @Override
    public void setListener(DbListener dbListener) {
        this.listener = dbListener;
    }

    /**
     * Converts both sparse arrays to HashMaps for the listener; any failure is swallowed, so a
     * broken listener cannot stop the load task.
     */
    public void notifyListener(SparseArray<DownloadInfo> sparseArray, SparseArray<List<DownloadSegment>> sparseArray2) {
        try {
            HashMap<Integer, DownloadInfo> infoMap = DownloadUtils.sparseArrayToMap(sparseArray);
            HashMap<Integer, List<DownloadSegment>> chunkMap = DownloadUtils.sparseArrayToMap(sparseArray2);
            // Read once into a local so a concurrent setListener cannot change it between the null
            // check and the call.
            DbListener dbListener = listener;
            if (dbListener != null) {
                dbListener.onSnapshot(infoMap, chunkMap);
            }
        } catch (Throwable throwable) {
            return;
        }
    }

    /**
     * Queues an update setting one column to 1 for the id; always returns null.
     */
    @Override
    public DownloadInfo getLatestDownloadInfo(final int id) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(StringDecoder.decode("", ""), 1);
        update(id, contentValues);
        return null;
    }

    /**
     * Queues an update of bytes, package name and, only when extra is non-empty, the extra column,
     * so an empty extra leaves the stored value unchanged.
     */
    @Override
    public DownloadInfo findDownloadInfoByKeys(int id, long curBytes, String packageName, String extra) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(ColumnKeys.columnKey(0x3, contentValues, StringDecoder.decode("",""), "",""), curBytes);
        contentValues.put(StringDecoder.decode("",""), packageName);
        if (!TextUtils.isEmpty(extra)) {
            contentValues.put(StringDecoder.decode("",""), extra);
        }
        update(id, contentValues);
        return null;
    }

    /**
     * The second column is zeroed only when stamp is positive; example: stamp 0 writes only the
     * first column.
     */
    @Override
    public DownloadInfo getDownloadInfoByIdAndLong(int id, long stamp) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(ColumnKeys.columnKey(-0x1, contentValues, StringDecoder.decode("",""), "",""), stamp);
        if (stamp > 0) {
            contentValues.put(StringDecoder.decode("",""), 0);
        }
        update(id, contentValues);
        return null;
    }

    /**
     * Queues one update that writes j and zeroes two more columns.
     */
    @Override
    public DownloadInfo getDownloadInfoByIdAndStamp(int id, long j) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(ColumnKeys.columnKey(-0x3, contentValues, StringDecoder.decode("",""), "", ""), j);
        contentValues.put(StringDecoder.decode("",""), 0);
        contentValues.put(StringDecoder.decode("",""), 0);
        update(id, contentValues);
        return null;
    }

    /**
     * Each of these writers queues a single-column update for the id through update and returns
     * null.
     */
    @Override
    public DownloadInfo findDownloadInfoByIdAndLong(int id, long j) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(ColumnKeys.columnKey(-0x2, contentValues, StringDecoder.decode("",""), "",""), j);
        update(id, contentValues);
        return null;
    }

    @Override
    public DownloadInfo findDownloadInfoByTime(int id, long j) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(ColumnKeys.columnKey(-0x4, contentValues, StringDecoder.decode("",""), "", ""), j);
        update(id, contentValues);
        return null;
    }

    @Override
    public DownloadInfo getDownloadInfoByIdAndSize(int id, long j) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(ColumnKeys.columnKey(0x4, contentValues, StringDecoder.decode("",""), "",""), j);
        update(id, contentValues);
        return null;
    }

    /**
     * Unlike the other writers, this update runs synchronously on the caller's thread.
     */
    @Override
    public DownloadInfo getDownloadInfoByIdAndIndex(int id, int i3) {
        ensureOpen();
        if (database == null) {
            return null;
        }
        try {
            // i starts at 10 and is decremented before each test, so there are at most ten 5 ms
            // sleeps, about 50 ms, after which the update runs regardless.
            int i = 10;
            // wait briefly while this thread holds the database lock
            while (database.isDbLockedByCurrentThread() && --i >= 0) {
                try {
                    Thread.sleep(5);
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
            ContentValues contentValues = new ContentValues();
            contentValues.put(StringDecoder.decode("",""), i3);
            database.update(StringDecoder.decode("",""), contentValues, StringDecoder.decode("",""), new String[]{Integer.toString(id)});
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return null;
    }

    @Override
    public DownloadInfo queryDownloadInfo(int id) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(ColumnKeys.columnKey(0x5, contentValues, StringDecoder.decode("",""), "", ""), 0);
        update(id, contentValues);
        return null;
    }

    /**
     * Queues an update setting one column to -7 for the id.
     */
    @Override
    public DownloadInfo getCompletedDownloadInfo(int id) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(StringDecoder.decode("",""), -7);
        update(id, contentValues);
        return null;
    }

    /**
     * Returns true once saveInfo is queued, not once the record is stored; a null info or closed
     * database gives false.
     */
    @Override
    public boolean addDownloadInfo(final DownloadInfo info) {
        ensureOpen();
        if (info == null || database == null) {
            return false;
        }
        DownloadExecutors.execute(new Runnable() {
            @Override
            public void run() {
                saveInfo(info);
            }
        });
        return true;
    }

    /**
     * Queued; executes the chunk holder's insert statement with the id bound at parameter 1.
     */
    @Override
    public void resumeDownload(final int id) {
        ensureOpen();
        if (database == null || chunkTable == null) {
            return;
        }
        final PreparedStatements preparedStatements = chunkTable;
        DownloadExecutors.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    SQLiteStatement statement = preparedStatements.getInsertStatement();
                    deleteById(id, statement);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void updateDownloadInfo(final DownloadSegment chunk) {
        updateChunk(chunk);
    }

    /**
     * Queues the id-level chunk statement first, then one insert per segment with each child after
     * its parent; null segments are skipped, and the final order depends on how DownloadExecutors
     * runs the tasks.
     */
    @Override
    public void updateDownloadChunks(final int id, final List<DownloadSegment> childChunks) {
        try {
            resumeDownload(id);
            if (childChunks != null) {
                for (DownloadSegment chunk : childChunks) {
                    if (chunk == null) {
                        continue;
                    }
                    updateChunk(chunk);
                    if (chunk.hasChildren()) {
                        for (DownloadSegment childChunk : chunk.getChildren()) {
                            updateChunk(childChunk);
                        }
                    }
                }
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Double-checked locking: if getWritableDatabase throws, database stays null and callers
     * return early; if a holder constructor throws afterwards, database is already set, so no
     * later call retries the missing holders.
     */
    private void ensureOpen() {
        if (database == null) {
            synchronized (DownloadDatabase.class) {
                if (database == null) {
                    try {
                        database = DownloadDatabaseHelper.getInstance().getWritableDatabase();
                        infoTable = new PreparedStatements(database, StringDecoder.decode("", ""), TableNames.INFO_TABLE,
                                TableNames.INFO_COLUMNS);
                        chunkTable = new PreparedStatements(database, StringDecoder.decode("", ""), TableNames.CHUNK_TABLE,
                                TableNames.CHUNK_COLUMNS);
                        mapTable = new PreparedStatements(database, StringDecoder.decode("",""), TableNames.MAP_TABLE,
                                TableNames.MAP_COLUMNS);
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Synchronized on the instance; both deletes are committed together or, after any error,
     * rolled back together.
     */
    private synchronized void clearTables() {
        try {
            beginTransaction();
            database.delete(StringDecoder.decode("", ""), null, null);
            database.delete(StringDecoder.decode("",""), null, null);
            database.setTransactionSuccessful();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            endTransactionSafely();
        }

    }

    private void beginTransaction() {
        database.beginTransaction();
    }

    /**
     * Ends the transaction only if one is open; without setTransactionSuccessful, Android's SQLite
     * rolls the changes back here.
     */
    private void endTransactionSafely() {
        try {
            if (database != null) {
                if (database.inTransaction()) {
                    database.endTransaction();
                }
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

    }

    /**
     * Binding and executing are done under the statement's lock because the holder's statements
     * are shared across executor threads and bindings persist between uses.
     */
    private void insertInfo(DownloadInfo downloadInfo, SQLiteStatement statement) {
        if (downloadInfo == null) {
            return;
        }
        try {
            if (statement != null) {
                synchronized (statement) {
                    downloadInfo.bindValue(statement);
                    statement.executeInsert();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void insertChunk(final DownloadSegment chunk, final SQLiteStatement statement) {
        if (chunk == null || statement == null) {
            return;
        }
        try {
            synchronized (statement) {
                chunk.bindToStatement(statement);
                statement.executeInsert();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds the id at parameter 1 and executes; the statement decides what the id is used for.
     */
    private void deleteById(int id, SQLiteStatement statement) {
        if (statement == null) {
            return;
        }
        try {
            synchronized (statement) {
                statement.bindLong(1, id);
                statement.execute();
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * The statement is used only as a lock; the row is written through database.update with id and
     * i as the where arguments.
     */
    private void setLongByTwoKeys(final int id, final int i, final long j, final SQLiteStatement statement) {
        try {
            synchronized (statement) {
                ContentValues chunkValues = new ContentValues();
                chunkValues.put(StringDecoder.decode("", ""), j);
                database.update(StringDecoder.decode("", ""), chunkValues,
                        StringDecoder.decode("",
                                ""),
                        new String[]{Integer.toString(id), Integer.toString(i)});
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    private void setLongByThreeKeys(final int id, final int i, final int i2, final long j, final SQLiteStatement statement) {
        try {
            synchronized (statement) {
                ContentValues chunkValues = new ContentValues();
                chunkValues.put(StringDecoder.decode("", ""), j);
                database.update(StringDecoder.decode("", ""), chunkValues, StringDecoder.decode("", ""),
                        new String[]{Integer.toString(id), Integer.toString(i), Integer.toString(i2)});
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Writes i3 into one int column of the row matched by id, i and i2.
     */
    private void setIntByThreeKeys(final int id, final int i, final int i2, final int i3, final SQLiteStatement statement) {
        try {
            synchronized (statement) {
                ContentValues chunkValues = new ContentValues();
                chunkValues.put(StringDecoder.decode("", ""), i3);
                database.update(StringDecoder.decode("", ""), chunkValues, StringDecoder.decode("", ""),
                        new String[]{Integer.toString(id), Integer.toString(i), Integer.toString(i2)});
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * bindValue fills the first getBindValueCount parameters and the id goes in the next one;
     * example: a count of 5 binds the id at 6.
     */
    private void bindUpdate(DownloadInfo downloadInfo, SQLiteStatement statement) {
        if (downloadInfo == null || statement == null) {
            return;
        }

        try {
            synchronized (statement) {
                downloadInfo.bindValue(statement);
                statement.bindLong(downloadInfo.getBindValueCount() + 1, downloadInfo.getId());
                statement.execute();
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Asynchronous; the ContentValues object is captured by the task, so the caller must not
     * change it afterwards.
     */
    private void update(final int id, final ContentValues contentValues) {
        ensureOpen();
        if (database == null) {
            return;
        }
        DownloadExecutors.execute(new Runnable() {
            @Override
            public void run() {
                updateNow(id, contentValues);
            }
        });
    }

    private void updateNow(int i, ContentValues contentValues) {
        try {
            // Same bounded wait as getDownloadInfoByIdAndIndex: at most ten 5 ms sleeps before
            // updating the row whose key matches i.
            int i3 = 10;
            // wait briefly while this thread holds the database lock
            while (database.isDbLockedByCurrentThread() && --i3 >= 0) {
                try {
                    Thread.sleep(5);
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
            try {
                database.update(StringDecoder.decode("", ""), contentValues,
                        StringDecoder.decode("", ""), new String[]{String.valueOf(i)});
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

    }

    /**
     * Reads infoTable when the task runs rather than capturing it at call time as the chunk
     * writers do.
     */
    private void insertInfoAsync(final DownloadInfo info) {
        ensureOpen();
        if (database == null || infoTable == null) {
            return;
        }
        DownloadExecutors.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    insertInfo(info, infoTable.getQueryStatement());
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Synchronized on the instance; a record with no existing row is inserted through a further
     * queued task, otherwise it is updated in place with bindUpdate on the info holder's delete
     * statement.
     */
    private synchronized void saveInfo(final DownloadInfo downloadInfo) {
        if (downloadInfo == null) {
            return;
        }
        try {
            if (!pauseDownload(downloadInfo.getId())) {
                insertInfoAsync(downloadInfo);
                return;
            }
            PreparedStatements extension = infoTable;
            if (extension != null) {
                try {
                    SQLiteStatement statement = extension.getDeleteStatement();
                    bindUpdate(downloadInfo, statement);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Applies the load results in one transaction under the database object's lock: removes
     * deleted records, rewrites re-numbered ones with their chunk rows, then loads segment trees
     * for kept records; any error rolls back the whole snapshot.
     */
    private void writeSnapshot(final List<DownloadInfo> addList, final List<Integer> deleteList, final SparseArray<DownloadInfo> updateList, final SparseArray<DownloadInfo> map, final SparseArray<List<DownloadSegment>> sparseArray2) {
        int size = updateList.size();
        if (size < 0) {
            return;
        }
        if (database == null) {
            return;
        }
        synchronized (database) {
            try {
                beginTransaction();
                // Deletion runs only when addList is non-empty; the setting picks between one
                // where argument per addList entry and a single argument made by joining
                // deleteList.
                if (!addList.isEmpty()) {
                    if (DownloadSetting.getDefault().getBoolean(StringDecoder.decode("", ""))) {
                        String[] strArr = new String[addList.size()];
                        for (int i3 = 0; i3 < addList.size(); i3++) {
                            strArr[i3] = String.valueOf(addList.get(i3));
                        }
                        String str = StringDecoder.decode("", "") + new String(new char[(addList.size() - 1)]).replace("", StringDecoder.decode("", "")) + StringDecoder.decode("", "");
                        database.delete(StringDecoder.decode("", ""), str, strArr);
                        database.delete(StringDecoder.decode("", ""), str, strArr);
                    } else {
                        String join = TextUtils.join(StringDecoder.decode("", ""), deleteList);
                        database.delete(StringDecoder.decode("", ""), StringDecoder.decode("", ""), new String[]{join});
                        database.delete(StringDecoder.decode("", ""), StringDecoder.decode("", ""), new String[]{join});
                    }
                }
                // For each updateList entry, rows matched by the old key are removed and the
                // record's current values inserted, so a re-numbered record ends up stored once
                // under its new id.
                for (int i4 = 0; i4 < size; i4++) {
                    int keyAt = updateList.keyAt(i4);
                    DownloadInfo downloadInfo = updateList.get(keyAt);
                    ContentValues infoValues = downloadInfo.toContentValues();
                    database.delete(StringDecoder.decode("", ""), StringDecoder.decode("", ""), new String[]{String.valueOf(keyAt)});
                    database.insert(StringDecoder.decode("", ""), null, infoValues);
                    // Chunk rows are copied to the new id only for records with more than one
                    // chunk and at least one stored row.
                    if (downloadInfo.getChunkCount() > 1) {
                        List<DownloadSegment> chunks = getDownloadChunks(keyAt);
                        if (chunks.size() > 0) {
                            database.delete(StringDecoder.decode("", ""), StringDecoder.decode("", ""), new String[]{String.valueOf(keyAt)});
                            for (DownloadSegment chunk : chunks) {
                                chunk.setIndex(downloadInfo.getId());
                                database.insert(StringDecoder.decode("", ""), null, chunk.toContentValues());
                            }
                        }
                    }
                }
                // Fills sparseArray2 with a segment tree per kept record, read by current id;
                // records whose tree is empty get no entry.
                if (map != null && sparseArray2 != null) {
                    int size2 = map.size();
                    for (int i5 = 0; i5 < size2; i5++) {
                        int id = map.valueAt(i5).getId();
                        List<DownloadSegment> copyChunkList = DownloadUtils.buildSegmentTree(getDownloadChunks(id));
                        if (copyChunkList != null && copyChunkList.size() > 0) {
                            sparseArray2.put(id, copyChunkList);
                        }
                    }
                }
                database.setTransactionSuccessful();
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            } finally {
                endTransactionSafely();
            }
        }

    }

    /**
     * Removes redirected directories for each deleted record that has a redirected save path;
     * nulls are skipped and any failure is silently ignored.
     */
    private void redirectSavePaths(List<DownloadInfo> list) {
        if (list == null) {
            return;
        }
        try {
            for (DownloadInfo downloadInfo : list) {
                if (downloadInfo != null) {
                    if (downloadInfo.isSavePathRedirected()) {
                        DownloadUtils.cleanRedirectedDirs(downloadInfo);
                    }
                }
            }
        } catch (Throwable throwable) {
        }
    }
}

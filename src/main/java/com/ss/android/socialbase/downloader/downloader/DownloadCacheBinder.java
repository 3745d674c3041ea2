/*
 * Reads and writes the database records of downloads: the infos, chunks addressed by id, chunk
 * index and child index, and segment progress maps keyed by long.
 */
package com.ss.android.socialbase.downloader.downloader;

import android.util.SparseArray;

import com.ss.android.socialbase.downloader.database.DbListener;
import com.ss.android.socialbase.downloader.database.LoadCallback;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.model.DownloadSegment;
import com.ss.android.socialbase.downloader.segment.SegmentProgress;

import java.util.List;
import java.util.Map;

/** The persistent side of the download cache: the database, reachable from other processes through its binder. */
public interface DownloadCacheBinder {
    /**
     * The caller passes two SparseArrays keyed by download id, one of infos and one of chunk
     * lists, plus a LoadCallback.
     */
    void loadDownloads(SparseArray<DownloadInfo> infos, SparseArray<List<DownloadSegment>> chunks, LoadCallback callback);

    List<DownloadInfo> getDownloadInfoList(String key);

    /**
     * The result is a raw List, so callers cast its elements.
     */
    List getChunkRecordList(int id);

    Map<Long, SegmentProgress> getSegmentProgressMap(int id);

    boolean saveSegmentProgress(int id, Map<Long, SegmentProgress> progress);

    void deleteSegmentProgress(int id);

    void pauseAllDownloads();

    void setListener(DbListener listener);

    void updateChunkLong(int id, int chunkIndex, long value);

    void updateChildChunkLong(int id, int chunkIndex, int childIndex, long value);

    void updateChildChunkInt(int id, int chunkIndex, int childIndex, int value);

    void updateDownloadChunks(int id, List<DownloadSegment> chunks);
}

/*
 * Everything is keyed by the int download id; DownloadExecutors.getDownloadCache builds a
 * DefaultDownloadCache on first use. ChunkRunnable calls updateDownloadInfo when bytes written
 * since its last sync remain as an attempt ends.
 */
package com.ss.android.socialbase.downloader.downloader;

import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.model.DownloadSegment;
import com.ss.android.socialbase.downloader.segment.SegmentProgress;

import java.util.List;
import java.util.Map;

/** The store of download infos, their chunks and the progress of their segments. */
public interface DownloadCache {
    DownloadInfo getDownloadInfo(int id);

    List<DownloadInfo> getAllDownloadInfo();

    void updateDownloadInfo(DownloadInfo info);

    void removeDownloadInfo(int id);

    List<DownloadSegment> getDownloadChunk(int id);

    List<DownloadSegment> getDownloadChunks(int id);

    void addDownloadChunk(DownloadSegment chunk);

    void addSubDownloadChunk(DownloadSegment chunk);

    void removeChunks(int id);

    void updateChunkCount(int id, int chunkCount);

    void updateSubChunkIndex(int id, int chunkIndex, int hostChunkIndex, int offsetIndex);

    List<SegmentProgress> getSegments(int id);

    /**
     * Segment progress is a map keyed by a long, and updateSegmentProgress takes a whole map for
     * the id.
     */
    Map<Long, SegmentProgress> getSegmentProgressMap(int id);

    void updateSegmentProgress(int id, Map<Long, SegmentProgress> progress);

    void removeSegments(int id);

    void syncCache();
}

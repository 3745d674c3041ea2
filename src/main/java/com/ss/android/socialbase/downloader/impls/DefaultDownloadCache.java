/*
 * Keeps download infos, chunk lists and segment-progress maps in three SparseArrays inside one
 * CacheHolder, and every read or write locks that holder. Readers of chunks and segments get new
 * collections that hold the same element objects, so a caller's changes to the list never reach
 * the cache, but edits to a segment do. removeDownloadInfo clears all three arrays for an id. The
 * database binder is created lazily under a separate lock.
 */
package com.ss.android.socialbase.downloader.impls;

import android.util.SparseArray;

import com.ss.android.socialbase.downloader.database.DownloadDatabase;
import com.ss.android.socialbase.downloader.downloader.DownloadCache;
import com.ss.android.socialbase.downloader.downloader.DownloadCacheBinder;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.model.DownloadSegment;
import com.ss.android.socialbase.downloader.segment.SegmentProgress;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The download cache of this process: infos, chunks and segment progress held in memory by download id. */
public class DefaultDownloadCache implements DownloadCache {
    private final CacheHolder holder = new CacheHolder();

    /** What the cache holds. */
    public static class CacheHolder {
        private final SparseArray<DownloadInfo> downloadInfoArray = new SparseArray<>();
        private final SparseArray<List<DownloadSegment>> chunkArray = new SparseArray<>();
        private final SparseArray<Map<Long, SegmentProgress>> segmentArray = new SparseArray<>();

        /**
         * Returns the live array, not a copy; code that uses it directly is outside the holder
         * lock unless it takes synchronized(holder) itself.
         */
        public SparseArray<DownloadInfo> getDownloadInfoArray() {
            return downloadInfoArray;
        }
    }

    private DownloadDatabase binder;

    /** The database behind the cache, served to other processes by the cache service. */
    public synchronized DownloadCacheBinder getBinder() {
        // The lock here is the cache object, not the holder, so concurrent first callers still
        // share one DownloadDatabase.
        if (binder == null) {
            binder = new DownloadDatabase();
        }
        return binder;
    }

    public CacheHolder getCacheHolder() {
        return holder;
    }

    @Override
    public DownloadInfo getDownloadInfo(int id) {
        synchronized (holder) {
            return holder.downloadInfoArray.get(id);
        }
    }

    @Override
    public List<DownloadInfo> getAllDownloadInfo() {
        synchronized (holder) {
            // SparseArray.valueAt walks the keys in ascending order, so ids stored as 7, 2, 5 come
            // back as the infos of 2, 5 and 7; the list is a snapshot.
            List<DownloadInfo> infos = new ArrayList<>(holder.downloadInfoArray.size());
            for (int i = 0; i < holder.downloadInfoArray.size(); i++) {
                infos.add(holder.downloadInfoArray.valueAt(i));
            }
            return infos;
        }
    }

    @Override
    public void updateDownloadInfo(DownloadInfo info) {
        // A null info is dropped silently; otherwise any earlier info under the same id is
        // replaced.
        if (info == null) {
            return;
        }
        synchronized (holder) {
            holder.downloadInfoArray.put(info.getId(), info);
        }
    }

    @Override
    public void removeDownloadInfo(int id) {
        synchronized (holder) {
            holder.downloadInfoArray.remove(id);
            holder.chunkArray.remove(id);
            holder.segmentArray.remove(id);
        }
    }

    @Override
    public List<DownloadSegment> getDownloadChunk(int id) {
        synchronized (holder) {
            List<DownloadSegment> chunks = holder.chunkArray.get(id);
            // Copies the list but shares the DownloadSegment objects, so setDownloadedBytes on a
            // returned chunk changes the cached one.
            return chunks == null ? null : new ArrayList<>(chunks);
        }
    }

    @Override
    public List<DownloadSegment> getDownloadChunks(int id) {
        return getDownloadChunk(id);
    }

    @Override
    public void addDownloadChunk(DownloadSegment chunk) {
        synchronized (holder) {
            // The list is keyed by the chunk's own getIndex() and created on first use; adding the
            // same chunk twice appends it twice rather than merging.
            List<DownloadSegment> chunks = holder.chunkArray.get(chunk.getIndex());
            if (chunks == null) {
                chunks = new ArrayList<>();
                holder.chunkArray.put(chunk.getIndex(), chunks);
            }
            chunks.add(chunk);
        }
    }

    @Override
    public void addSubDownloadChunk(DownloadSegment chunk) {
        addDownloadChunk(chunk);
    }

    @Override
    public void removeChunks(int id) {
        synchronized (holder) {
            holder.chunkArray.remove(id);
        }
    }

    @Override
    public void updateChunkCount(int id, int chunkCount) {
        synchronized (holder) {
            // An id with no info is ignored.
            DownloadInfo info = holder.downloadInfoArray.get(id);
            if (info != null) {
                info.setChunkCount(chunkCount);
            }
        }
    }

    /** The child chunk of chunkIndex under hostChunkIndex takes the index newIndex. */
    @Override
    public void updateSubChunkIndex(int id, int chunkIndex, int hostChunkIndex, int newIndex) {
        // Only the first host chunk with the matching group and children, and its first matching
        // child, are renamed before the method returns; with no match nothing changes.
        synchronized (holder) {
            List<DownloadSegment> chunks = holder.chunkArray.get(id);
            if (chunks == null) {
                return;
            }
            for (DownloadSegment chunk : chunks) {
                if (chunk.getGroup() == hostChunkIndex && chunk.hasChildren()) {
                    for (DownloadSegment child : chunk.getChildren()) {
                        if (child.getGroup() == chunkIndex) {
                            child.setGroup(newIndex);
                            return;
                        }
                    }
                }
            }
        }
    }

    @Override
    public List<SegmentProgress> getSegments(int id) {
        synchronized (holder) {
            Map<Long, SegmentProgress> map = holder.segmentArray.get(id);
            // The list follows the HashMap's iteration order, not the order of the Long keys.
            return map == null ? null : new ArrayList<>(map.values());
        }
    }

    @Override
    public Map<Long, SegmentProgress> getSegmentProgressMap(int id) {
        synchronized (holder) {
            Map<Long, SegmentProgress> map = holder.segmentArray.get(id);
            return map == null ? null : new HashMap<>(map);
        }
    }

    @Override
    public void updateSegmentProgress(int id, Map<Long, SegmentProgress> progress) {
        synchronized (holder) {
            // A copy is stored, so later changes to the caller's map stay out of the cache; a null
            // map is stored as null, after which both segment getters return null.
            holder.segmentArray.put(id, progress == null ? null : new HashMap<>(progress));
        }
    }

    @Override
    public void removeSegments(int id) {
        synchronized (holder) {
            holder.segmentArray.remove(id);
        }
    }

    @Override
    public void syncCache() {
    }
}

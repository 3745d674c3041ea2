/*
 * Drains data buffers from a ChunkReader and writes each one into the TempFileWriter the buffer
 * names, while keeping per-segment progress and saving it from time to time. writeData loops on
 * reader.next(). A buffer of length -1 marks its writer as finished; any other buffer is written
 * and counted. Every 64 KiB, at most once per 100 ms, progress goes to the flow limiter, and
 * maybeSyncProgress decides whether to call syncProgress. syncProgress flushes and syncs the
 * pending writers, folds their offsets into the cached segment-progress map and stores that map
 * with the DownloadInfo. pause and cancel set volatile flags that the loop checks after each
 * write, and the finally block releases every pending writer and reports a monitor event.
 */
package com.ss.android.socialbase.downloader.segment;

import android.os.SystemClock;

import com.ss.android.socialbase.downloader.dispatch.DownloadStatusListener;
import com.ss.android.socialbase.downloader.downloader.DownloadCache;
import com.ss.android.socialbase.downloader.downloader.DownloadExecutors;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.exception.DownloadCanceledException;
import com.ss.android.socialbase.downloader.exception.DownloadStoppedException;
import com.ss.android.socialbase.downloader.lifecycle.AppForegroundMonitor;
import com.ss.android.socialbase.downloader.logger.Logger;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.monitor.DownloadMonitor;
import com.ss.android.socialbase.downloader.network.NetworkStatus;
import com.ss.android.socialbase.downloader.store.DownloadSetting;
import com.ss.android.socialbase.downloader.util.DownloadUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import util2.StringDecoder;

/**
 * Both writer lists are guarded by this object's monitor. Writers enter through addWriter and
 * leave either as finished writers during a sync or all together when writeData ends.
 */
class DownloadWriteTask {

    private final DownloadCache chunkManager;
    private final DownloadInfo downloadInfo;
    private final ChunkHandler handler;
    /**
     * Writers still receiving data; each sync flushes and syncs every one of them.
     */
    private final List<TempFileWriter> pendingWriters = new LinkedList<>();
    /**
     * Writers that delivered their end marker; the next sync removes them from pendingWriters and
     * releases them.
     */
    private final List<TempFileWriter> finishedWriters = new ArrayList<>();
    private final DownloadSetting settings;
    private final DownloadStatusListener flowLimiter;
    private final boolean trackTime;
    /**
     * Sums the time spent in syncProgress across calls, only while trackTime is on, and is passed
     * to the monitor report.
     */
    private long totalWriteNanos;
    /**
     * Set together with paused or cancelled so the loop tests one flag after each buffer; if it is
     * set without either of them, the loop clears it and goes on.
     */
    private volatile boolean interrupted = false;
    private volatile boolean paused = false;
    private volatile boolean cancelled = false;
    /**
     * Current bytes of the download at the last successful sync; byte mode uses the difference
     * from this value to decide whether to sync.
     */
    private volatile long lastFlushedBytes = 0;
    /**
     * Uptime in milliseconds of the last sync triggered by maybeSyncProgress.
     */
    private volatile long lastFlushTime = 0;
    private final boolean useTimeInterval;
    private final long shortIntervalMs;
    private final long longIntervalMs;
    private final AppForegroundMonitor networkMonitor;
    private BaseException lastException;

    public DownloadWriteTask(DownloadInfo downloadInfo, DownloadStatusListener flowLimiter,
                             ChunkHandler handler) {
        this.downloadInfo = downloadInfo;
        this.chunkManager = DownloadExecutors.getDownloadCache();
        this.flowLimiter = flowLimiter;
        this.handler = handler;
        this.networkMonitor = AppForegroundMonitor.getInstance();
        this.settings = DownloadSetting.get(downloadInfo.getId());
        // A setting value of 1 switches from the byte-and-time threshold to fixed time-interval
        // syncing.
        this.useTimeInterval = settings.getInt(StringDecoder.decode("", ""), 0) == 1;
        if (useTimeInterval) {
            long longInt = settings.getInt(StringDecoder.decode("", ""), 5000);
            long shortInt = settings.getInt(StringDecoder.decode("", ""), 1000);
            // Both intervals are clamped to at least 500 ms, so a configured 200 becomes 500; the
            // defaults are 5000 for the long interval and 1000 for the short one.
            this.longIntervalMs = Math.max(longInt, 500);
            this.shortIntervalMs = Math.max(shortInt, 500);
        } else {
            this.longIntervalMs = 0;
            this.shortIntervalMs = 0;
        }
        // When this is 1, read, write and sync times are measured with nanoTime and reported.
        this.trackTime = settings.getInt(StringDecoder.decode("", "")) == 1;
    }

    /**
     * Calls close on each writer, which syncs its stream. The first IOException ends the loop, and
     * the remaining writers are left unsynced.
     */
    private void closeWriters(List<TempFileWriter> writers) throws IOException {
        for (TempFileWriter writer : writers) {
            writer.close();
        }
    }

    private void syncProgress() throws IOException {
        final boolean trackTime = this.trackTime;
        long writeStart = 0;
        if (trackTime) {
            writeStart = System.nanoTime();
        }
        final DownloadInfo downloadInfo = this.downloadInfo;
        final DownloadCache chunkManager = this.chunkManager;
        final List<TempFileWriter> pendingWriters = this.pendingWriters;
        final List<TempFileWriter> finishedWriters = this.finishedWriters;

        // The cached map for this download is reused so that segments with no current writer keep
        // their entries; a new map is used when none is cached.
        Map<Long, SegmentProgress> updater = chunkManager.getSegmentProgressMap(downloadInfo.getId());
        if (updater == null) {
            updater = new HashMap<>(4);
        }

        boolean success = false;
        // Holding the monitor stops addWriter and addFinishedWriter from changing the lists while
        // they are flushed, merged and pruned.
        synchronized (this) {
            // A flush failure propagates out of syncProgress before anything is stored.
            flushWriters(pendingWriters);

            try {
                // A sync failure is only printed. success then stays false, so the map and
                // DownloadInfo are not stored, but merging and pruning still take place.
                closeWriters(pendingWriters);
                success = true;
            } catch (Throwable ce) {
                ce.printStackTrace();
            }

            mergeProgress(pendingWriters, updater);

            // Finished writers are released only after their final offsets have been merged, so
            // their last progress is kept.
            if (finishedWriters.size() > 0) {
                releaseWriters(finishedWriters);
                pendingWriters.removeAll(finishedWriters);
                finishedWriters.clear();
            }
        }

        // Storing only after a successful sync keeps the stored progress from running ahead of the
        // data on disk.
        if (success) {
            downloadInfo.updateRealDownloadTime(true);
            chunkManager.updateSegmentProgress(downloadInfo.getId(), updater);
            chunkManager.updateDownloadInfo(downloadInfo);
            lastFlushedBytes = downloadInfo.getCurBytes();
        }

        if (trackTime) {
            totalWriteNanos += (System.nanoTime() - writeStart);
        }
    }

    private void flushWriters(final List<TempFileWriter> writerList) throws IOException {
        for (TempFileWriter writer : writerList) {
            writer.flush();
        }
    }

    /**
     * Entries are keyed by segment start offset. An unknown start gets a copy of the writer's
     * progress; a known one has its current offset and end overwritten. For example, a writer
     * starting at 0 with offset 4096 sets entry 0 to offset 4096.
     */
    private void mergeProgress(final List<TempFileWriter> writerList,
                               Map<Long, SegmentProgress> updater) {
        for (TempFileWriter writer : writerList) {
            final SegmentProgress chunkProgress = writer.getProgress();
            final SegmentProgress updateProgress = updater.get(chunkProgress.getStart());
            if (updateProgress == null) {
                SegmentProgress progress = new SegmentProgress(chunkProgress);
                updater.put(chunkProgress.getStart(), progress);
            } else {
                updateProgress.setCurrentOffset(chunkProgress.getCurrentOffset());
                updateProgress.setEnd(chunkProgress.getEnd());
            }
        }
    }

    /**
     * Called by the write loop on an end marker; the writer stays open until the next sync
     * releases it.
     */
    private void addFinishedWriter(ChunkWriter writer) {
        synchronized (this) {
            finishedWriters.add((TempFileWriter) writer);
        }
    }

    /**
     * Closes each stream and ignores errors; used for finished writers and for all writers when
     * writeData ends.
     */
    private void releaseWriters(List<TempFileWriter> writers) {
        for (TempFileWriter writer : writers) {
            writer.closeQuietly();
        }
    }

    /**
     * Only sets the flags; the loop stops after the buffer it is writing at that moment.
     */
    public void pause() {
        this.paused = true;
        this.interrupted = true;
    }

    public void cancel() {
        this.cancelled = true;
        this.interrupted = true;
    }

    /**
     * True only when more than 64 KiB is unsynced and more than 500 ms have passed, so 100 KiB
     * after 300 ms gives false.
     */
    private boolean exceedsThreshold(long unsyncedBytes, long timeSinceLastFlush) {
        return unsyncedBytes > (64 * 1024) && timeSinceLastFlush > 500;
    }

    public void addWriter(TempFileWriter writer) {
        synchronized (this) {
            this.pendingWriters.add(writer);
        }
    }

    /**
     * Returns at once if already paused or cancelled. The loop has no normal exit: it ends by a
     * break on pause or cancel, or through an exception.
     */
    public void writeData(ChunkReader reader) throws BaseException {
        if (paused || cancelled) {
            return;
        }
        NetworkStatus.refresh();
        lastException = null;

        final DownloadInfo downloadInfo = this.downloadInfo;
        final DownloadStatusListener flowLimiter = this.flowLimiter;
        final ChunkHandler handler = this.handler;

        // Bytes written since the last report to the flow limiter; it is reset after each reported
        // batch.
        int unflushedProgress = 0;

        final long initialBytes = downloadInfo.getCurBytes();
        final long startNs = System.nanoTime();
        final boolean shouldTrack = this.trackTime;
        long readNanos = 0;
        long writeNanos = 0;
        // This local is separate from the field of the same name, which maybeSyncProgress reads
        // and updates. Starting it at 0 lets the first batch pass the 100 ms check.
        long lastFlushTime = 0;

        try {
            downloadInfo.updateRealStartDownloadTime();
            while (true) {
                final long readStart;
                if (shouldTrack) {
                    readStart = System.nanoTime();
                } else {
                    readStart = 0;
                }
                final DataBuffer buffer = reader.next();
                if (shouldTrack) {
                    readNanos += (System.nanoTime() - readStart);
                }

                final int bufferLen = buffer.length;
                if (bufferLen == -1) {
                    // end marker: the writer of this buffer is done
                    addFinishedWriter(buffer.writer);
                    // End-marker buffers are returned to the handler too.
                    handler.release(buffer);
                    continue;
                }

                final long writeStart;
                if (shouldTrack) {
                    writeStart = System.nanoTime();
                } else {
                    writeStart = 0;
                }
                buffer.writer.writeChunk(buffer);
                if (shouldTrack) {
                    writeNanos += (System.nanoTime() - writeStart);
                }
                handler.release(buffer);
                // Checked after the buffer is written and released, so the buffer in hand is
                // always finished first.
                if (interrupted) {
                    if (paused || cancelled) {
                        break;
                    } else {
                        interrupted = false;
                    }
                }
                unflushedProgress += bufferLen;

                // After 16 buffers of 4 KiB the count reaches 65536 and a report is due if more
                // than 100 ms have passed since the last one; otherwise the count keeps growing.
                if (unflushedProgress >= 64 * 1024) {
                    long currentTime = SystemClock.uptimeMillis();
                    if (currentTime - lastFlushTime > 100) {
                        // A true result forces a sync in byte mode.
                        boolean shouldSync = flowLimiter.onProgress(unflushedProgress);
                        unflushedProgress = 0;

                        maybeSyncProgress(currentTime, shouldSync);
                        // Wi-Fi is checked after each reported batch. Wi-Fi-only downloads stop,
                        // and reserve-Wi-Fi downloads set to pause are cancelled.
                        if (!NetworkStatus.isWifi) {
                            if (downloadInfo.isOnlyWifi()) {
                                throw new DownloadStoppedException();
                            } else if (downloadInfo.isDownloadFromReserveWifi()
                                    && downloadInfo.isPauseReserveOnWifi()) {
                                throw new DownloadCanceledException();
                            }
                        }
                        lastFlushTime = currentTime;
                    }

                }
            }
        } catch (PoolClosedException e) {
            // Rethrown at once, without the pause/cancel check and logging that other exceptions
            // get.
            lastException = e;
            throw e;
        } catch (BaseException e) {
            // When this setting is true, a BaseException raised after pause or cancel ends the
            // call quietly.
            if (settings.getBoolean(StringDecoder.decode("", ""))
                    && (paused || cancelled)) {
                return;
            }
            if (Logger.isDebugEnabled()) {
                e.printStackTrace();
            }
            Logger.warn(StringDecoder.decode("", ""), StringDecoder.decode("", "") + e);
            lastException = e;
            throw e;
        } catch (Throwable e) {
            // Other throwables are dropped when paused or cancelled; otherwise they are mapped to
            // a BaseException and rethrown.
            if (paused || cancelled) {
                return;
            }
            if (Logger.isDebugEnabled()) {
                e.printStackTrace();
            }
            Logger.warn(StringDecoder.decode("", ""), StringDecoder.decode("", "") + e);
            try {
                DownloadUtils.throwMappedException(e, StringDecoder.decode("", ""));
            } catch (BaseException mappedException) {
                lastException = mappedException;
                throw mappedException;
            }
        } finally {
            Throwable error = null;
            // Reports leftover bytes held back by the 64 KiB or 100 ms gate, so the flow limiter
            // sees all written data.
            if (unflushedProgress > 0) {
                try {
                    flowLimiter.onProgress(unflushedProgress);
                } catch (Throwable fe) {
                    // a failed progress report does not fail the write
                }
            }

            // Cancelled downloads skip the final sync, so their last progress is not stored.
            if (!cancelled) {
                try {
                    syncProgress();
                } catch (Throwable se) {
                    error = se;
                    Logger.warn(StringDecoder.decode("", ""), StringDecoder.decode("", "") + se);
                }
            }

            // Releases every remaining writer, finished or not, so no stream is left open after
            // writeData.
            synchronized (this) {
                releaseWriters(pendingWriters);
                pendingWriters.clear();
            }

            // Bytes gained during this call: starting at 1,000,000 and ending at 1,500,000 gives
            // 500,000.
            long bytesDelta = downloadInfo.getCurBytes() - initialBytes;
            final long costNs = System.nanoTime() - startNs;

            DownloadMonitor.reportDownloadEvent(settings, downloadInfo,
                    downloadInfo.getUrl(),
                    null, paused, cancelled, lastException, bytesDelta,
                    costNs, shouldTrack, readNanos, writeNanos, this.totalWriteNanos,
                    null);

            // A final-sync failure is thrown only when nothing else explains the stop: not paused,
            // not cancelled, and no earlier exception recorded.
            if (error != null && !(paused || cancelled || lastException != null)) {
                try {
                    DownloadUtils.throwMappedException(error, StringDecoder.decode("", ""));
                } catch (BaseException e) {
                    lastException = e;
                    throw e;
                }
            }
        }
    }

    /**
     * Interval mode picks the long interval while the app is in the background and the short one
     * otherwise. Byte mode syncs when the flow limiter asked for it or exceedsThreshold holds.
     */
    private void maybeSyncProgress(long currentTime,
                                   boolean notifyDownloadDelayer) throws IOException {
        final long timeSinceLastFlush = currentTime - lastFlushTime;
        if (useTimeInterval) {
            long interval = (networkMonitor.isBackground()) ? longIntervalMs :
                    shortIntervalMs;
            if (timeSinceLastFlush > interval) {
                syncProgress();
                lastFlushTime = currentTime;
            }
        } else {
            final long unsyncedBytes = downloadInfo.getCurBytes() - lastFlushedBytes;
            if (notifyDownloadDelayer || exceedsThreshold(unsyncedBytes,
                    timeSinceLastFlush)) {
                syncProgress();
                lastFlushTime = currentTime;
            }
        }
    }
}

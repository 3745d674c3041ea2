/*
 * Runs a multi-connection ranged download in which several ChunkWorker tasks fetch byte ranges of
 * one file, possibly from different URLs or resolved addresses. download() registers the URLs,
 * seeds the range list, starts workers and two periodic tasks on delayedHandler, optionally
 * resolves host addresses, then blocks on lock until a first response, a failure or the end of all
 * workers wakes it, and finally hands the shared SegmentPool to connectionPool through writeData.
 * Workers call back through the SchedulerListener methods, which change the shared ranges,
 * pendingRanges, workers and urls while holding the scheduler's own monitor. Idle workers get new
 * ranges by splitting the largest unfinished range or by sharing a slow one, and slow workers are
 * moved to another URL with tryAssign and then stopped. cancel(), stop() and fail() each cancel
 * the workers and close the pool.
 */
package com.ss.android.socialbase.downloader.segment;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.ss.android.socialbase.downloader.downloader.DownloadExecutors;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.exception.HttpResponseException;
import com.ss.android.socialbase.downloader.exception.RetryException;
import com.ss.android.socialbase.downloader.dispatch.DelayedHandler;
import com.ss.android.socialbase.downloader.dispatch.DownloadStatusListener;
import com.ss.android.socialbase.downloader.logger.Logger;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.model.ResponseInfo;
import com.ss.android.socialbase.downloader.monitor.DownloadMonitor;
import com.ss.android.socialbase.downloader.network.IpResolver;
import com.ss.android.socialbase.downloader.store.DownloadSetting;
import com.ss.android.socialbase.downloader.util.DownloadUtils;
import com.ss.android.socialbase.downloader.util.SpeedCalculator;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

import util2.StringDecoder;

public class DownloadChunkScheduler implements IpResolver.ResolveCallback, SchedulerListener
{
    /**
     * Set when the per-download setting read in the constructor equals 1; it only switches on
     * extra logging.
     */
    private final boolean debug;
    private final DownloadInfo downloadInfo;
    private final DownloadStatusListener listener;
    /**
     * Writers created in acquireFetcher are registered here; finishDownload drives it with
     * writeData, stop() cancels it and cancel() pauses it.
     */
    private final DownloadWriteTask connectionPool;
    /**
     * Buffer pool shared by the workers, the writers and connectionPool. Closing it is part of
     * every shutdown path (notifyWaiters, fail, stop, cancel), and finishDownload ignores the
     * PoolClosedException that follows.
     */
    private final SegmentPool tracker;
    /**
     * Live workers. addWorker uses the list size as the new worker's id, so the first worker gets
     * id 0, and several rules (findWorkerToSteal, onRangeFailed, calcShare) treat id 0
     * differently.
     */
    private final List<ChunkWorker> workers = new ArrayList();
    /**
     * Candidate download keys: the primary URL first, then the non-empty backups, then resolved
     * addresses inserted by insertUrls. nextUrl indexes it modulo its size, so growth during the
     * download keeps the index in range.
     */
    private final List<DownloadTaskKey> urls = new ArrayList();
    /**
     * While true, spawnWorkers starts only one worker; connectUrls or the first resolution
     * callback clears it and calls spawnWorkers again so the full worker count is started.
     */
    private volatile boolean needProbe = true;
    private final SegmentConfig config;
    /**
     * Ranges from initRanges that no worker has taken yet, kept sorted by start; obtainRange moves
     * them into ranges one at a time, and finishDownload moves whatever is left.
     */
    private final LinkedList<SegmentProgress> pendingRanges = new LinkedList<>();
    /**
     * Ranges in use, kept sorted by start through insertRange; indexOfRange and assignRange depend
     * on that order.
     */
    private final List<SegmentProgress> ranges = new ArrayList<SegmentProgress>();
    private volatile boolean cancelled = false;
    /**
     * Monitor that waitForFirstResponse waits on; applyResult notifies it on the first accepted
     * response and notifyWaiters notifies it at shutdown.
     */
    private final Object lock = new Object();
    private volatile boolean failed = false;
    /**
     * The error download() ends with: set by fail(), by onRangeFailed (worker 0's error first) and
     * read by waitForFirstResponse and finishDownload.
     */
    private BaseException lastException;
    /**
     * Advanced only in multi-threaded mode; otherwise nextUrl keeps returning the first key.
     */
    private int urlIndex;
    private volatile boolean stopped = false;
    /**
     * File size, 0 or less while unknown; in that case ranges are open-ended and rangeRemaining
     * returns -1 for open ranges.
     */
    private long totalBytes;
    /**
     * First response accepted for a key whose secure flag is set; finalInfo holds the first one
     * for other keys. Either being non-null releases waitForFirstResponse, ends progressCallback,
     * and becomes the base that checkConsistency compares later responses against.
     */
    private ResponseInfo primaryInfo;
    private ResponseInfo finalInfo;
    private final DelayedHandler delayedHandler;
    /**
     * Taken from getFileSizeThreshold; only when positive does startTimeoutCheck post
     * timeoutCallback.
     */
    private long idleTimeout;
    /**
     * Time of the last successful steal in checkIdleTimeout, or of startTimeoutCheck; a new steal
     * is tried only once the threshold has passed since then.
     */
    private long lastCheckTime;
    /**
     * Counts successful steals made by checkIdleTimeout.
     */
    private int stallCount;
    /**
     * Taken from getMinIntervalMillis; progressCallback uses it both as its repost value and as
     * the minimum fetch duration a worker must exceed before it is moved.
     */
    private long minChunkSize;
    /**
     * Multiplier applied to the average per-worker speed in trySteal to form the slow-worker
     * threshold.
     */
    private float speedRatio;
    /**
     * Records downloadInfo's current byte count over time (updateProgress) so trySteal and
     * maybeStealFrom can compute the overall speed in a window.
     */
    private final SpeedCalculator speedCalc;
    /**
     * Written by checkSpeed: true once the completed bytes of all ranges reach totalBytes.
     */
    private volatile boolean speedLimited;

    /**
     * Runs only before any response has been accepted: each run looks for a worker other than
     * worker 0 whose current fetch has lasted longer than minChunkSize, points it at another URL
     * and stops it, so a worker stuck on a slow first connection can retry elsewhere.
     */
    private final DelayedHandler.DelayedTask progressCallback = new DelayedHandler.DelayedTask()
    {
        private int count = 0;

        // Returns -1 when stopped, cancelled, disabled (minChunkSize of 0 or less) or once a first
        // response exists; otherwise returns minChunkSize after a run without a move, or a value
        // that grows with count after a move.
        @Override
        public long getDelay()
        {
            if (!stopped && !cancelled) {
                // Taken on the scheduler's monitor because workers, urls and both response fields
                // are changed by worker callbacks on other threads.
                synchronized (DownloadChunkScheduler.this) {
                    if (primaryInfo == null && finalInfo == null) {
                        final long minChunk = minChunkSize;
                        if (minChunk <= 0L) {
                            return -1L;
                        }
                        // Incremented on every run that gets this far, whether or not a worker is
                        // moved.
                        count++;
                        final ChunkWorker worker = findWorkerToSteal(false, System.currentTimeMillis(), minChunk);
                        if (worker != null) {
                            Log.i(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                            tryAssign(worker);
                            worker.stop();
                            // Worked example with 2 URLs and minChunk 1000: count 1 gives (0 + 1)
                            // * 1000 = 1000, count 2 gives 2000, count 4 gives 3000. urls is never
                            // empty here because download() runs addUrls before loadConfigStats
                            // posts this task.
                            return (count / urls.size() + 1) * minChunk;
                        } else {
                            return minChunk;
                        }
                    } else {
                        return -1L;
                    }
                }
            } else {
                return -1L;
            }
        }
    };
    /**
     * Periodic idle check posted by startTimeoutCheck; all of its logic is in checkIdleTimeout.
     */
    private final DelayedHandler.DelayedTask timeoutCallback = new DelayedHandler.DelayedTask()
    {
        @Override
        public long getDelay()
        {
            return checkIdleTimeout();
        }
    };

    public DownloadChunkScheduler(@NonNull DownloadInfo downloadInfo, @NonNull final SegmentConfig config, final DownloadStatusListener listener) {
        this.downloadInfo = downloadInfo;
        this.config = config;
        // The pool is sized from the configured buffer and read-buffer sizes and is handed to
        // connectionPool and to every worker and writer.
        this.tracker = new SegmentPool(config.getBufferSize(), config.getReadBufferSize());
        this.listener = listener;
        this.connectionPool = new DownloadWriteTask(downloadInfo, listener, this.tracker);
        this.delayedHandler = new DelayedHandler();
        this.speedCalc = new SpeedCalculator();
        final DownloadSetting setting = DownloadSetting.get(downloadInfo.getId());
        this.debug = (setting.getInt(StringDecoder.decode("", "")) == 1);
    }

    /**
     * Last choice in obtainRange: reuses an existing range instead of creating one. It returns a
     * range with no owner directly, refuses a range already held twice, and returns an owned range
     * only when its owner has been connected for over 2 s and looks slow over the last 2 s.
     * Otherwise it waits and retries: loopCount goes 0, 1, 2, 3, so there are three waits of 500
     * ms, after which the range is returned anyway. Because nextRange calls this while holding the
     * monitor, wait() releases it so other callbacks can run in the meantime.
     */
    private SegmentProgress pickRange() {
        int loopCount = 0;
        while (true) {
            SegmentProgress range = selectRange();
            if (range == null) {
                return null;
            }
            ChunkWorker chunk = range.chunk;
            if (chunk == null) {
                return range;
            }
            // A range already shared by two workers is not shared a third time.
            if (range.getRefCount() >= 2) {
                return null;
            }
            long now = System.currentTimeMillis();
            // Refreshes the speed samples so maybeStealFrom measures up to now.
            updateProgress(now);
            long startTime = now - 2000;
            long duration = now - chunk.connectStartTime;
            // Slow means under 500 in the 2 s window, or under the average per-worker speed (ratio
            // 1.0), as computed by maybeStealFrom.
            if (duration > 2000 && maybeStealFrom(chunk, startTime, now, 500L, 1.0d)) {
                if (this.debug) {
                    Log.i(StringDecoder.decode("", ""), StringDecoder.decode("", "") + range + StringDecoder.decode("", "") + chunk.workerId);
                }
                return range;
            } else if (loopCount <= 2) {
                loopCount++;
                try {
                    synchronized (this) {
                        wait(500L);
                    }
                } catch (InterruptedException e) {
                    // An interrupt gives the worker no range instead of propagating.
                    return null;
                }
            } else {
                if (this.debug) {
                    Log.i(StringDecoder.decode("", ""), StringDecoder.decode("", "") + range);
                }
                return range;
            }
        }
    }

    /**
     * Returns true only when totalBytes is known and the completed bytes summed over all ranges
     * reach it; onWorkerFinished then cancels the remaining workers. With an unknown size it
     * always returns false.
     */
    private boolean checkSpeed() {
        if (this.totalBytes <= 0) {
            this.speedLimited = false;
            return false;
        }
        // Holding the monitor keeps ranges from changing while it is summed.
        synchronized (this) {
            long sumOffset = RangeUtils.sumCompletedBytes(this.ranges);
            Logger.info(StringDecoder.decode("", ""), StringDecoder.decode("", "") + sumOffset);
            if (sumOffset >= this.totalBytes) {
                this.speedLimited = true;
                return true;
            }
            this.speedLimited = false;
            return false;
        }
    }

    /**
     * Removes ranges whose start a preceding range has already downloaded past, provided they have
     * no bytes and no owner, because another worker would only fetch data that already exists.
     * Example: prev has reached offset 5000 and next starts at 4000 with nothing downloaded and no
     * owner, so next is removed. The walk needs a known size and at least two ranges.
     */
    private void removeSlowRanges() {
        if (this.totalBytes <= 0) {
            return;
        }
        final int size = this.ranges.size();
        if (size <= 1) {
            return;
        }
        List<SegmentProgress> emptyRanges = null;
        // i stays on the range used for comparison and moves forward by one only when the later
        // range has progressed further than it; j visits every later range.
        for (int i = 0, j = 1; j < size; j++) {
            final SegmentProgress prev = ranges.get(i);
            final SegmentProgress next = ranges.get(j);
            if (prev.getMaxOffset() > next.getStart() && next.getDownloadedBytes() <= 0 && next.chunk == null) {
                if (emptyRanges == null) {
                    emptyRanges = new ArrayList<>(1);
                }
                emptyRanges.add(next);
                if (this.debug) {
                    Log.w(StringDecoder.decode("", ""), StringDecoder.decode("", "") + next + StringDecoder.decode("", "") + prev);
                }
            } else if (next.getMaxOffset() > prev.getMaxOffset()) {
                i++;
            }
        }
        // Removal happens after the walk so the indices used in the loop stay valid.
        if (emptyRanges != null) {
            for (final SegmentProgress range : emptyRanges) {
                this.ranges.remove(range);
                // A range with no owner can still be some worker's current range, for example a
                // worker holding a shared copy; that worker is interrupted so it stops fetching
                // the removed span.
                for (final ChunkWorker worker : this.workers) {
                    if (worker.currentRange == range) {
                        if (this.debug) {
                            Log.w(StringDecoder.decode("", ""), StringDecoder.decode("", "") + range + StringDecoder.decode("", "") + worker.workerId);
                        }
                        worker.interruptWorker(true);
                    }
                }
            }
        }
    }

    /**
     * Posting with delay 0 starts the 2 s cycle at once; lastCheckTime is set now, so the first
     * steal can happen only after the full threshold has passed.
     */
    private void startTimeoutCheck() {
        if (this.idleTimeout > 0) {
            this.lastCheckTime = System.currentTimeMillis();
            this.delayedHandler.postDelayed(this.timeoutCallback, 0L);
        }
    }

    /**
     * Closing the pool and waking the thread blocked in waitForFirstResponse lets download() go on
     * to its shutdown steps.
     */
    private void notifyWaiters() {
        Logger.info(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        this.tracker.close();
        synchronized (this.lock) {
            this.lock.notify();
        }
    }

    /**
     * getRetryDelayMillis acts as a mode here: 0 or less skips address resolution and starts all
     * workers immediately; 1 or 2 resolves only the primary URL; above 2 also resolves each
     * non-empty backup. Each resolution reports back through onAddressesResolved.
     */
    private void connectUrls() {
        int mode = this.config.getRetryDelayMillis();
        if (mode <= 0) {
            this.needProbe = false;
            spawnWorkers();
            return;
        }
        final IpResolver resolver = IpResolver.getInstance();
        resolver.resolve(this.downloadInfo.getUrl(), this, 2000L);
        if (mode <= 2) {
            return;
        }
        final List<String> urls = this.downloadInfo.getBackUpUrls();
        if (urls != null) {
            for (final String url : urls) {
                if (!TextUtils.isEmpty(url)) {
                    resolver.resolve(url, this, 2000L);
                }
            }
        }
    }

    /**
     * Every run samples progress and, once more than the threshold has passed since lastCheckTime,
     * tries to move a slow or stalled worker. lastCheckTime changes only on a successful move, so
     * a failed attempt is retried on each later 2 s run. Returns -1 once stopped or cancelled,
     * otherwise 2000.
     */
    private long checkIdleTimeout() {
        if (this.stopped || this.cancelled) {
            return -1;
        }
        final long now = System.currentTimeMillis();
        synchronized (this) {
            updateProgress(now);
            final long timeoutLimit = config.getFileSizeThreshold();
            if (timeoutLimit > 0 && lastCheckTime > 0 && now - lastCheckTime > timeoutLimit) {
                if (trySteal(now, timeoutLimit)) {
                    lastCheckTime = now;
                    stallCount++;
                }
            }
        }
        return 2000L;
    }

    /**
     * Picks the range with remaining bytes that has the fewest references; strict less-than keeps
     * the earliest range on ties. A range whose remaining length is -1 (open end, unknown size) is
     * never picked.
     */
    private SegmentProgress selectRange() {
        SegmentProgress result = null;
        int minRef = Integer.MAX_VALUE;
        for (final SegmentProgress range : this.ranges) {
            if (rangeRemaining(range) > 0) {
                int ref = range.getRefCount();
                if (ref < minRef) {
                    result = range;
                    minRef = ref;
                }
            }
        }
        return result;
    }

    /**
     * Round-robin over urls in multi-threaded mode; otherwise urlIndex stays 0 and the first key
     * is returned every time.
     */
    private DownloadTaskKey nextUrl() {
        synchronized (this) {
            int index = this.urlIndex % this.urls.size();
            if (this.config.isMultiThreaded()) {
                ++this.urlIndex;
            }
            return this.urls.get(index);
        }
    }

    private long sumWorkerBytes() {
        long total = 0L;
        for (final ChunkWorker worker : this.workers) {
            total += worker.getTotalBytes();
        }
        return total;
    }

    /**
     * True when every worker has its speed flag set, which onRangeFailed and onWorkerFinished do
     * and onRangeCompleted undoes; an empty list also returns true.
     */
    private boolean allWorkersDone() {
        for (final ChunkWorker worker : this.workers) {
            if (!worker.isSpeedFlag()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the worker whose current fetch began earliest among those with a started fetch, no
     * pending progress and a fetch longer than minDuration. When skipFirst is false, worker 0 is
     * excluded; trySteal passes true and includes it.
     */
    private ChunkWorker findWorkerToSteal(final boolean skipFirst, final long now, final long minDuration) {
        ChunkWorker best = null;
        for (final ChunkWorker worker : this.workers) {
            if (!skipFirst && worker.workerId == 0) {
                continue;
            }
            if (worker.fetchStartTime <= 0 || worker.pendingProgress > 0) {
                continue;
            }
            long duration = now - worker.fetchStartTime;
            if (duration <= minDuration) {
                continue;
            }
            if (best == null || worker.fetchStartTime < best.fetchStartTime) {
                best = worker;
            }
        }
        return best;
    }

    /**
     * Takes the size from downloadInfo, falling back to the expected file length. Saved ranges are
     * copied so they can be changed without touching the caller's list, sorted by start, made
     * contiguous and counted into the current bytes; with none, a single range from 0 with an open
     * end (-1) covers the whole file.
     */
    private void initRanges(final List<SegmentProgress> existingRanges) {
        this.totalBytes = this.downloadInfo.getTotalBytes();
        if (this.totalBytes <= 0) {
            this.totalBytes = this.downloadInfo.getExpectFileLength();
            Logger.info(StringDecoder.decode("", ""), StringDecoder.decode("", "") + this.totalBytes);
        }
        synchronized (this) {
            this.pendingRanges.clear();
            if (existingRanges != null && !existingRanges.isEmpty()) {
                for (final SegmentProgress range : existingRanges) {
                    final SegmentProgress copy = new SegmentProgress(range);
                    insertRange(this.pendingRanges, copy, false);
                }
                fixRangeGaps(this.pendingRanges);
                updateDownloadedBytes(this.pendingRanges);
            } else {
                this.insertRange(this.pendingRanges, new SegmentProgress(0L, -1), false);
            }
            Logger.info(StringDecoder.decode("", ""), StringDecoder.decode("", "") + this.totalBytes);
        }
    }

    /**
     * Runs the write loop, then merges any range never handed out into ranges so the final byte
     * count and the chunk report cover the whole file. A closed pool is the normal end and is
     * ignored; any other write error fails all workers and is rethrown.
     */
    private void finishDownload() throws BaseException {
        try {
            this.connectionPool.writeData(this.tracker);
        } catch (PoolClosedException ignored) {
        } catch (BaseException e) {
            Logger.error(StringDecoder.decode("", ""), StringDecoder.decode("", "") + e);
            fail(e);
            throw e;
        }
        if (!this.cancelled && !this.stopped) {
            try {
                synchronized (this) {
                    // Only reached when not cancelled or stopped; the merge and count run under
                    // the monitor because workers may still call back.
                    while (!this.pendingRanges.isEmpty()) {
                        SegmentProgress range = this.pendingRanges.poll();
                        if (range == null) {
                            continue;
                        }
                        this.insertRange(this.ranges, range, true);
                    }
                    this.updateDownloadedBytes(this.ranges);
                }
            } catch (final Throwable t) {
                t.printStackTrace();
            }
            // A failure recorded by onRangeFailed wins over a normal return even though writing
            // finished.
            if (this.failed && this.lastException != null) {
                Logger.error(StringDecoder.decode("", ""), StringDecoder.decode("", "") + this.lastException);
                throw this.lastException;
            }
            // Chunk details are reported only when the download ended short of the full size.
            if (this.downloadInfo.getCurBytes() != this.downloadInfo.getTotalBytes()) {
                DownloadMonitor.reportChunkInfo(this.downloadInfo, this.ranges);
            }
            Logger.info(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        }
    }

    /**
     * Builds the key list before anything else in download(); the thread count is set to the
     * number of keys, so by default there is one worker per URL.
     */
    private void addUrls() {
        this.urls.add(new DownloadTaskKey(this.downloadInfo.getUrl(), true));
        final List<String> backUpUrls = this.downloadInfo.getBackUpUrls();
        if (backUpUrls != null) {
            for (final String url : backUpUrls) {
                if (!TextUtils.isEmpty(url)) {
                    this.urls.add(new DownloadTaskKey(url, false));
                }
            }
        }
        this.config.setThreadCount(this.urls.size());
    }

    /**
     * The check and the wait happen under lock, and applyResult sets the response before notifying
     * under the same lock, so a response that arrives first is not missed. After waking, it
     * returns if a response exists, otherwise rethrows lastException when one is set; with neither
     * it returns normally.
     */
    private void waitForFirstResponse() throws BaseException, InterruptedException {
        synchronized (this.lock) {
            if (primaryInfo == null && finalInfo == null) {
                this.lock.wait();
            }
        }
        if (primaryInfo != null || finalInfo != null) {
            return;
        }
        final BaseException lastEx = lastException;
        if (lastEx != null) {
            throw lastEx;
        }
    }

    /**
     * One worker while the size is unknown or probing is pending; otherwise the thread count,
     * limited so each worker has at least getMinSegmentBytes. Example: 10 MB with a 4 MB minimum
     * gives 2 segments, so a thread count of 3 becomes 2. Workers are only added up to that count,
     * and in serial mode at most one per call, the rest coming from later onRangeCompleted calls.
     */
    private void spawnWorkers() {
        int i;
        if (this.totalBytes <= 0 || this.needProbe) {
            i = 1;
        } else {
            i = this.config.getThreadCount();
            final int segments = (int) (this.totalBytes / this.config.getMinSegmentBytes());
            if (i > segments) {
                i = segments;
            }
        }
        Logger.info(StringDecoder.decode("", ""), StringDecoder.decode("", "") + this.totalBytes + StringDecoder.decode("", "") + i);
        // A file smaller than one minimum segment gives 0 here, which is raised to a single
        // worker.
        if (i <= 0) {
            i = 1;
        }
        synchronized (this) {
            while (i > this.workers.size()) {
                if (this.cancelled) {
                    return;
                }
                if (stopped) {
                    return;
                }
                addWorker(nextUrl());
                if (this.config.isSerialMode()) {
                    break;
                }
            }
        }
    }

    /**
     * Must run after addUrls, since progressCallback divides by the number of URLs.
     */
    private void loadConfigStats() {
        this.minChunkSize = config.getMinIntervalMillis();
        this.idleTimeout = config.getFileSizeThreshold();
        this.speedRatio = config.getThrottleRatio();

        if (minChunkSize > 0) {
            delayedHandler.postDelayed(progressCallback, minChunkSize);
        }
    }

    /**
     * The order matters: keys and ranges must exist before workers start asking for them, the
     * first worker starts before resolution so it can connect right away, and resolution callbacks
     * add the rest. After the first response the listener sizes the output, the idle check starts
     * and finishDownload writes until the workers finish. Every exit cancels the remaining workers
     * and the delayed tasks; the normal path returns true.
     */
    public boolean download(final List<SegmentProgress> initialRanges) throws BaseException, InterruptedException {
        try {
            this.addUrls();
            this.initRanges(initialRanges);
            this.spawnWorkers();
            this.loadConfigStats();
            this.connectUrls();
            long connectStart = System.currentTimeMillis();
            try {
                this.waitForFirstResponse();
            } finally {
                long elapsed = System.currentTimeMillis() - connectStart;
                this.downloadInfo.increaseAllConnectTime(elapsed);
                this.downloadInfo.setFirstSpeedTime(elapsed);
            }
            if (!this.cancelled && !this.stopped) {
                this.listener.checkSpaceAndAllocate(this.totalBytes);
                this.startTimeoutCheck();
                this.finishDownload();
            }
        } catch (Throwable t) {
            if (!this.cancelled && !this.stopped) {
                Logger.info(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                this.cancel();
            }
            this.delayedHandler.cancelAll();
            throw t;
        }
        if (!this.cancelled && !this.stopped) {
            Logger.info(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            this.cancel();
        }
        this.delayedHandler.cancelAll();
        return true;
    }

    /**
     * Sums the downloaded bytes of the given ranges, limits the sum to the known total (1200
     * against a total of 1000 becomes 1000) and stores it, unless the current count already equals
     * the total or the sum.
     */
    private void updateDownloadedBytes(final List<SegmentProgress> r) {
        long total = 0L;
        total = RangeUtils.sumDownloadedBytes(r);

        Logger.info(StringDecoder.decode("", ""), StringDecoder.decode("", "") + this.downloadInfo.getCurBytes() + StringDecoder.decode("", "") + this.downloadInfo.getTotalBytes() + StringDecoder.decode("", "") + total);
        if (total > this.downloadInfo.getTotalBytes() && this.downloadInfo.getTotalBytes() > 0L) {
            total = this.downloadInfo.getTotalBytes();
        }
        if (this.downloadInfo.getCurBytes() != this.downloadInfo.getTotalBytes() && this.downloadInfo.getCurBytes() != total) {
            this.downloadInfo.setCurBytes(total);
        }
    }

    /**
     * Called by a worker before it downloads into a range; runs the checks and handover in
     * assignRange under the monitor.
     */
    @Override
    public void validateRange(final ChunkWorker worker, final SegmentProgress range) throws BaseException {
        synchronized (this) {
            assignRange(worker, range);
        }
    }

    /**
     * Makes worker the owner of range after checking it against ranges, and trims neighbouring
     * ranges so no two owners write the same bytes. Each refusal throws SegmentException with its
     * own code: 1 owned by another worker, 5 worker offset differs from the range position, 2 no
     * matching range or no takeover allowed, 3 the start is already downloaded, 4 the previous
     * owner refused to shorten, 6 the result is empty or overrun. A repeat call by the current
     * owner does nothing.
     */
    private void assignRange(final ChunkWorker worker, final SegmentProgress range) throws SegmentException {
        Logger.info(StringDecoder.decode("", ""), StringDecoder.decode("", "") + range);
        if (range.chunk == worker) {
            Logger.info(StringDecoder.decode("", ""), StringDecoder.decode("", "") + worker + StringDecoder.decode("", "") + range);
            return;
        }
        if (range.chunk != null) {
            Logger.error(StringDecoder.decode("", ""), StringDecoder.decode("", "") + range + StringDecoder.decode("", "") + range.chunk);
            throw new SegmentException(1, StringDecoder.decode("", ""));
        }
        if (worker.getOffset() != range.getMaxOffset()) {
            throw new SegmentException(5, StringDecoder.decode("", ""));
        }
        long start = range.getStart();
        int index = indexOfRange(start);
        SegmentProgress existing = null;
        // indexOfRange matches only on an identical start, so a range with a new start must
        // already have been inserted, as obtainRange does for pending and split ranges.
        if (index == -1 || (existing = ranges.get(index)) == null) {
            Logger.error(StringDecoder.decode("", ""), StringDecoder.decode("", "") + range + StringDecoder.decode("", "") + index);
            throw new SegmentException(2, StringDecoder.decode("", ""));
        }
        // A different object with the same start is the copy that nextRange makes for a shared
        // range; it may replace the listed one only under the rule below.
        if (existing != range) {
            boolean validate = false;
            if (existing.getStart() == range.getStart()) {
                long restLen = rangeRemaining(existing);
                if (restLen > 0) {
                    ChunkWorker chunk = existing.chunk;
                    // Keep the current owner unless it is idle or has barely progressed
                    if (chunk != null && (restLen >= 524288L || (worker.connectStartTime - chunk.connectStartTime <= 1000L || existing.getMaxOffset() - range.getMaxOffset() >= restLen / 2))) {
                        Log.i(StringDecoder.decode("", ""), StringDecoder.decode("", "") + existing);
                    } else {
                        if (chunk != null) {
                            Log.i(StringDecoder.decode("", ""), StringDecoder.decode("", "") + existing);
                            chunk.interruptWorker(true);
                        } else {
                            Log.i(StringDecoder.decode("", ""), StringDecoder.decode("", "") + existing);
                        }
                        // The replacement inherits the listed range's end and reference count and
                        // takes its place, so later lookups find the new object.
                        range.setEnd(existing.getEnd());
                        range.setRefCount(existing.getRefCount());
                        ranges.set(index, range);
                        validate = true;
                    }
                }
            }
            if (!validate) {
                Logger.error(StringDecoder.decode("", ""), StringDecoder.decode("", "") + range + StringDecoder.decode("", "") + existing);
                throw new SegmentException(2, StringDecoder.decode("", ""));
            }
        }

        // Backward pass: each earlier range that is open-ended or reaches past start is cut to end
        // at start - 1. It stops at the first owned range, which must agree through offerProgress,
        // or at an unowned range that holds data; an unowned empty range is cut and the walk
        // continues further back.
        long length = range.getDownloadedBytes();
        for (int i = index - 1; i >= 0; i--) {
            SegmentProgress progress = ranges.get(i);
            long end = progress.getEnd();
            if (end <= 0 || end >= start) {
                // If this range has nothing yet and an earlier range has already passed its start,
                // the bytes exist, so this range is dropped from the list.
                if (length <= 0 && progress.getMaxOffset() > start) {
                    Logger.error(StringDecoder.decode("", ""), StringDecoder.decode("", "") + progress + StringDecoder.decode("", "") + range);
                    ranges.remove(range);
                    throw new SegmentException(3, StringDecoder.decode("", ""));
                }
                if (progress.chunk != null) {
                    ChunkWorker chunk = progress.chunk;
                    if (chunk.offerProgress(start - 1)) {
                        progress.setEnd(start - 1);
                        Logger.info(StringDecoder.decode("", ""), StringDecoder.decode("", "") + progress);
                    } else {
                        Logger.error(StringDecoder.decode("", ""), StringDecoder.decode("", "") + progress);
                        throw new SegmentException(4, StringDecoder.decode("", ""));
                    }
                    break;
                } else {
                    progress.setEnd(start - 1);

                    Logger.info(StringDecoder.decode("", ""), StringDecoder.decode("", "") + progress);
                    if (progress.getDownloadedBytes() > 0) {
                        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        break;
                    }
                }
            }
        }
        // Forward pass: the first later range that holds data or has an owner bounds this range.
        // Example: this range starts at 0 with end -1 and the next owned range starts at 5000, so
        // the end becomes 4999.
        for (int i = index + 1, size = ranges.size(); i < size; i++) {
            SegmentProgress progress = ranges.get(i);
            if (progress.getDownloadedBytes() > 0 || progress.chunk != null) {
                long curEnd = range.getEnd();
                long start2 = progress.getStart();
                if (curEnd <= 0 || curEnd >= start2) {
                    curEnd = start2 - 1;
                    range.setEnd(curEnd);
                    Logger.info(StringDecoder.decode("", ""), StringDecoder.decode("", "") + curEnd + StringDecoder.decode("", "") + progress);
                }
                Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                break;
            }
        }
        // An end of 0 or less means open-ended and is not checked.
        long end = range.getEnd();
        if (end > 0) {
            if (start > end || range.getMaxOffset() > end) {
                throw new SegmentException(6, StringDecoder.decode("", "") + range);
            }
        }
        range.chunk = worker;
        Logger.info(StringDecoder.decode("", ""), StringDecoder.decode("", "") + range);
    }

    /**
     * Feeds the overall byte count to speedCalc and lets each worker record its own speed at the
     * same moment, so later speed comparisons use matching samples.
     */
    private void updateProgress(final long nowMs) {
        this.speedCalc.record(this.downloadInfo.getCurBytes(), nowMs);
        for (ChunkWorker worker : this.workers) {
            worker.recordSpeed(nowMs);
        }
    }

    /**
     * Makes saved ranges cover the file without holes: adds [0, start - 1] when the first range
     * starts later, extends each range up to the next start (0..999 followed by 2000.. becomes
     * 0..1999), and opens the last range when the size is unknown or it ends before the last byte.
     * The list must not be empty; initRanges calls it only with saved ranges.
     */
    private void fixRangeGaps(final List<SegmentProgress> pendingRanges) {
        SegmentProgress progress = pendingRanges.get(0);
        final long start = progress.getStart();
        if (start > 0) {
            final SegmentProgress newRange = new SegmentProgress(0L, start - 1);
            Log.w(StringDecoder.decode("", ""), StringDecoder.decode("", "") + progress + StringDecoder.decode("", "") + newRange);
            insertRange(pendingRanges, newRange, true);
        }
        final Iterator<SegmentProgress> iterator = pendingRanges.iterator();
        SegmentProgress prev = null;
        if (iterator.hasNext()) {
            prev = iterator.next();
            while (iterator.hasNext()) {
                final SegmentProgress next = iterator.next();
                if (prev.getEnd() < next.getStart() - 1) {
                    Logger.warn(StringDecoder.decode("", ""), StringDecoder.decode("", "") + prev + StringDecoder.decode("", "") + (next.getStart() - 1));
                    prev.setEnd(next.getStart() - 1);
                }
                prev = next;
            }
        }
        progress = pendingRanges.get(pendingRanges.size() - 1);
        final long totalLen = this.downloadInfo.getTotalBytes();
        if (totalLen <= 0 || progress.getEnd() != -1 && progress.getEnd() < totalLen - 1) {
            Logger.warn(StringDecoder.decode("", ""), StringDecoder.decode("", "") + progress + StringDecoder.decode("", ""));
            progress.setEnd(-1);
        }
    }

    /**
     * Called by the resolver for the primary URL and, in the higher mode, for each backup, so this
     * can run several times. Building keys happens outside the monitor and its errors are
     * swallowed; probing ends and workers are started even when nothing usable was resolved.
     */
    @Override
    public void onAddressesResolved(final String url, final List<InetAddress> rawList) {
        if (this.cancelled || this.stopped) {
            return;
        }
        List<DownloadTaskKey> resortUrls = null;
        try {
            resortUrls = this.resolveUrls(url, rawList);
        } catch (final Throwable t) {
            t.printStackTrace();
        }
        synchronized (this) {
            if (resortUrls != null) {
                this.insertUrls(url, resortUrls);
            }
            this.needProbe = false;
            // The thread count is reset to the new number of keys, so each resolved address can
            // get a worker.
            this.config.setThreadCount(this.urls.size());
            Log.i(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            this.spawnWorkers();
        }
    }

    /**
     * Each range written gets its own TempFileWriter registered with connectionPool; the worker
     * writes through the returned writer.
     */
    @Override
    public ChunkWriter acquireFetcher(final ChunkWorker worker, final SegmentProgress range) throws BaseException {
        synchronized (this) {
            final TempFileWriter fetcher = new TempFileWriter(this.downloadInfo, this.tracker, range);
            this.connectionPool.addWriter(fetcher);
            return fetcher.getWriter();
        }
    }

    /**
     * Points the worker at a different key; returns false when pickUrlFor finds none. Callers stop
     * the worker either way.
     */
    private boolean tryAssign(final ChunkWorker worker) {
        synchronized (this) {
            DownloadTaskKey url = pickUrlFor(worker);
            if (url == null) {
                return false;
            }
            return worker.switchTaskKey(url);
        }
    }

    /**
     * Resolved keys carry the same url string as their source, so the first match in list order is
     * returned.
     */
    private int indexOfUrl(final String url) {
        for (int i = 0, size = this.urls.size(); i < size; i++) {
            if (TextUtils.equals(this.urls.get(i).url, url)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Skips the worker's current key and keys that report active. The first remaining key is the
     * fallback, and the first remaining key with no chunks is preferred in multi-threaded mode; in
     * that mode with single-thread also set, no fallback is used and null is returned.
     */
    private DownloadTaskKey pickUrlFor(final ChunkWorker worker) {
        DownloadTaskKey ldUrl = null;
        DownloadTaskKey freeUrl = null;
        for (final DownloadTaskKey url : this.urls) {
            if (url == worker.taskKey) {
                continue;
            }
            if (url.isActive()) {
                continue;
            }
            if (freeUrl == null) {
                freeUrl = url;
            }
            if (url.getChunkCount() > 0) {
                continue;
            }
            ldUrl = url;
            break;
        }
        if (this.config.isMultiThreaded()) {
            if (ldUrl != null) {
                return ldUrl;
            }
            if (this.config.isSingleThread()) {
                return null;
            }
        }
        return freeUrl;
    }

    /**
     * Inserts before the first range with a larger start, so equal starts keep insertion order.
     * With setIndex the range gets the list size before insertion: with 3 ranges listed, a range
     * inserted at position 1 gets index 3.
     */
    private void insertRange(final List<SegmentProgress> pendingRanges, final SegmentProgress range, final boolean setIndex) {
        final long start = range.getStart();
        int pos;
        int i;
        for (i = 0, pos = pendingRanges.size(); i < pos; ++i) {
            final SegmentProgress en = pendingRanges.get(i);
            if (start < en.getStart()) {
                break;
            }
        }
        pendingRanges.add(i, range);
        if (setIndex) {
            range.setIndex(pos);
        }
    }

    /**
     * In modes 1 and 3 resolved keys go right after their source URL so round-robin reaches them
     * next to it; otherwise, or when the source is not found, they are appended.
     */
    private void insertUrls(final String url, final List<DownloadTaskKey> newUrls) {
        if (this.debug) {
            for (DownloadTaskKey u : newUrls) {
                Log.i(StringDecoder.decode("", ""), StringDecoder.decode("", "") + u);
            }
        }
        final int mode = this.config.getRetryDelayMillis();
        if (mode == 1 || mode == 3) {
            final int index = this.indexOfUrl(url);
            if (index >= 0 && index < this.urls.size()) {
                this.urls.addAll(index + 1, newUrls);
                return;
            }
        }
        this.urls.addAll(newUrls);
    }

    /**
     * Turns each usable address into a key for url and groups the keys by dirPath, keeping
     * first-seen group order. Returns null for a null or empty list or when no address yields
     * text.
     */
    private List<DownloadTaskKey> resolveUrls(final String url, final List<InetAddress> rawList) {
        if (rawList != null) {
            if (!rawList.isEmpty()) {
                final LinkedHashMap<String, LinkedList<DownloadTaskKey>> hashMap = new LinkedHashMap<>();
                int listSize = 0;
                for (final InetAddress address : rawList) {
                    if (address != null) {
                        final String raw = address.getHostAddress();
                        if (!TextUtils.isEmpty(raw)) {
                            if (this.debug) {
                                Log.i(StringDecoder.decode("", ""), StringDecoder.decode("", "") + raw);
                            }
                            final DownloadTaskKey key = new DownloadTaskKey(url, raw);
                            LinkedList<DownloadTaskKey> resolvedUrls = hashMap.get(key.dirPath);
                            if (resolvedUrls == null) {
                                resolvedUrls = new LinkedList<>();
                                hashMap.put(key.dirPath, resolvedUrls);
                            }
                            resolvedUrls.add(key);
                            ++listSize;
                        }
                    }
                }
                if (listSize > 0) {
                    int count = 0;
                    final ArrayList<DownloadTaskKey> retList = new ArrayList<>();
                    // Interleave the groups so consecutive entries come from different groups
                    do {
                        count = 0;
                        for (final Map.Entry<String, LinkedList<DownloadTaskKey>> entry : hashMap.entrySet()) {
                            final LinkedList<DownloadTaskKey> keyList = entry.getValue();
                            if (keyList != null) {
                                if (keyList.isEmpty()) {
                                    continue;
                                }
                                final DownloadTaskKey key2 = keyList.pollFirst();
                                retList.add(key2);
                                --listSize;
                                count = 1;
                            }
                        }
                    } while (listSize > 0 && count != 0);
                    return retList;
                }
            }
        }
        return null;
    }

    /**
     * Only logs when debug is set.
     */
    @Override
    public void onWorkerStarted(final ChunkWorker worker) {
        if (this.debug) {
            Logger.info(StringDecoder.decode("", ""), StringDecoder.decode("", "") + worker.workerId);
        }
    }

    /**
     * Returns the next range for a worker and counts the reference. When the range is now shared,
     * the worker gets a copy so it tracks its own offsets; the copy later goes through
     * validateRange, where assignRange decides whether it may take over. Returns null once stopped
     * or cancelled, or when there is no work.
     */
    @Override
    public SegmentProgress nextRange(final ChunkWorker worker, final DownloadTaskKey key) {
        if (this.stopped || this.cancelled) {
            return null;
        }
        synchronized (this) {
            SegmentProgress range = obtainRange(worker, key);
            if (range != null) {
                range.incrementRef();
                if (range.getRefCount() > 1) {
                    range = new SegmentProgress(range);
                }
            }
            return range;
        }
    }

    /**
     * Sources in order: pending saved ranges (moved into ranges; finished ones stay listed but are
     * skipped unless the size is unknown), then a new tail split from the largest range, then
     * sharing an existing range through pickRange. Redundant empty ranges are removed before
     * splitting so they are not counted.
     */
    private SegmentProgress obtainRange(final ChunkWorker worker, final DownloadTaskKey key) {
        while (!this.pendingRanges.isEmpty()) {
            SegmentProgress range = this.pendingRanges.poll();
            if (range == null) {
                continue;
            }
            this.insertRange(this.ranges, range, true);
            if (rangeRemaining(range) > 0 || this.totalBytes <= 0) {
                return range;
            }
        }
        this.removeSlowRanges();
        final SegmentProgress splitRange = findSplitRange(worker, key);
        if (splitRange != null && rangeRemaining(splitRange) > 0) {
            this.insertRange(this.ranges, splitRange, true);
            return splitRange;
        }
        final SegmentProgress reusedRange = this.pickRange();
        if (reusedRange != null) {
            return reusedRange;
        }
        return null;
    }

    /**
     * Balances the increment made in nextRange.
     */
    @Override
    public void onRangeDone(final ChunkWorker worker, final SegmentProgress range) {
        synchronized (this) {
            range.decrementRef();
        }
    }

    /**
     * Rejects the response after shutdown so the worker stops, otherwise checks and records it. A
     * size learned from this response lets spawnWorkers add the full worker count; serial mode
     * adds one more worker per completed response.
     */
    @Override
    public void onRangeCompleted(final ChunkWorker worker, final SegmentProgress range, final DownloadTaskKey key, final ResponseInfo response) throws BaseException, RetryException {
        synchronized (this) {
            if (this.stopped || this.cancelled) {
                throw new PoolClosedException(StringDecoder.decode("", ""));
            }
            applyResult(worker, range, key, response);
            worker.setSpeedFlag(false);
            if (this.totalBytes <= 0) {
                this.totalBytes = this.downloadInfo.getTotalBytes();
                if (this.totalBytes <= 0) {
                    this.totalBytes = response.getFileLength();
                }
                this.spawnWorkers();
            } else if (this.config.isSerialMode()) {
                this.spawnWorkers();
            }
        }
    }

    /**
     * Only the current owner can release; the range keeps the worker's offset as its read position
     * and loses its owner, so a later worker can resume there.
     */
    @Override
    public void onRangeReleased(final ChunkWorker worker, final SegmentProgress range) {
        synchronized (this) {
            if (range.chunk == worker) {
                Logger.info(StringDecoder.decode("", ""), StringDecoder.decode("", "") + range);
                range.setReadOffset(worker.getOffset());
                range.chunk = null;
                worker.commitProgress();
            }
        }
    }

    /**
     * Removes the worker and prunes redundant ranges. The last worker to finish wakes download();
     * earlier, if the completed ranges already cover the file, the remaining workers are cancelled
     * and download() is woken too.
     */
    @Override
    public void onWorkerFinished(final ChunkWorker worker) {
        Logger.info(StringDecoder.decode("", ""), StringDecoder.decode("", "") + worker.workerId);
        synchronized (this) {
            worker.setSpeedFlag(true);
            this.workers.remove(worker);
            this.removeSlowRanges();
            if (this.workers.isEmpty()) {
                this.notifyWaiters();
            } else if (this.checkSpeed()) {
                Log.i(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                for (final ChunkWorker chunkWorker : this.workers) {
                    chunkWorker.cancel();
                }
                this.notifyWaiters();
            }
        }
    }

    /**
     * Repeats the owner and offset checks of assignRange, then judges the response. A response
     * that is not valid is rejected with 1004 when the range starts past 0, and at 0 is accepted
     * only if isResponseOk holds. The first accepted response per kind of key is stored and wakes
     * download().
     */
    private void applyResult(final ChunkWorker worker, final SegmentProgress range, final DownloadTaskKey key, final ResponseInfo response) throws BaseException, RetryException {
        if (range.chunk != null && range.chunk != worker) {
            throw new SegmentException(1, StringDecoder.decode("", ""));
        }
        if (worker.getOffset() != range.getMaxOffset()) {
            throw new SegmentException(5, StringDecoder.decode("", ""));
        }
        if (!response.isResponseValid()) {
            if (range.getMaxOffset() > 0) {
                throw new HttpResponseException(1004, response.responseCode, StringDecoder.decode("", "") + response.responseCode + StringDecoder.decode("", "") + range);
            }

            Logger.error(StringDecoder.decode("", ""), StringDecoder.decode("", "") + range.getMaxOffset());
            if (!response.isResponseOk()) {
                throw new HttpResponseException(1004, response.responseCode, StringDecoder.decode("", "") + response.responseCode + StringDecoder.decode("", "") + range);
            }
        }
        if (key.secure) {
            if (this.primaryInfo == null) {
                this.primaryInfo = response;
                synchronized (this.lock) {
                    this.lock.notify();
                }
                if (this.listener != null) {
                    this.listener.checkResponse(key.url, response.connection, range.getMaxOffset());
                }
                final long fileLength = response.getFileLength();
                if (fileLength > 0) {
                    // Ends beyond the real file are cut to its last byte: with a length of 1000,
                    // an end of -1 or 1500 becomes 999.
                    for (final SegmentProgress range2 : this.ranges) {
                        if (range2.getEnd() <= 0 || range2.getEnd() > fileLength - 1) {
                            range2.setEnd(fileLength - 1);
                        }
                    }
                }
            }
        } else {
            // Later responses must agree with the first one in length and encoding, otherwise
            // checkConsistency throws 1074.
            this.checkConsistency(response);
            if (this.finalInfo == null) {
                this.finalInfo = response;
                // Only sets the size when downloadInfo does not know it yet.
                if (this.downloadInfo.getTotalBytes() <= 0) {
                    final long fileLength = response.getFileLength();
                    Logger.info(StringDecoder.decode("", ""), StringDecoder.decode("", "") + fileLength + StringDecoder.decode("", "") + key.url);
                    this.downloadInfo.setTotalBytes(fileLength);
                }
                synchronized (this.lock) {
                    this.lock.notify();
                }
            }
        }
    }

    // Splits the largest remaining range so that an idle worker can take over its tail
    private SegmentProgress findSplitRange(ChunkWorker stealWorker, DownloadTaskKey key) {
        // Picks the range with the largest splittable length; a split is made only when that
        // length exceeds getMinChunkBytes. The new range is not inserted here; obtainRange inserts
        // it, and the owner's end is cut later by assignRange's backward pass.
        int size = this.ranges.size();
        long maxLen = -1L;
        int maxIndex = -1;
        for (int i = 0; i < size; i++) {
            long len = splittableLength(i, size);
            if (len > maxLen) {
                maxIndex = i;
                maxLen = len;
            }
        }
        long minSplit = this.config.getMinChunkBytes();
        long maxSplit = this.config.getMaxSingleFileBytes();
        if (maxIndex >= 0 && maxLen > minSplit) {
            SegmentProgress target = this.ranges.get(maxIndex);
            int mode;
            // With fewer ranges than workers, mode 2 is forced so the split is sized for the
            // worker count; otherwise getRetryTimes chooses.
            if (this.ranges.size() < this.workers.size()) {
                mode = 2;
            } else {
                mode = this.config.getRetryTimes();
            }
            if (mode == 1) {
                ChunkWorker owner = target.chunk;
                if (owner != null) {
                    long now = System.currentTimeMillis();
                    long windowStart = now - 4000L;
                    // The window is 4000 ms long (now - windowStart).
                    long ownerSpeed = owner.getSpeed(now, now - windowStart);
                    long stealSpeed = stealWorker.getSpeed(now, now - windowStart);
                    float share;
                    // The stealing worker's share of the combined speed, or, when a speed is
                    // missing, of the combined total bytes; with neither, mode 1 falls through to
                    // halving.
                    if (ownerSpeed > 0L && stealSpeed > 0L) {
                        share = (float) stealSpeed / (ownerSpeed + stealSpeed);
                    } else {
                        share = -1.0F;
                    }
                    if (share == -1.0F) {
                        long ownerBytes = owner.getTotalBytes();
                        long stealBytes = stealWorker.getTotalBytes();
                        if (ownerBytes > 0L && stealBytes > 0L) {
                            share = (float) stealBytes / (ownerBytes + stealBytes);
                        }
                    }
                    if (share > 0.0F) {
                        // Example: owner at 3 and stealer at 1 give 0.25, scaled to 0.225; with
                        // maxLen 10 MB the split is 2.25 MB, raised to minSplit if smaller and
                        // replaced by the configured maximum if larger.
                        float scaledShare = share * 0.9F;
                        long splitLen = (long) (maxLen * scaledShare);
                        if (splitLen < minSplit) {
                            splitLen = minSplit;
                        }
                        if (maxSplit <= 0L || splitLen <= maxSplit) {
                            maxSplit = splitLen;
                        }
                        // The split is kept within [minSplit / 2, maxLen - minSplit / 2] so both
                        // parts keep at least half a minimum chunk; the new range starts that far
                        // before the end of the splittable span and keeps the target's end.
                        long lower = minSplit / 2L;
                        long upper = maxLen - lower;
                        if (maxSplit > upper) {
                            maxSplit = upper;
                        } else if (maxSplit < lower) {
                            maxSplit = lower;
                        }
                        long newStart = maxLen - maxSplit + target.getMaxOffset();
                        long end = target.getEnd();
                        SegmentProgress split = new SegmentProgress(newStart, end);
                        Logger.info(StringDecoder.decode("", ""), StringDecoder.decode("", "") + target + StringDecoder.decode("", "") + split + StringDecoder.decode("", "") + maxLen + StringDecoder.decode("", "") + maxSplit + StringDecoder.decode("", "") + scaledShare + StringDecoder.decode("", "") + stealWorker.workerId);
                        return split;
                    }
                }
            } else if (mode == 2) {
                // Mode 2 sizes the split from the whole file's remaining bytes times calcShare,
                // with the same limits as above.
                long remaining = this.totalBytes - this.downloadInfo.getCurBytes();
                float share = calcShare(stealWorker, key);
                long splitLen = (long) (remaining * share);
                if (splitLen < minSplit) {
                    splitLen = minSplit;
                }
                if (maxSplit <= 0L || splitLen <= maxSplit) {
                    maxSplit = splitLen;
                }
                long lower = minSplit / 2L;
                long upper = maxLen - lower;
                if (maxSplit > upper) {
                    maxSplit = upper;
                } else if (maxSplit < lower) {
                    maxSplit = lower;
                }
                long newStart = maxLen - maxSplit + target.getMaxOffset();
                long end = target.getEnd();
                SegmentProgress split = new SegmentProgress(newStart, end);
                Logger.info(StringDecoder.decode("", ""), StringDecoder.decode("", "") + target + StringDecoder.decode("", "") + split + StringDecoder.decode("", "") + maxLen + StringDecoder.decode("", "") + maxSplit + StringDecoder.decode("", "") + share + StringDecoder.decode("", "") + stealWorker.workerId);
                return split;
            }
            // Fallback splits at the midpoint: maxOffset 2000 and maxLen 8000 give a new start of
            // 6000.
            long maxOffset = target.getMaxOffset();
            long newStart = maxLen / 2L + maxOffset;
            long end = target.getEnd();
            SegmentProgress split = new SegmentProgress(newStart, end);
            Logger.info(StringDecoder.decode("", ""), StringDecoder.decode("", "") + target + StringDecoder.decode("", "") + split);
            return split;
        }
        return null;
    }

    /**
     * Share of the remaining work for the stealing worker. With no bytes yet, the configured ratio
     * (or 1 / worker count when outside (0, 1)) goes to worker 0 and the rest is divided among the
     * others: 3 workers and ratio 0.4 give 0.4 to worker 0 and 0.6 / 2 = 0.3 to the others. With
     * bytes, it is the worker's fraction of all workers' bytes, or 1 / worker count when that
     * fraction is not below 1.
     */
    private float calcShare(ChunkWorker stealWorker, DownloadTaskKey key) {
        long sumWorkerBytes = stealWorker.getTotalBytes();
        int workerSize = this.workers.size();
        // With one worker or none, the configured thread count is used as the divisor instead.
        if (workerSize <= 1) {
            workerSize = this.config.getThreadCount();
        }
        float share = 1.0F;
        if (sumWorkerBytes <= 0) {
            float ratio = this.config.getProgressRatio();
            if (ratio <= 0 || ratio >= 1) {
                ratio = (float) 1 / (float) workerSize;
            }
            if (stealWorker.workerId == 0) {
                return ratio;
            }
            if (workerSize > 1) {
                share = 1 - ratio;
                --workerSize;
            }
        } else {
            long sumAll = this.sumWorkerBytes();
            if (sumAll > sumWorkerBytes) {
                return (float) sumWorkerBytes / (float) sumAll;
            }
        }
        return share / (float) workerSize;
    }

    /**
     * Decides whether a failing worker should move to another key: retryable network errors and
     * the codes 1047, 1074 (the checkConsistency code) and 1055 move it at once; other errors only
     * when retry is not below waitMs.
     */
    @Override
    public void onRangeError(ChunkWorker worker, DownloadTaskKey key, SegmentProgress range, BaseException e, int retry, int waitMs) {
        boolean reassign = DownloadUtils.isNetworkRetryable(e);
        int code = e.getErrorCode();
        if (code == 1047
                || code == 1074
                || code == 1055) {
            reassign = true;
        }
        if (!reassign && retry < waitMs) {
            return;
        }
        tryAssign(worker);
    }

    /**
     * Worker 0's error is kept as the reported one; another worker's error is used only if none is
     * kept. Once every worker has failed or finished, the download fails as a whole.
     */
    @Override
    public void onRangeFailed(final ChunkWorker worker, final DownloadTaskKey key, final SegmentProgress range, final BaseException e) {
        synchronized (this) {
            Logger.error(StringDecoder.decode("", ""), StringDecoder.decode("", "") + range + StringDecoder.decode("", "") + e);
            worker.setSpeedFlag(true);
            if (worker.workerId == 0) {
                this.lastException = e;
            }
            if (allWorkersDone()) {
                if (lastException == null) {
                    lastException = e;
                }
                failed = true;
                fail(lastException);
            }
        }
    }

    /**
     * Records the error and closes the pool, which ends the write loop in finishDownload, then
     * cancels every worker.
     */
    private void fail(final BaseException e) {
        Logger.error(StringDecoder.decode("", ""), StringDecoder.decode("", "") + e);
        lastException = e;
        tracker.close();
        synchronized (this) {
            for (final ChunkWorker worker : this.workers) {
                worker.cancel();
            }
        }
    }

    /**
     * Unlike cancel(), this cancels connectionPool rather than pausing it.
     */
    public void stop() {
        Logger.info(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        this.stopped = true;
        synchronized (this) {
            for (final ChunkWorker worker : this.workers) {
                worker.cancel();
            }
        }
        this.connectionPool.cancel();
        this.tracker.close();
    }

    /**
     * Stops at the first range starting after start, since ranges is sorted by start.
     */
    private int indexOfRange(final long start) {
        for (int i = 0, size = this.ranges.size(); i < size; i++) {
            SegmentProgress progress = this.ranges.get(i);
            if (progress.getStart() == start) {
                return i;
            }
            if (progress.getStart() > start) {
                break;
            }
        }
        return -1;
    }

    // Remaining bytes of the range, limited by the start of the following range
    private long splittableLength(final int index, final int size) {
        SegmentProgress range = this.ranges.get(index);
        long remaining = rangeRemaining(range);
        int nextIndex = index + 1;
        SegmentProgress next;
        if (nextIndex < size) {
            next = this.ranges.get(nextIndex);
        } else {
            next = null;
        }
        if (next == null) {
            return remaining;
        }
        long gap = next.getStart() - range.getMaxOffset();
        if (remaining == -1L) {
            return gap;
        }
        return Math.min(remaining, gap);
    }

    /**
     * A length of -1 marks an open end; with a known size it becomes the bytes from the range's
     * current offset to the end: total 10000 and offset 2500 give 7500.
     */
    private long rangeRemaining(final SegmentProgress range) {
        long rangeLen = range.getLength();
        if (rangeLen == -1 && this.totalBytes > 0) {
            rangeLen = this.totalBytes - range.getMaxOffset();
        }
        return rangeLen;
    }

    /**
     * Ids come from the list size at creation, so the first worker is 0; the worker is submitted
     * to the shared executor and keeps its Future.
     */
    private void addWorker(final DownloadTaskKey key) {
        final ChunkWorker worker = new ChunkWorker(this.downloadInfo, this, this.tracker, key, this.workers.size());
        this.workers.add(worker);
        final Future<?> future = DownloadExecutors.getExecutor().submit(worker);
        worker.setFuture(future);
    }

    /**
     * The slow threshold is the overall speed in the window divided by the worker count, times
     * speedRatio, at least 10: 800 over 4 workers with ratio 0.5 gives 100. The slowest qualifying
     * worker is moved to another key and stopped; if none is slow enough, the oldest long-running
     * fetch is moved instead, worker 0 included.
     */
    private boolean trySteal(final long now, final long timeoutMs) {
        final long windowDurationMs = now - timeoutMs;
        final long idleMax = this.speedCalc.calcSpeed(windowDurationMs, now);
        final int activeCount = this.workers.size();
        final long weakSpeed = (activeCount > 0) ? (idleMax / activeCount) : idleMax;
        final long realIdleMax = (long) Math.max(10.0f, weakSpeed * this.speedRatio);
        ChunkWorker worker = pickSlowest(windowDurationMs, now, realIdleMax, activeCount / 2);
        if (worker != null) {
            tryAssign(worker);
            Logger.warn(StringDecoder.decode("", ""), StringDecoder.decode("", "") + worker.workerId);
            worker.stop();
            return true;
        }
        worker = findWorkerToSteal(true, now, timeoutMs);
        if (worker != null) {
            tryAssign(worker);
            Logger.warn(StringDecoder.decode("", ""), StringDecoder.decode("", "") + worker.workerId);
            worker.stop();
            return true;
        }
        return false;
    }

    /**
     * Counts workers that have connected, and rates only those connected before the window start,
     * by their speed over the window. Returns the one with the lowest non-negative speed, but null
     * when fewer than aliveMin have connected or when even the slowest reaches idleMaxBps.
     */
    private ChunkWorker pickSlowest(final long startMs, final long endMs, final long idleMaxBps, final int aliveMin) {
        ChunkWorker selected = null;
        long minSpeed = Long.MAX_VALUE;
        int aliveCount = 0;
        for (final ChunkWorker worker : this.workers) {
            if (worker.connectStartTime <= 0) {
                continue;
            }
            aliveCount++;
            if (worker.connectStartTime < startMs) {
                final long speed = worker.getSpeed(endMs, endMs - startMs);
                if (this.debug) {
                    Log.i(StringDecoder.decode("", ""), StringDecoder.decode("", "") + speed + StringDecoder.decode("", "") + worker.workerId);
                }
                if (speed < 0) {
                    continue;
                }
                if (speed >= minSpeed) {
                    continue;
                }
                selected = worker;
                minSpeed = speed;
            }
        }
        if (selected == null || aliveCount < aliveMin) {
            return null;
        }
        if (minSpeed >= idleMaxBps) {
            return null;
        }
        Logger.info(StringDecoder.decode("", ""), StringDecoder.decode("", "") + minSpeed + StringDecoder.decode("", "") + selected.workerId);
        return selected;
    }

    /**
     * True when a connected worker's speed in the window is below steadyMaxBps or below ratio
     * times the average per-worker share of the overall speed; a worker that has not connected is
     * never chosen.
     */
    private boolean maybeStealFrom(final ChunkWorker worker, final long startMs, final long endMs, final long steadyMaxBps, final double ratio) {
        if (worker.connectStartTime > 0) {
            final long totalSpeed = this.speedCalc.calcSpeed(startMs, endMs);
            final int workerSize = this.workers.size();
            final long weakSpeed = (workerSize > 0) ? (totalSpeed / workerSize) : totalSpeed;
            final long speed = worker.getSpeed(endMs, endMs - startMs);
            if (speed < steadyMaxBps || speed < weakSpeed * ratio) {
                Log.i(StringDecoder.decode("", ""), StringDecoder.decode("", "") + totalSpeed + StringDecoder.decode("", "") + weakSpeed + StringDecoder.decode("", "") + steadyMaxBps + StringDecoder.decode("", "") + speed + StringDecoder.decode("", "") + worker.workerId);
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the flag that ends nextRange, the delayed tasks and pickRange's use, cancels the
     * workers, pauses connectionPool and closes the pool.
     */
    public void cancel() {
        Logger.info(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        this.cancelled = true;
        synchronized (this) {
            for (final ChunkWorker worker : this.workers) {
                worker.cancel();
            }
        }
        this.connectionPool.pause();
        this.tracker.close();
    }

    /**
     * Compares a later response with the first accepted one, preferring primaryInfo; with none
     * stored it accepts anything. A length mismatch is logged and throws 1074 only when both
     * lengths are positive. An encoding mismatch throws only when both are non-empty and differ
     * ignoring case, so gzip against GZIP is accepted.
     */
    private void checkConsistency(ResponseInfo response) throws BaseException {
        ResponseInfo base = primaryInfo;
        if (base == null) {
            base = finalInfo;
            if (base == null) {
                return;
            }
        }
        long totalBytes2 = response.getFileLength();
        long totalBytes1 = base.getFileLength();
        if (totalBytes2 != totalBytes1) {
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder.decode("", "")).append(totalBytes2).append(StringDecoder.decode("", "")).append(totalBytes1).append(StringDecoder.decode("", ""));
            sb.append(response.responseCode).append(StringDecoder.decode("", "")).append(base.responseCode);
            sb.append(StringDecoder.decode("", "")).append(response.getContentRange()).append(StringDecoder.decode("", "")).append(base.getContentRange()).append(StringDecoder.decode("", ""));
            sb.append(response.url).append(StringDecoder.decode("", "")).append(base.url);
            String msg = sb.toString();
            Logger.error(StringDecoder.decode("", ""), msg);
            if (totalBytes2 > 0 && totalBytes1 > 0) {
                throw new BaseException(1074, msg);
            }
        }
        String newEncoding = response.getContentEncoding();
        String oldEncoding = base.getContentEncoding();
        if (!TextUtils.equals(newEncoding, oldEncoding)) {
            String msg = StringDecoder.decode("", "") + newEncoding + StringDecoder.decode("", "") + oldEncoding;
            Logger.error(StringDecoder.decode("", ""), msg);
            if (!TextUtils.isEmpty(newEncoding) && !TextUtils.isEmpty(oldEncoding) && !newEncoding.equalsIgnoreCase(oldEncoding)) {
                throw new BaseException(1074, msg);
            }
        }
    }
}

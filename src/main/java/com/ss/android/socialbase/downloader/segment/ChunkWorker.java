/*
 * Downloads byte ranges of one file on a background thread, asking a scheduler for each range,
 * opening an HTTP connection with a Range header, and streaming the body into a writer the
 * scheduler supplies. run loops over nextRange and downloadRange; downloadRange retries
 * processRange (connect plus onRangeCompleted) followed by fetchRange until the range succeeds, is
 * cancelled or runs out of retries. Other threads steer the worker through cancel,
 * interruptWorker, offerProgress and switchTaskKey, which set volatile flags plus controlPending
 * and close the connection to unblock a pending read. Progress is the field currentOffset measured
 * from rangeStart, read under the scheduler's monitor and folded into accumulatedBytes by
 * commitProgress.
 */
package com.ss.android.socialbase.downloader.segment;

import android.os.Process;
import android.text.TextUtils;
import android.util.Log;

import com.ss.android.socialbase.downloader.downloader.DownloadExecutors;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.exception.DownloadCoreException;
import com.ss.android.socialbase.downloader.exception.RetryException;
import com.ss.android.socialbase.downloader.logger.Logger;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.model.NameValue;
import com.ss.android.socialbase.downloader.model.ResponseInfo;
import com.ss.android.socialbase.downloader.monitor.DownloadMonitor;
import com.ss.android.socialbase.downloader.network.HttpConnection;
import com.ss.android.socialbase.downloader.network.RedirectingConnection;
import com.ss.android.socialbase.downloader.store.DownloadSetting;
import com.ss.android.socialbase.downloader.util.DownloadUtils;
import com.ss.android.socialbase.downloader.util.SpeedTracker;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import util2.StringDecoder;

class ChunkWorker implements Runnable {

    // ===== 核心依赖（外部注入）=====
    private final DownloadInfo downloadInfo;
    /**
     * Also used as the lock object for getCurrentProgress, commitProgress, getTotalBytes and the
     * pendingProgress hand-off in fetchRange, so those paths exclude each other.
     */
    private final SchedulerListener scheduler;
    /**
     * Supplies the DataBuffer objects; every buffer acquired here is either handed to a writer or
     * given back with release.
     */
    private final ChunkHandler chunkHandler;
    private final DownloadSetting setting;

    // ===== 运行时任务状态 =====
    private final List<SegmentProgress> finishedRanges = new ArrayList<>();

    /**
     * Set through setFuture and cancelled with interruption by cancel.
     */
    private Future future;

    /**
     * Both refer to the latest attempt's connection; closeConnection aborts and closes it but
     * leaves the field set.
     */
    private ResponseInfo responseInfo;
    private HttpConnection connection;

    /**
     * Public and replaceable by switchTaskKey; the worker registers itself on whichever key it
     * holds through addChunk and removeChunk.
     */
    public DownloadTaskKey taskKey;

    // ===== 线程 & 控制 =====
    public final int workerId;                   // worker 编号

    /**
     * These flags are written under synchronized (this) by cancel and interruptWorker and checked
     * by fetchRange between reads and by downloadRange after a failure.
     */
    private volatile boolean interrupted;        // 是否收到 interrupt
    private volatile boolean abortOnInterrupt;   // interrupt 后是否直接 abort
    private volatile boolean controlPending;     // 是否有控制事件待处理
    private volatile boolean cancelled;          // 是否已取消

    /**
     * Non-null only while run is executing, so interruptWorker interrupts a thread only during
     * that time.
     */
    private Thread workerThread;                 // worker 所在线程

    // ===== 当前分片区间 =====
    public volatile SegmentProgress currentRange;

    /**
     * Set by connect to the range's max offset; it is the baseline that getCurrentProgress
     * subtracts.
     */
    private long rangeStart;                      // HTTP Range 请求起点
    /**
     * Snapshot of the range end taken by connect and checked by offerProgress; zero or less means
     * the request is open-ended.
     */
    private volatile long rangeEnd;               // HTTP Range 请求终点
    public volatile long connectStartTime;
    public volatile long connectEndTime;
    public String currentUrl;
    public String filePath;
    public String redirectUrl;

    /**
     * Absolute offset just past the last byte handed to the writer; with rangeStart 1000 and 500
     * bytes written it is 1500 and progress is 500. The value -1 means there is nothing to report.
     */
    private volatile long currentOffset = -1;     // 当前写入偏移（由 worker 本地维护）
    /**
     * Compared with the new connect time in connect: a gap of more than 3000 ms enables one
     * connection option.
     */
    private long previousConnectStart;            // 上一次连接开始时间

    // ===== 累积进度（多 range 场景）=====
    private volatile long accumulatedBytes;       // 已提交的累积字节数

    // ===== 重试 / 切换 / 降级 =====
    private int retryCount;                      // 当前 taskKey 已重试次数
    private int maxRetries;                      // 当前 taskKey 最大重试次数
    private int switchCount;                     // 累计切换次数（上限 30）
    private boolean httpsFallback;               // 是否已启用 HTTPS -> HTTP 降级
    private BaseException lastError;             // 最近一次错误（用于重试/终止判定）

    // ===== 性能统计 =====
    public volatile long fetchStartTime;         // 开始读取数据的时间
    /**
     * Written by offerProgress without a lock and consumed under the scheduler's monitor, so only
     * the read loop applies a new end.
     */
    volatile long pendingProgress;       // 待生效的新结束位置（offerProgress 设置，takePendingProgress 消费）
    private SpeedTracker speedTracker;           // 速度采样窗口
    private boolean paused;                      // worker 是否暂停
    private boolean speedFlag;                   // 速度标记

    public volatile long lastUpdateTime;         // 本次读取结束时间

    /**
     * The scheduler is stored through its SchedulerListener view; settings are looked up by the
     * download id once, here.
     */
    public ChunkWorker(DownloadInfo downloadInfo, DownloadChunkScheduler scheduler, ChunkHandler chunkHandler, DownloadTaskKey taskKey, int workerId) {
        this.downloadInfo = downloadInfo;
        this.scheduler = scheduler;
        this.chunkHandler = chunkHandler;
        setting = DownloadSetting.get(downloadInfo.getId());
        this.taskKey = taskKey;
        this.workerId = workerId;
    }


    /** HTTP 建连 */
    private void processRange(SegmentProgress range) throws BaseException, RetryException {
        // onRangeCompleted is reached only after a connection and ResponseInfo exist, because
        // connect throws on every failure path.
        connect(range);
        scheduler.onRangeCompleted(this, range, taskKey, responseInfo);
        taskKey.deactivate();
    }

    /**
     * 消费 pendingProgress 并清零；未设置时返回 Long.MAX_VALUE。
     */
    private long takePendingProgress() {
        long limit = pendingProgress;
        pendingProgress = 0;
        // A zero or negative pending value means no limit: 0 gives Long.MAX_VALUE and 5000 gives
        // 5000.
        return limit > 0 ? limit : Long.MAX_VALUE;
    }

    private void resetState() {
        // 重试前清理状态
        httpsFallback = false;              // 是否启用 HTTPS->HTTP 降级
        // Recomputes the retry budget from the current taskKey, so each range starts with a full
        // budget.
        resetRetryCounters();
    }

    /**
     * Reads one buffer before asking the scheduler for a writer, so an empty body fails early. It
     * then writes buffers until the stream ends or the range end is crossed, trimming the buffer
     * that crosses it. The finally block closes the stream, sends an end marker if one is still
     * owed, reports the transfer and always releases the range.
     */
    private void fetchRange(SegmentProgress range) throws BaseException {
        ChunkHandler handler = chunkHandler;
        DataBuffer buffer = null;
        ChunkWriter writer = null;
        InputStream inputStream = null;
        fetchStartTime = System.currentTimeMillis();
        // Resumes from the furthest offset the range has already reached; the local currentOffset
        // shadows the field and is copied out only after each bounds check.
        long startOffset = range.getMaxOffset();
        long currentOffset = startOffset;
        try {
            inputStream = connection.getInputStream();
            if (inputStream == null) {
                throw new BaseException(1042, new IOException(StringDecoder.decode("", "")));
            }
            long responseLength = responseInfo.getContentLength();
            // Only a length of exactly zero is rejected; a negative, unknown length passes and
            // leaves the end open.
            if (responseLength == 0) {
                throw new DownloadCoreException(1004, StringDecoder.decode("", "") + responseLength);
            }
            buffer = readFirstBuffer(handler, inputStream);
            if (interrupted || cancelled) {
                throw new PoolClosedException(StringDecoder.decode("", ""));
            }
            // validateRange and acquireFetcher run only after data has arrived and no stop was
            // requested.
            scheduler.validateRange(this, range);
            writer = scheduler.acquireFetcher(this, range);
            long rangeEnd = range.getEnd();
            if (rangeEnd <= 0) {
                // For an unset end, startOffset 1000 with a content length of 500 gives rangeEnd
                // 1499; an unknown length gives Long.MAX_VALUE.
                rangeEnd = responseLength > 0 ? startOffset + responseLength - 1 : Long.MAX_VALUE;
            }
            int bufferWritten = buffer.length;
            currentOffset += bufferWritten;
            // The first buffer fits entirely inside the range, so it is written whole and the
            // streaming loop begins.
            if (currentOffset <= rangeEnd) {
                this.currentOffset = currentOffset;
                writer.writeChunk(buffer);
                buffer = null;

                while (true) {
                    // Control requests are handled only between reads; a blocked read is freed
                    // instead by closeConnection or a thread interrupt.
                    if (controlPending) {
                        // Uses the same monitor that cancel and interruptWorker hold when setting
                        // the flags, so clearing controlPending cannot lose a stop request.
                        synchronized (this) {
                            controlPending = false;
                            if (interrupted || cancelled) {
                                throw new PoolClosedException(StringDecoder.decode("", ""));
                            }
                        }
                        synchronized (scheduler) {
                            if (pendingProgress != 0) {
                                Logger.info(StringDecoder.decode("", ""), StringDecoder.decode("", "") + rangeEnd + StringDecoder.decode("", "") + pendingProgress + StringDecoder.decode("", "") + range);
                                rangeEnd = takePendingProgress();
                                // If the new end is already behind the write position, the offset
                                // is pulled back to the new end plus one; with currentOffset 2000
                                // and a new end of 1799, 200 bytes are logged as lost and the
                                // offset becomes 1800.
                                if (currentOffset > rangeEnd) {
                                    long lost = currentOffset - (rangeEnd + 1);
                                    if (lost > 0) {
                                        Logger.error(StringDecoder.decode("", ""), StringDecoder.decode("", "") + lost);
                                    }
                                    currentOffset = rangeEnd + 1;
                                    this.currentOffset = currentOffset;
                                    break;
                                }
                            }
                        }
                    }

                    buffer = handler.acquire();
                    int count = inputStream.read(buffer.data);
                    buffer.length = count;
                    // Setting writer to null tells the finally block that the end marker has
                    // already been sent.
                    if (count == -1) {
                        // 流结束：结束标记已写入，不再需要额外写入
                        writer.writeChunk(buffer);
                        buffer = null;
                        writer = null;
                        break;
                    }
                    //累计多次读取字节数
                    currentOffset += count;
                    if (currentOffset <= rangeEnd) {
                        this.currentOffset = currentOffset;
                        //局部offset增加读取字节数，然后等待将buffer写入文件
                        writer.writeChunk(buffer);
                        buffer = null;
                        continue;
                    }
                    // Trimming example: rangeEnd 1999 gives last 2000; if the offset was 1900 and
                    // 300 bytes arrive, the offset becomes 2200, valid is 100, and the buffer is
                    // cut to 100 so the offset ends at 2000.
                    long last = rangeEnd + 1;
                    //局部offset大于缓存区结束节点
                    if (currentOffset > last) {
                        // 截断超出结束位置的部分
                        int valid = (int) (count - (currentOffset - last));
                        if (valid > 0 && valid < count) {
                            buffer.length = valid;
                            currentOffset = last;
                        }
                    }
                    this.currentOffset = currentOffset;

                    writer.writeChunk(buffer);
                    buffer = null;
                    Logger.info(StringDecoder.decode("", ""), StringDecoder.decode("", "") + (currentOffset - startOffset) + StringDecoder.decode("", "") + taskKey.url);
                    break;
                }

                // A finite end that was never passed means the stream ended early, for example at
                // 1500 with rangeEnd 1999, which is error 1051. A trimmed finish leaves the offset
                // at rangeEnd plus one and passes.
                if (rangeEnd > 0 && rangeEnd != Long.MAX_VALUE && currentOffset <= rangeEnd) {
                    throw new BaseException(1051, String.format(StringDecoder.decode("", ""),
                            startOffset, rangeEnd, currentOffset, startOffset));
                }
            } else {
                // The first buffer already crosses the end, so it is trimmed the same way and is
                // the only one written.
                long last = rangeEnd + 1;
                // 首个缓冲区已越过结束位置，截断超出部分
                if (currentOffset > last) {
                    int valid = (int) (bufferWritten - (currentOffset - last));
                    if (valid > 0 && valid < bufferWritten) {
                        buffer.length = valid;
                        currentOffset = last;
                    }
                }
                this.currentOffset = currentOffset;
                writer.writeChunk(buffer);
                buffer = null;
            }
        } catch (BaseException e) {
            // Kept for shouldRetry, the failure log in run and the monitor report in finally.
            lastError = e;
            throw e;
        } catch (Throwable throwable) {
            Logger.error(StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") + throwable + StringDecoder.decode("", "")
                            + Log.getStackTraceString(throwable));
            throwable.printStackTrace();
            try {
                // Any other throwable is converted into a BaseException, which is recorded and
                // rethrown.
                DownloadUtils.throwMappedException(throwable, StringDecoder.decode("", ""));
            } catch (BaseException e) {
                lastError = e;
                throw e;
            }
        } finally {
            DownloadUtils.closeQuietly(new Closeable[]{inputStream});

            // 写入结束标记
            if (writer != null) {
                try {
                    if (buffer == null) {
                        buffer = handler.acquire();
                    }
                    buffer.length = -1;
                    writer.writeChunk(buffer);
                    buffer = null;
                } catch (Throwable ignore) {
                }
            }

            // A buffer that was acquired but never handed to a writer goes back to the pool.
            if (buffer != null) {
                handler.release(buffer);
            }
            this.lastUpdateTime = System.currentTimeMillis();
            // Reports only when bytes were actually received, passing the byte count and the
            // elapsed read time in nanoseconds.
            if (currentOffset > startOffset) {
                DownloadMonitor.reportDownloadEvent(setting, downloadInfo, currentUrl, filePath, redirectUrl,
                        cancelled || interrupted, connection, lastError, currentOffset - startOffset,
                        TimeUnit.MILLISECONDS.toNanos(lastUpdateTime - fetchStartTime));
            }
            // Runs on success and on failure, so the scheduler always gets the range back.
            scheduler.onRangeReleased(this, range);
        }


    }

    private DataBuffer readFirstBuffer(ChunkHandler handler, InputStream inputStream) throws InterruptedException, BaseException, IOException {
        DataBuffer buffer = handler.acquire();
        // Starting at -1 means a read that throws also releases the buffer before the exception
        // propagates.
        int count = -1;
        try {
            count = inputStream.read(buffer.data);
            if (count == -1) {
                // End of stream before any byte arrived is error 1073; the finally block returns
                // the buffer.
                throw new BaseException(1073, StringDecoder.decode("", ""));
            }
            buffer.length = count;
        } finally {
            if (count == -1) {
                handler.release(buffer);
            }
        }
        return buffer;
    }

    /**
     * Runs after every attempt in downloadRange. It saves the start time for the 3000 ms check in
     * the next connect and sets the timings to -1 to mark no active attempt.
     */
    private void resetTiming() {
        previousConnectStart = connectStartTime;
        connectStartTime = -1;
        connectEndTime = -1;
        fetchStartTime = -1;
        lastUpdateTime = -1;
        closeConnection();
    }

    /** 关闭当前连接 */
    private void closeConnection() {
        // Reads the field once because cancel and interruptWorker call this from other threads;
        // abort then close is meant to make a blocked read fail.
        HttpConnection conn = connection;
        if (conn != null) {
            try {
                Logger.info(StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") + workerId);
                conn.abort();
                conn.close();
            } catch (Throwable ignore) {
            }
        }
    }

    private void connect(SegmentProgress range) throws BaseException {
        try {
            long currentTimeMillis = System.currentTimeMillis();
            // connectEndTime is 0 while a connect is in progress; the finally block always sets
            // the real end time.
            connectEndTime = 0;
            connectStartTime = currentTimeMillis;
            rangeStart = range.getMaxOffset();
            rangeEnd = range.getEnd();
            // 只有 rangeEnd>0 才真正有限制，rangeEnd=0 表示未指定结束
            if (rangeEnd > 0 && rangeStart > rangeEnd) {
                throw new SegmentException(6, StringDecoder.decode("", "") + range);
            }
            // A fresh tracker per attempt means getSpeed reflects only the current connection.
            speedTracker = new SpeedTracker();//下载速度计数
            // Range headers come from rangeStart and rangeEnd; the range index and workerId are
            // appended as extra headers.
            List<NameValue> headers = DownloadUtils.buildNameValues(downloadInfo.getExtraHeaders(), downloadInfo.geteTag(), rangeStart, rangeEnd);
            headers.add(new NameValue(StringDecoder.decode("", ""), String.valueOf(range.getIndex())));
            headers.add(new NameValue(StringDecoder.decode("", ""), String.valueOf(workerId)));
            DownloadUtils.addThrottleSpeed(headers, downloadInfo);
            DownloadUtils.addTtnetProtectTimeout(headers, downloadInfo);
            String url = taskKey.url;

            // 已标记降级时替换 URL 前缀
            if (httpsFallback && !TextUtils.isEmpty(url) && url.startsWith(StringDecoder.decode("", ""))) {
                url = url.replaceFirst(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            }
            String filePath = taskKey.filePath;
            Logger.info(StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") + url + StringDecoder.decode("", "") + filePath + StringDecoder.decode("", "") + range + StringDecoder.decode("", "") + workerId);
            currentUrl = url;
            this.filePath = filePath;
            // The option is enabled only when more than 3000 ms have passed since the previous
            // connect started and a setting is positive; a previous start at 10000 and now 12500
            // gives 2500, so it stays off.
            HttpConnection conn = DownloadExecutors.createConnection(
                    downloadInfo.isNeedDefaultHttpServiceBackUp(),
                    downloadInfo.getMaxBytes(),
                    url,
                    filePath,
                    headers,
                    0,
                    currentTimeMillis - previousConnectStart > 3000 && setting.getInt(StringDecoder.decode("", "")) > 0,
                    downloadInfo
            );
            if (conn == null) {
                // No connection object is error 1022.
                throw new BaseException(1022, new IOException(StringDecoder.decode("", "")));
            }
            connection = conn;
            responseInfo = new ResponseInfo(url, conn);

            // response 往返期间被 cancel：直接终止
            if (cancelled) {
                throw new PoolClosedException(StringDecoder.decode("", ""));
            }
            // 重定向连接时记录其返回的地址
            if (conn instanceof RedirectingConnection) {
                RedirectingConnection redirConn = (RedirectingConnection) conn;
                redirectUrl = redirConn.getRedirectUrl();
            }
            Log.i(StringDecoder.decode("", ""), StringDecoder.decode("", "") + url + StringDecoder.decode("", "") + filePath + StringDecoder.decode("", "") + redirectUrl + StringDecoder.decode("", "") + workerId);

        } catch (BaseException e) {
            // BaseException, including SegmentException and PoolClosedException, is rethrown
            // unchanged; other failures are mapped.
            throw e;
        } catch (Throwable throwable) {
            DownloadUtils.throwMappedException(throwable, StringDecoder.decode("", ""));
        } finally {
            connectEndTime = System.currentTimeMillis();
        }
    }

    private void resetRetryCounters() {
        // 仅重置重试计数，不影响 taskKey 状态
        maxRetries = taskKey.secure ? downloadInfo.getRetryCount() : downloadInfo.getBackUpUrlRetryCount();
        retryCount = 0;
    }

    /** @return true=分片下载成功, false=已取消或重试耗尽 */
    private boolean downloadRange(SegmentProgress range) throws BaseException {
        resetState();
        while (true) {
            try {
                processRange(range);//http
                // Both steps share one try, so a failure while connecting or while reading goes
                // through the same retry decision.
                fetchRange(range);
                break;
            } catch (SegmentException e) {
                lastError = e;
                throw e;
            } catch (Throwable throwable) {
                Logger.error(StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") + throwable + StringDecoder.decode("", "") + workerId + StringDecoder.decode("", "") + interrupted + StringDecoder.decode("", "") + cancelled);
                // Cancellation always ends the range quietly with false, whatever the error was.
                if (cancelled) {
                    return false;
                }
                // An interrupt from interruptWorker(false) or stop causes a retry of the same
                // range without using the retry budget.
                if (interrupted) {
                    interrupted = false;
                    try {
                        Thread.interrupted(); // 清除线程中断标志，防止影响后续 I/O 操作
                    } catch (Throwable throwable1) {
                        throwable1.printStackTrace();
                    }
                    // interruptWorker(true) turns the interrupt into SegmentException 5,
                    // abandoning this range.
                    if (abortOnInterrupt) {
                        abortOnInterrupt = false;
                        throw new SegmentException(5, StringDecoder.decode("", ""));
                    }
                    //需要重试
                } else {
                    throwable.printStackTrace();
                    BaseException baseException = null;
                    if (throwable instanceof BaseException) {
                        baseException = (BaseException) throwable;
                    } else {
                        try {
                            DownloadUtils.throwMappedException(throwable, StringDecoder.decode("", ""));
                        } catch (BaseException e) {
                            baseException = e;
                        }
                    }
                    // A null exception means the mapping did not throw, and that case is treated
                    // like an exhausted retry budget.
                    if (baseException == null || !shouldRetry(range, baseException)) {
                        return false;
                    }
                }
            } finally {
                // Runs after every attempt, including a successful one, so the connection is
                // always closed before the next range or retry.
                resetTiming();
            }

        }
        return true;
    }

    @Override
    public void run() {
        // Lowers the thread priority so downloads give way to other work.
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        try {
            workerThread = Thread.currentThread();
            // The worker registers with the scheduler and with its task key before asking for
            // ranges; the finally block reverses both.
            scheduler.onWorkerStarted(this);
            taskKey.addChunk(this);

            while (true) {
                // 每次循环申请分片，调度器返回 null 时 worker 退出
                SegmentProgress range = scheduler.nextRange(this, taskKey);
                if (range == null) {
                    Logger.info(StringDecoder.decode("", ""), StringDecoder.decode("", "") + workerId);
                    break;
                }
                currentRange = range;
                try {
                    // A false result ends the whole worker, not just this range; a failure is
                    // logged only when the worker was not cancelled.
                    if (downloadRange(range)) {
                        finishedRanges.add(range);
                    } else {
                        if (!cancelled) {
                            Logger.error(StringDecoder.decode("", ""),
                                    StringDecoder.decode("", "") + range + StringDecoder.decode("", "") + workerId + StringDecoder.decode("", "") + lastError);
                        }
                        break;
                    }
                } catch (SegmentException e) {
                    Logger.error(StringDecoder.decode("", ""), StringDecoder.decode("", "") + e);
                    // After a SegmentException the worker goes on to the next range; once 50 have
                    // been counted, the next one ends the loop.
                    if (consecutiveRangeErrors >= MAX_CONSECUTIVE_RANGE_ERRORS) {
                        Logger.error(StringDecoder.decode("", ""), StringDecoder.decode("", "") + consecutiveRangeErrors + StringDecoder.decode("", "") + workerId);
                        break;
                    }
                    consecutiveRangeErrors++;
                } finally {
                    // Runs after every range, whatever the outcome, so the scheduler never keeps a
                    // range assigned to a worker that left it.
                    currentRange = null;
                    scheduler.onRangeDone(this, range);
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        } finally {
            try {
                // Errors during deregistration are ignored so that workerThread is still cleared.
                taskKey.removeChunk(this);
                scheduler.onWorkerFinished(this);
            } catch (Throwable ignore) {
            }
            workerThread = null;
        }
    }

    /** 取消 worker */
    public void cancel() {
        Logger.info(StringDecoder.decode("", ""), StringDecoder.decode("", "") + workerId);

        // Flags are set under the same monitor that the read loop locks before checking them.
        synchronized (this) {
            cancelled = true;
            controlPending = true;
        }
        // Closing the connection frees a read that is blocked in fetchRange.
        closeConnection();
        // 取消关联的 Future
        Future f = future;
        if (f != null) {
            // The field is cleared before cancelling, so a second cancel finds no future.
            future = null;
            try {
                f.cancel(true);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }

    }

    /** @return false=已达切换上限，未切换 */
    public boolean switchTaskKey(DownloadTaskKey newKey) {
        // switchCount is not reset anywhere in this class, so at most 30 switches happen over the
        // worker's lifetime.
        if (switchCount >= 30) {
            // 达到上限，不切换，调用方应停止 worker
            return false;
        }
        switchCount++;

        DownloadTaskKey oldKey = taskKey;
        if (oldKey != null) {
            // Moves the worker's registration from the old key to the new one before the field is
            // replaced.
            oldKey.removeChunk(this);
        }
        newKey.addChunk(this);
        taskKey = newKey;
        // 重置重试计数，避免多次切换导致重试次数耗尽
        resetRetryCounters();
        return true;
    }

    /** 最大连续分片错误数 */
    private static final int MAX_CONSECUTIVE_RANGE_ERRORS = 50;

    /**
     * Incremented by run for each SegmentException and compared with MAX_CONSECUTIVE_RANGE_ERRORS.
     */
    private int consecutiveRangeErrors;

    private boolean shouldRetry(SegmentProgress range, BaseException e) {
        String tag = StringDecoder.decode("", "");
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode("", ""));
        builder.append(e);
        builder.append(StringDecoder.decode("", ""));
        android.support.v4.media.d_2.a(builder, this.retryCount, "", "");
        Logger.error(tag, builder.append(maxRetries).toString());
        lastError = e;
        // 告知调度器发生错误
        taskKey.activate();
        // The scheduler sees the counts from before the increment; with maxRetries 3, failures
        // seen at retryCount 0, 1 and 2 retry, and the fourth goes on to the fallback check.
        scheduler.onRangeError(this, taskKey, range, e, retryCount, maxRetries);
        // 同地址重试
        if (retryCount < maxRetries) {
            retryCount++;
            return true;
        }
        // 同地址重试次数耗尽 → 尝试 HTTPS -> HTTP 降级
        if (tryHttpFallback(e)) {
            return true;
        }
        // 不满足降级条件 → 通知调度器接管
        scheduler.onRangeFailed(this, taskKey, range, e);
        return false;
    }

    public long getCurrentProgress() {
        synchronized (scheduler) {
            long offset = currentOffset;
            long start = rangeStart;
            // A negative start or an offset of -1 after commitProgress gives 0; rangeStart 1000
            // with offset 1500 gives 500.
            if (start < 0 || offset <= start) {
                return 0;
            }
            return offset - start;
        }
    }

    /**
     * @return true=已触发降级重试
     */
    private boolean tryHttpFallback(BaseException e) {
        // 1. 错误不是 SSL 握手错误
        if (!DownloadUtils.isSslHandshakeError(e)) {
            return false;
        }

        // 2. URL 前缀不符
        String url = taskKey.url;
        if (TextUtils.isEmpty(url) || !url.startsWith(StringDecoder.decode("", ""))) {
            return false;
        }

        // 3. 配置未开启 HTTPS->HTTP 降级
        if (!downloadInfo.isNeedHttpsToHttpRetry()) {
            return false;
        }

        // 4. 已经降级过
        if (httpsFallback) {
            // The fallback happens at most once per range, because resetState clears the flag when
            // downloadRange starts.
            return false;
        }

        // 满足所有条件，触发降级
        httpsFallback = true;

        // Gives the rewritten URL a full retry budget; connect applies the rewrite on the next
        // loop pass.
        resetRetryCounters();
        return true;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }
    /** @return true=已接受新的结束位置 */
    public boolean offerProgress(long newLimit) {
        // rangeEnd>0 时，newLimit 必须在 (0, rangeEnd] 范围内
        long snapEnd = rangeEnd;
        // With a finite end of 1999, a limit of 1500 is accepted while 0 or 2500 are rejected;
        // with an open end, any value is accepted, and values of 0 or less later mean no limit.
        if (newLimit <= 0 && snapEnd > 0) return false;
        if (newLimit > snapEnd && snapEnd > 0) return false;
        pendingProgress = newLimit;
        // The new end takes effect only at the read loop's next control check, not immediately.
        controlPending = true;
        return true;
    }

    /** 将当前分片进度计入累积字节数并重置写入偏移 */
    public void commitProgress() {
        DownloadTaskKey key = taskKey;
        try {
            synchronized (scheduler) {
                long progress = getCurrentProgress();
                if (progress > 0) {
                    // Moves the current range's bytes into the total and sets the offset to -1, so
                    // getTotalBytes does not count them twice.
                    accumulatedBytes += progress;
                    key.addDownloadedBytes(progress);
                }
                currentOffset = -1;
            }
        } catch (Throwable ignore) {
        }
    }

    public long getTotalBytes() {
        synchronized (scheduler) {
            return accumulatedBytes + getCurrentProgress();
        }
    }

    public void setSpeedFlag(boolean needSpeedFlag) {
        speedFlag = needSpeedFlag;
    }

    public void recordSpeed(long nowTime) {
        long offset = currentOffset;
        SpeedTracker tracker = speedTracker;
        // Skips sampling before the first connect or after a commit, when there is no tracker or
        // no offset.
        if (offset < 0 || tracker == null) return;
        Log.i(StringDecoder.decode("", ""),
                StringDecoder.decode("", "") + offset + StringDecoder.decode("", "") + workerId);
        tracker.record(offset, nowTime);
    }

    public void interruptWorker(boolean toStop) {
        Logger.info(StringDecoder.decode("", ""), StringDecoder.decode("", "") + workerId);
        synchronized (this) {
            // toStop decides whether downloadRange retries the range or throws SegmentException 5.
            abortOnInterrupt = toStop;
            interrupted = true;
            controlPending = true;
        }
        closeConnection();
        Thread thread = workerThread;
        if (thread != null) {
            try {
                Log.i(StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") + workerId);
                // Interrupting the thread frees blocking waits; downloadRange clears the interrupt
                // status with Thread.interrupted before retrying.
                thread.interrupt();
            } catch (Throwable ignore) {
            }
        }
    }

    public void setFuture(Future future) {
        this.future = future;
    }

    public long getSpeed(long nowTime, long windowMs) {
        SpeedTracker tracker = speedTracker;
        // Returns -1 before the first connect has created a tracker.
        if (tracker == null) return -1;
        return tracker.average(nowTime, windowMs);
    }

    /** 获取当前 Range 的写入偏移 */
    public long getOffset() {
        // May be -1 when no range is in progress or after commitProgress.
        return currentOffset;
    }

    public long getRangeStart() {
        return rangeStart;
    }

    public void stop() {
        // Interrupts without abort, so the current range is retried unless the worker is also
        // cancelled.
        interruptWorker(false);
    }

    public boolean isSpeedFlag() {
        return speedFlag;
    }
}

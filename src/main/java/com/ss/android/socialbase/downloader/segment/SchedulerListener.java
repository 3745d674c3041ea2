/*
 * Declares the calls a ChunkWorker makes on its scheduler: announcing its start and end, asking
 * for the next range and a ChunkWriter for it, and reporting a range as completed, done, released,
 * in error with a retry count and wait in milliseconds, or failed. The methods declared with
 * throws let the scheduler stop the worker's current range by throwing BaseException, and
 * onRangeCompleted may also throw RetryException.
 */
package com.ss.android.socialbase.downloader.segment;

import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.exception.RetryException;
import com.ss.android.socialbase.downloader.model.ResponseInfo;

/** What the workers of a segmented download ask of and tell their scheduler. */
interface SchedulerListener {
    void onWorkerStarted(ChunkWorker worker);

    SegmentProgress nextRange(ChunkWorker worker, DownloadTaskKey key);

    void validateRange(ChunkWorker worker, SegmentProgress range) throws BaseException;

    ChunkWriter acquireFetcher(ChunkWorker worker, SegmentProgress range) throws BaseException;

    void onRangeCompleted(ChunkWorker worker, SegmentProgress range, DownloadTaskKey key, ResponseInfo response) throws BaseException, RetryException;

    void onRangeDone(ChunkWorker worker, SegmentProgress range);

    void onRangeReleased(ChunkWorker worker, SegmentProgress range);

    void onRangeError(ChunkWorker worker, DownloadTaskKey key, SegmentProgress range, BaseException e, int retry, int waitMs);

    void onRangeFailed(ChunkWorker worker, DownloadTaskKey key, SegmentProgress range, BaseException e);

    void onWorkerFinished(ChunkWorker worker);
}

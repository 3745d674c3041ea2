/*
 * The runner of a download implements this; ChunkRunnable calls onProgress for each read,
 * onChunkError when an attempt fails, and onChunkRunnableFinished once from its finally block.
 */
package com.ss.android.socialbase.downloader.dispatch;

import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.exception.RetryException;
import com.ss.android.socialbase.downloader.exception.RetryResult;
import com.ss.android.socialbase.downloader.model.DownloadSegment;
import com.ss.android.socialbase.downloader.network.HttpHeadConnection;

/** What the parts of a running download tell the task that runs it. */
public interface DownloadStatusListener {
    boolean canRetry(BaseException e);

    void checkResponse(String url, HttpHeadConnection connection, long totalBytes) throws BaseException, RetryException;

    void checkSpaceAndAllocate(long totalBytes) throws BaseException;

    void handleErrorStatus(BaseException e, boolean fatal);

    RetryResult handleRetryError(BaseException e, long writeBytes);

    DownloadSegment obtainReuseChunk(int chunkIndex);

    void onChunkDowngradeRetry(BaseException e);

    void onChunkRunnableFinished(ChunkRunnable runnable);

    /**
     * Returning RETURN ends the chunk's retries; any other result makes ChunkRunnable try again
     * with a new connection.
     */
    RetryResult onChunkError(DownloadSegment segment, BaseException e, long writeBytes);

    void onFatalError(BaseException e);

    /**
     * A true result makes ChunkRunnable flush and sync the file; a thrown BaseException ends the
     * attempt.
     */
    boolean onProgress(long currentBytes) throws BaseException;

    void updateHttpStatus(HttpHeadConnection connection);
}

/*
 * Streams one DownloadSegment's byte range from an HttpConnection into the temp file at that
 * range's offset. run repeats download until it completes or a flag stops it. Each BaseException
 * goes to the DownloadStatusListener, the runner, whose RetryResult chooses between giving up and
 * trying again with a new connection. pause and cancel may come from other threads: they set
 * volatile flags and cancel the open connection so that a blocked read ends. However run ends, the
 * runner hears onChunkRunnableFinished once.
 */
package com.ss.android.socialbase.downloader.dispatch;

import com.ss.android.socialbase.downloader.downloader.DownloadExecutors;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.exception.RetryResult;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.model.DownloadSegment;
import com.ss.android.socialbase.downloader.model.DownloadTask;
import com.ss.android.socialbase.downloader.model.NameValue;
import com.ss.android.socialbase.downloader.model.RandomFileWriter;
import com.ss.android.socialbase.downloader.network.HttpConnection;
import com.ss.android.socialbase.downloader.util.DownloadUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Downloads one chunk of a file: asks for its byte range and writes what comes at the chunk's offset of the
 * temp file, telling the runner of the progress and of errors, and retrying while the runner says so.
 */
public class ChunkRunnable implements Runnable {
    /**
     * Also handed to createFileOutput, so reads and file writes use the same size.
     */
    private static final int BUFFER_SIZE = 8192;

    private final DownloadSegment chunk;
    private final DownloadTask task;
    private final DownloadInfo info;
    private final DownloadStatusListener listener;
    private volatile HttpConnection connection;
    private volatile boolean paused;
    private volatile boolean canceled;

    public ChunkRunnable(DownloadSegment chunk, DownloadTask task, DownloadTaskRunner runner) {
        // Without a connection, download opens one for the segment's range.
        this(chunk, task, null, runner);
    }

    public ChunkRunnable(DownloadSegment chunk, DownloadTask task, HttpConnection connection, DownloadTaskRunner runner) {
        this.chunk = chunk;
        this.task = task;
        this.info = task.getDownloadInfo();
        this.connection = connection;
        this.listener = runner;
    }

    public void pause() {
        paused = true;
        closeConnection();
    }

    public void cancel() {
        canceled = true;
        closeConnection();
    }

    private boolean isStopped() {
        return paused || canceled;
    }

    private void closeConnection() {
        // A local copy, since run may set connection to null between the check and the cancel.
        HttpConnection conn = connection;
        if (conn != null) {
            conn.cancel();
        }
    }

    @Override
    public void run() {
        try {
            while (!isStopped()) {
                try {
                    download();
                    break;
                } catch (BaseException e) {
                    // A failure caused by pause or cancel closing the connection is not reported
                    // to the runner.
                    if (isStopped()) {
                        break;
                    }
                    // Any result but RETURN loops again.
                    if (listener.onChunkError(chunk, e, 0) == RetryResult.RETURN) {
                        break;
                    }
                    // Dropping the connection makes the next attempt open one whose range starts
                    // at the bytes already written.
                    connection = null;
                }
            }
        } finally {
            listener.onChunkRunnableFinished(this);
        }
    }

    /** Fetches the chunk's remaining range into the temp file. */
    private void download() throws BaseException {
        long start = chunk.getCurrentBytes();
        long end = chunk.getTimestamp();
        // An end of 0 or less means no upper bound; a start past the end means nothing is left,
        // for example start 2000 with end 1999.
        if (end > 0 && start > end) {
            return;
        }
        HttpConnection conn = connection;
        if (conn == null) {
            List<NameValue> headers = DownloadUtils.buildNameValues(info.getExtraHeaders(), info.geteTag(), start, end);
            conn = DownloadExecutors.createConnection(info.isNeedDefaultHttpServiceBackUp(), info.getMaxBytes(),
                    info.getConnectionUrl(), null, headers, 0, false, info);
            connection = conn;
        }
        if (conn == null) {
            throw new BaseException(1022, new IOException("no connection"));
        }
        RandomFileWriter out = DownloadUtils.createFileOutput(info, info.getTempPath(), info.getTempName(), BUFFER_SIZE);
        // Counts bytes written since the last sync; if any remain at exit, the info is saved to
        // the cache.
        long unsynced = 0;
        InputStream in = null;
        try {
            out.seek(start);
            in = conn.getInputStream();
            byte[] buffer = new byte[BUFFER_SIZE];
            long position = start;
            while (!isStopped()) {
                int want = buffer.length;
                if (end > 0) {
                    // The end is inclusive: end 1999 at position 1000 leaves 1000 bytes, so the
                    // read is capped at 1000 rather than 8192, and the next pass sees 0 and stops.
                    long left = end - position + 1;
                    if (left <= 0) {
                        break;
                    }
                    want = (int) Math.min(want, left);
                }
                int n = in.read(buffer, 0, want);
                if (n == -1) {
                    break;
                }
                out.write(buffer, 0, n);
                position += n;
                unsynced += n;
                // Stores the absolute position, not this attempt's count.
                chunk.setDownloadedBytes(position);
                // A true answer asks for a sync now; a BaseException thrown here ends the attempt.
                if (listener.onProgress(n)) {
                    out.flushAndSync();
                    unsynced = 0;
                }
            }
            // This final sync does not clear unsynced, so the cache update below runs whenever
            // bytes were written after the last requested sync.
            out.flushAndSync();
        } catch (IOException e) {
            DownloadUtils.throwIOException(e, info.getConnectionUrl());
        } finally {
            DownloadUtils.closeQuietly(in, out);
            conn.end();
            if (unsynced > 0) {
                DownloadExecutors.getDownloadCache().updateDownloadInfo(info);
            }
        }
    }
}

/*
 * Streams the response body of an already-open connection into the temp file, starting where the
 * chunk left off, and records progress on the chunk and through the runner. pause and cancel only
 * raise a flag and cancel the connection. start checks the flags before opening the file and again
 * before every read, so either may be called from another thread while start runs.
 */
package com.ss.android.socialbase.downloader.downloader;

import com.ss.android.socialbase.downloader.dispatch.DownloadStatusListener;
import com.ss.android.socialbase.downloader.dispatch.DownloadTaskRunner;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.model.DownloadSegment;
import com.ss.android.socialbase.downloader.model.RandomFileWriter;
import com.ss.android.socialbase.downloader.network.HttpConnection;
import com.ss.android.socialbase.downloader.util.DownloadUtils;

import java.io.IOException;
import java.io.InputStream;

/** Downloads a file in one piece through the connection the runner already opened, from the chunk's offset. */
public class SingleChunkTask {
    private static final int BUFFER_SIZE = 8192;

    private final DownloadInfo info;
    private final String url;
    private final HttpConnection connection;
    private final DownloadSegment chunk;
    private final DownloadStatusListener listener;
    /**
     * Volatile so that a flag set from another thread is seen by the read loop in start.
     */
    private volatile boolean paused;
    private volatile boolean canceled;

    public SingleChunkTask(DownloadInfo info, String url, HttpConnection connection, DownloadSegment chunk, DownloadTaskRunner runner) {
        this.info = info;
        this.url = url;
        this.connection = connection;
        this.chunk = chunk;
        this.listener = runner;
    }

    public void pause() {
        paused = true;
        if (connection != null) {
            // Cancelling the connection unblocks a read that is waiting in start; that read's
            // IOException is then swallowed because the flag is set.
            connection.cancel();
        }
    }

    public void cancel() {
        canceled = true;
        if (connection != null) {
            connection.cancel();
        }
    }

    /** Reads the body to its end into the temp file; stops early when paused or cancelled. */
    public void start() throws BaseException {
        // A task paused or cancelled before it starts opens no file and leaves the connection as
        // it is.
        if (paused || canceled) {
            return;
        }
        if (connection == null) {
            throw new BaseException(1022, new IOException("no connection"));
        }
        RandomFileWriter out = DownloadUtils.createFileOutput(info, info.getTempPath(), info.getTempName(), BUFFER_SIZE);
        InputStream in = null;
        try {
            // Resumes at the chunk's current bytes: with 1000 already written, writing starts at
            // offset 1000, and after an 8192-byte read the chunk records 9192.
            long position = chunk.getCurrentBytes();
            out.seek(position);
            in = connection.getInputStream();
            byte[] buffer = new byte[BUFFER_SIZE];
            int n;
            while (!paused && !canceled && (n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                position += n;
                chunk.setDownloadedBytes(position);
                // A true answer from the runner means progress was just saved, so the file is
                // synced to keep the data on disk at least as far as the saved count.
                if (listener.onProgress(n)) {
                    out.flushAndSync();
                }
            }
            // The final sync covers bytes written since the last one, also when the loop stopped
            // on a flag.
            out.flushAndSync();
        } catch (IOException e) {
            // A read that fails because pause or cancel closed the connection is not an error; any
            // other IOException goes to DownloadUtils with the url.
            if (!paused && !canceled) {
                DownloadUtils.throwIOException(e, url);
            }
        } finally {
            DownloadUtils.closeQuietly(in, out);
            // The connection is ended on every exit, after both streams are closed.
            connection.end();
        }
    }
}

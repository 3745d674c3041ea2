/*
 * Writes one segment's bytes into the download's temp file through a RandomFileWriter set at the
 * segment's max offset, and adds each written length to the segment's progress. It also builds a
 * ChunkFetcher bound to the pool and to itself, which getWriter returns. flush and close push data
 * to the file, and closeQuietly releases the stream.
 */
package com.ss.android.socialbase.downloader.segment;

import androidx.annotation.NonNull;

import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.model.RandomFileWriter;
import com.ss.android.socialbase.downloader.store.DownloadSetting;
import com.ss.android.socialbase.downloader.util.DownloadUtils;

import java.io.IOException;

import util2.StringDecoder;

class TempFileWriter implements ChunkWriter {

    private final RandomFileWriter outputStream;
    private final ChunkWriter writer;
    private final SegmentProgress progress;

    public TempFileWriter(final DownloadInfo downloadInfo, final SegmentPool pool,
                          SegmentProgress segment) throws BaseException {
        this.progress = segment;
        // The stream is opened first, so a failed open throws before any ChunkFetcher is made.
        this.outputStream = createOutputStream(downloadInfo, segment);
        this.writer = new ChunkFetcher(pool, this);
    }

    @Override
    public void writeChunk(@NonNull DataBuffer dataOut) throws IOException {
        outputStream.write(dataOut.data, 0, dataOut.length);
        // Progress grows only after write returns, so a failed write leaves the count unchanged.
        progress.addDownloadedBytes(dataOut.length);
    }

    public ChunkWriter getWriter() {
        return writer;
    }

    private RandomFileWriter createOutputStream(DownloadInfo downloadInfo,
                                                SegmentProgress segment) throws BaseException {
        RandomFileWriter writer = DownloadUtils.createFileOutput(downloadInfo,
                downloadInfo.getTempPath(),
                downloadInfo.getTempName(),
                DownloadSetting.get(downloadInfo.getId()).getInt(StringDecoder.decode("", ""), -1));
        try {
            // Seeking to the max offset makes writing resume after the bytes already recorded; a
            // seek failure becomes BaseException code 1054.
            writer.seek(segment.getMaxOffset());
        } catch (IOException e) {
            throw new BaseException(1054, e);
        }
        return writer;
    }

    public void flush() throws IOException {
        outputStream.flush();
    }

    public void closeQuietly() {
        DownloadUtils.closeQuietly(outputStream);
    }

    /**
     * Syncs the stream instead of closing it; the stream stays open until closeQuietly.
     */
    public void close() throws IOException {
        outputStream.sync();
    }

    public SegmentProgress getProgress() {
        return this.progress;
    }
}

/*
 * Tags each filled buffer with this range's writer before it goes to the shared pool, so the
 * writing side knows which temp file each buffer belongs to.
 */
package com.ss.android.socialbase.downloader.segment;

import java.io.IOException;

/** A worker's writer for one range: tags each filled buffer with the range's temp-file writer and queues it. */
class ChunkFetcher implements ChunkWriter {
    private final SegmentPool pool;
    private final TempFileWriter target;

    ChunkFetcher(SegmentPool pool, TempFileWriter target) {
        this.pool = pool;
        this.target = target;
    }

    @Override
    public void writeChunk(DataBuffer buffer) throws IOException {
        buffer.writer = target;
        pool.writeChunk(buffer);
    }
}

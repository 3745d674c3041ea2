/*
 * acquire may wait, and throws if the pool closes or the thread is interrupted.
 */
package com.ss.android.socialbase.downloader.segment;

/** Hands out free buffers and takes them back. */
interface ChunkHandler {
    DataBuffer acquire() throws PoolClosedException, InterruptedException;

    void release(DataBuffer buffer);
}

/*
 * next may wait, and throws if the pool closes or the thread is interrupted.
 */
package com.ss.android.socialbase.downloader.segment;

/** Gives the filled buffers to the writing side, in the order they were filled. */
interface ChunkReader {
    DataBuffer next() throws PoolClosedException, InterruptedException;
}

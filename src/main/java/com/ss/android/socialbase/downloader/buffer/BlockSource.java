/*
 * take returns the next filled DataBuffer and fails with BaseException or an interrupt; release
 * gives a consumed buffer back, and cancel stops the source.
 */
package com.ss.android.socialbase.downloader.buffer;

import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.segment.DataBuffer;

/** Hands out blocks of bytes read ahead from a stream, and takes them back when they are used. */
public interface BlockSource {
    DataBuffer take() throws BaseException, InterruptedException;

    void release(DataBuffer buffer);

    void cancel();
}

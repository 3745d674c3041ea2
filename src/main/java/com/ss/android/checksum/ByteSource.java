/*
 * Declares a closeable byte source that a caller sizes with length, positions with seekTo and
 * reads into a buffer with read.
 */
package com.ss.android.checksum;

import java.io.Closeable;
import java.io.IOException;

/** Bytes that a digest reads: their length, and reads from a position. */
public interface ByteSource extends Closeable {
    long length() throws IOException;

    int read(byte[] buffer, int offset, int size) throws IOException;

    void seekTo(long position, long size) throws IOException;
}

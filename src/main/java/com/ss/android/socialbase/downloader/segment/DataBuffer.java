/*
 * The fields are public and mutable. Only the byte array is fixed, its size set once by the
 * constructor, and next can link buffers into a chain.
 */
package com.ss.android.socialbase.downloader.segment;

/** A block of downloaded bytes on its way from a worker to the temp file. */
public final class DataBuffer {
    public final byte[] data;
    /** Bytes of data in use, -1 for the end of a range. */
    public int length;
    public DataBuffer next;
    /** The temp-file writer the bytes go to. */
    public ChunkWriter writer;

    public DataBuffer(int size) {
        this.data = new byte[size];
    }
}

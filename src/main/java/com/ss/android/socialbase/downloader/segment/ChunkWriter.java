/*
 * A single method; a write may fail with IOException.
 */
package com.ss.android.socialbase.downloader.segment;

import java.io.IOException;

/** Takes a filled buffer on. */
interface ChunkWriter {
    void writeChunk(DataBuffer buffer) throws IOException;
}

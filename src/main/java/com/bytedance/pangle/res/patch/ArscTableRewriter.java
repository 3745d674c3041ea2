/*
 * Walks a resources.arsc array chunk by chunk, recursing into package chunks and rewriting each
 * type chunk's entries with ChunkPatcher's remapping; every other chunk is stepped over by its
 * size. Reads only move forward, so chunks and entries must lie in rising offset order.
 */
package com.bytedance.pangle.res.patch;

import java.io.IOException;

/** Remaps the resource ids that the entries of a resources.arsc table refer to, in place. */
public final class ArscTableRewriter extends ChunkPatcher {
    private static final int CHUNK_TABLE = 0x0002;
    private static final int CHUNK_PACKAGE = 0x0200;
    private static final int CHUNK_TYPE = 0x0201;
    private static final int FLAG_COMPLEX = 0x0001;
    private static final int NO_ENTRY = -1;

    public ArscTableRewriter(byte[] data, ResourceIdCallback callback) {
        super(data, callback);
    }

    public void rewrite() throws IOException {
        if ((reader.readShort() & 0xffff) != CHUNK_TABLE) {
            throw new IOException("not a resource table");
        }
        int headerSize = reader.readShort() & 0xffff;
        // Clamped to the array, so an oversized declared size stops the walk at the real end of
        // the data.
        int end = Math.min(reader.readInt(), data.length);
        walk(headerSize, end);
    }

    private void walk(int chunk, int end) throws IOException {
        while (chunk + 8 <= end) {
            seek(chunk);
            int type = reader.readShort() & 0xffff;
            int header = reader.readShort() & 0xffff;
            int size = reader.readInt();
            // Without this check a size of 0 would never advance chunk, and the loop would not
            // end.
            if (size < 8) {
                throw new IOException("bad chunk size " + size);
            }
            if (type == CHUNK_PACKAGE) {
                walk(chunk + header, chunk + size);
            } else if (type == CHUNK_TYPE) {
                rewriteType(chunk, header);
            }
            chunk += size;
        }
    }

    private void rewriteType(int chunk, int header) throws IOException {
        reader.skipBytes(4);
        int entryCount = reader.readInt();
        int entriesStart = reader.readInt();
        seek(chunk + header);
        int[] offsets = reader.readIntArray(entryCount);
        for (int offset : offsets) {
            if (offset == NO_ENTRY) {
                continue;
            }
            // Offsets count from entriesStart: chunk 1000, entriesStart 300 and offset 48 read the
            // entry at 1348.
            seek(chunk + entriesStart + offset);
            reader.readShort();
            int flags = reader.readShort() & 0xffff;
            reader.readInt();
            // A map entry holds a parent id (0, meaning none, is left alone), then a count, then
            // count pairs of name id and value.
            if ((flags & FLAG_COMPLEX) != 0) {
                remapId();
                int count = reader.readInt();
                for (int i = 0; i < count; i++) {
                    remapId();
                    remapValue();
                }
            } else {
                remapValue();
            }
        }
    }
}

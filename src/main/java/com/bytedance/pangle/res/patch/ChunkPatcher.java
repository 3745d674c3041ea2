/*
 * Pairs a forward-only reader over the caller's byte array with in-place writes to that same
 * array: remapId records the position before reading an id, then put overwrites those four bytes
 * with the callback's answer.
 */
package com.bytedance.pangle.res.patch;

import java.io.ByteArrayInputStream;
import java.io.IOException;

/** Walks the chunks of a resource file with a {@link ChunkReader} and writes remapped ids back into its bytes. */
abstract class ChunkPatcher {
    static final int TYPE_REFERENCE = 0x01;
    static final int TYPE_ATTRIBUTE = 0x02;
    static final int TYPE_DYNAMIC_REFERENCE = 0x07;
    static final int TYPE_DYNAMIC_ATTRIBUTE = 0x08;

    final byte[] data;
    final ResourceIdCallback callback;
    final CountingInputStream counter;
    final ChunkReader reader;

    ChunkPatcher(byte[] data, ResourceIdCallback callback) {
        this.data = data;
        this.callback = callback;
        this.counter = new CountingInputStream(new ByteArrayInputStream(data));
        this.reader = new ChunkReader(new ChunkSource(counter));
    }

    final int position() {
        return counter.getByteCountInt();
    }

    final void seek(int position) throws IOException {
        int skip = position - position();
        // Only forward moves are allowed: at position 100, seek(80) gives a skip of -20 and
        // throws, as does a skip cut short by the end of the data.
        if (skip < 0 || reader.skipBytes(skip) != skip) {
            throw new IOException("bad chunk offset " + position);
        }
    }

    /** Reads an id and writes back its new value. */
    final void remapId() throws IOException {
        int at = position();
        int id = reader.readInt();
        // Id 0 means no reference, so the callback is not asked and the bytes stay as they are.
        if (id != 0) {
            put(at, callback.remap(id));
        }
    }

    /** Reads a Res_value and remaps its data when it refers to a resource. */
    final void remapValue() throws IOException {
        reader.readShortEight();
        reader.readZeroByte();
        int type = reader.readByte() & 0xff;
        // Only these four types hold a resource id in the data word; strings, numbers and colors
        // are read past unchanged.
        if (type == TYPE_REFERENCE || type == TYPE_ATTRIBUTE || type == TYPE_DYNAMIC_REFERENCE || type == TYPE_DYNAMIC_ATTRIBUTE) {
            remapId();
        } else {
            reader.readInt();
        }
    }

    final void put(int at, int value) {
        // The value is stored little-endian: 0x7f010002 is written as 02 00 01 7f.
        data[at] = (byte) value;
        data[at + 1] = (byte) (value >> 8);
        data[at + 2] = (byte) (value >> 16);
        data[at + 3] = (byte) (value >> 24);
    }
}

/*
 * Turns the big-endian values of a DataInputStream-based ChunkSource into the little-endian values
 * that resource chunks store, by swapping the bytes of each short and int.
 */
package com.bytedance.pangle.res.patch;

import java.io.IOException;

/** Reads the little-endian values of resource chunks (resources.arsc, binary XML). */
public class ChunkDataInput {
    protected final ChunkSource source;

    public ChunkDataInput(ChunkSource source) {
        this.source = source;
    }

    public byte readByte() throws IOException {
        return source.readByte();
    }

    public short readShort() throws IOException {
        // Stored bytes 02 00 read big-endian as 0x0200 and are swapped back to 0x0002.
        return Short.reverseBytes(source.readShort());
    }

    public int readInt() throws IOException {
        return Integer.reverseBytes(source.readInt());
    }

    public int skipBytes(int length) throws IOException {
        return source.skipBytes(length);
    }
}

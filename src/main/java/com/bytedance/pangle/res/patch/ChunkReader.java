/*
 * Adds checked reads on top of ChunkDataInput: int arrays of a given count, reads that must match
 * an expected value or throw IOException, a scan to a marker int, and a skip that retries until
 * done.
 */
package com.bytedance.pangle.res.patch;

import util2.StringDecoder;

import java.io.IOException;

public final class ChunkReader extends ChunkDataInput {
    /**
     * Reads exactly length ints in order; a length of 0 gives an empty array.
     */
    public final int[] readIntArray(int length) throws IOException {
        int[] intArray = new int[length];
        for (int i = 0; i < length; i++) {
            intArray[i] = readInt();
        }
        return intArray;
    }

    public final void readZeroByte() throws IOException {
        byte readUnsignedByte = readByte();
        if (readUnsignedByte != 0) {
            throw new IOException(String.format(StringDecoder.decode("", ""), Byte.valueOf((byte) 0), Byte.valueOf(readUnsignedByte)));
        }
    }

    public final void readShortEight() throws IOException {
        short readUnsignedShort = readShort();
        if (readUnsignedShort != 8) {
            throw new IOException(String.format(StringDecoder.decode("", ""), Short.valueOf((short) 8), Short.valueOf(readUnsignedShort)));
        }
    }

    /**
     * Reads ints until it reads 1835009, then returns. The first int may equal value, and any int
     * may be below 1835009; both are skipped. Any other int at or above 1835009 throws. Example
     * with value 7: reading 7, 3, 1835009 returns after the third int.
     */
    public final void skipToTag(int value) throws IOException {
        while (true) {
            int tag = readInt();
            if (tag != value && tag >= 1835009) {
                if (tag != 1835009) {
                    throw new IOException(String.format(StringDecoder.decode("", ""), Integer.valueOf(1835009), Integer.valueOf(tag)));
                }
                return;
            }
            value = -1;
        }
    }

    public ChunkReader(ChunkSource chunkSource) {
        super(chunkSource);
    }

    @Override
    public final int skipBytes(int length) throws IOException {
        int total = 0;
        // One super.skipBytes call may skip fewer bytes than asked, so this loops; at end of input
        // it stops, and the result can be less than length.
        while (total < length) {
            int skipBytes = super.skipBytes(length - total);
            if (skipBytes <= 0) {
                break;
            }
            total += skipBytes;
        }
        return total;
    }
}

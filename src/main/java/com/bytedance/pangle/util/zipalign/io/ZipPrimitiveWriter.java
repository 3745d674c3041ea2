/*
 * Emits shorts and ints low byte first, an int as its low half and then its high half: 0x12345678
 * becomes 78 56 34 12.
 */
package com.bytedance.pangle.util.zipalign.io;

import java.io.ByteArrayOutputStream;

/** Writes the little-endian shorts and ints of zip records. */
public final class ZipPrimitiveWriter {
    /**
     * Two bytes, the size that putShort fills.
     */
    public final byte[] buffer = new byte[2];

    public static void putShort(byte[] buffer, int value) {
        buffer[0] = (byte) value;
        buffer[1] = (byte) (value >> 8);
    }

    public void writeShort(ByteArrayOutputStream out, int value) {
        out.write(value & 0xff);
        out.write((value >> 8) & 0xff);
    }

    public void writeInt(ByteArrayOutputStream out, int value) {
        writeShort(out, value);
        writeShort(out, value >>> 16);
    }
}

/*
 * Finds the ZIP end-of-central-directory record at the end of a file, with small helpers for
 * little-endian buffers and for closing quietly. findEocdRecord reads the last 22 bytes plus up to
 * maxCommentSize bytes into one little-endian buffer. findEocdOffset then scans that buffer for
 * the record. The result pairs a slice that starts at the record with the record's absolute file
 * offset.
 */
package com.bytedance.pangle.util.zip;

import android.util.Pair;

import util2.StringDecoder;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.zip.ZipFile;

public final class ZipCentralDirectory {

    public static Pair<ByteBuffer, Long> findEocdRecord(RandomAccessFile randomAccessFile, int maxCommentSize) throws IOException {
        if (maxCommentSize < 0 || maxCommentSize > 65535) {
            throw new IllegalArgumentException(StringDecoder.decode("", "") + maxCommentSize);
        }
        long length = randomAccessFile.length();
        if (length < 22) {
            return null;
        }
        // The buffer covers the shortest record (22 bytes) plus as much of the comment as the file
        // allows; for a 100-byte file with maxCommentSize 65535 this is min(65535, 78) + 22 = 100,
        // the whole file.
        ByteBuffer buffer = ByteBuffer.allocate((int) Math.min(maxCommentSize, length - 22) + 22);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        // The buffer always ends at the file's end, so a buffer index plus bufferStart gives the
        // absolute file position.
        long bufferStart = length - buffer.capacity();
        randomAccessFile.seek(bufferStart);
        randomAccessFile.readFully(buffer.array(), buffer.arrayOffset(), buffer.capacity());
        int eocdOffset = findEocdOffset(buffer);
        if (eocdOffset == -1) {
            return null;
        }
        ((Buffer) buffer).position(eocdOffset);
        // slice() does not keep the parent's byte order, so the order is set again; index 0 of the
        // slice is the record start.
        ByteBuffer slice = buffer.slice();
        slice.order(ByteOrder.LITTLE_ENDIAN);
        return Pair.create(slice, Long.valueOf(bufferStart + eocdOffset));
    }

    private static int findEocdOffset(ByteBuffer byteBuffer) {
        checkLittleEndian(byteBuffer);
        int capacity = byteBuffer.capacity();
        if (capacity < 22) {
            return -1;
        }
        int maxOffset = capacity - 22;
        int min = Math.min(maxOffset, 65535);
        // Candidates are tried from the end backward, so the record nearest the end wins;
        // requiring the stored comment length at offset + 20 to equal the distance to the end
        // rejects signature bytes that happen to lie inside a comment.
        for (int commentLength = 0; commentLength <= min; commentLength++) {
            int offset = maxOffset - commentLength;
            if (byteBuffer.getInt(offset) == 101010256 && (byteBuffer.getShort(offset + 20) & 65535) == commentLength) {
                return offset;
            }
        }
        return -1;
    }

    public static void checkLittleEndian(ByteBuffer byteBuffer) {
        if (byteBuffer.order() != ByteOrder.LITTLE_ENDIAN) {
            throw new IllegalArgumentException(StringDecoder.decode("", ""));
        }
    }

    public static long readUnsignedInt(ByteBuffer byteBuffer, int offset) {
        // Masking keeps the 32 bits as an unsigned value from 0 to 4294967295 instead of
        // sign-extending.
        return ((long) byteBuffer.getInt(offset)) & 4294967295L;
    }

    public static void closeQuietly(ZipFile zipFile) {
        if (zipFile == null) {
            return;
        }
        // Any Throwable from close is swallowed, so callers can use this in cleanup paths without
        // extra handling.
        try {
            zipFile.close();
        } catch (Throwable unused) {
        }
    }
}

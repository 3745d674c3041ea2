/*
 * Produces a fingerprint of an APK's signing block. findSigningBlock follows the ZIP
 * end-of-central-directory record back to the block stored just before the central directory,
 * checks its size fields and footer magic, and returns the whole block. readSignatures then walks
 * the block's length-prefixed ID-value pairs until it meets one of two known IDs. On a hit it
 * digests the entire block. It returns the digest, a scheme label and a message that is set when
 * no known ID appears; any failure leaves the strings empty or as far as they got.
 */
package com.bytedance.pangle.util.zip;

import android.util.Pair;

import com.bytedance.pangle.util.DigestUtils;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import util2.StringDecoder;

public final class ApkSigningBlockReader {
    /**
     * Static and reset at the start of every readSignatures call; returned as the second array
     * element.
     */
    private static String signatureScheme = "";

    public static String[] readSignatures(File file) {
        String str = "";
        String str2 = "";
        signatureScheme = "";
        try {
            ByteBuffer findSigningBlock = findSigningBlock(file);
            if (findSigningBlock.order() == ByteOrder.LITTLE_ENDIAN) {
                // Skips the leading 8-byte size and the 24-byte footer. For a 4096-byte block, the
                // slice covers bytes 8 to 4071, which is 4064 bytes of pairs.
                ByteBuffer sliceBody = sliceBody(findSigningBlock, findSigningBlock.capacity() - 24);
                boolean z = false;
                int i = 0;
                while (true) {
                    if (!sliceBody.hasRemaining()) {
                        break;
                    }
                    // Counts pairs from 1 so that error messages can name the pair that failed.
                    i++;
                    if (sliceBody.remaining() < 8) {
                        throw new Exception(StringDecoder.decode("", "").concat(String.valueOf(i)));
                    }
                    // Pair length, which covers the 4-byte ID plus its value; it must hold at
                    // least the ID and fit in an int.
                    long j = sliceBody.getLong();
                    if (j < 4 || j > Integer.MAX_VALUE) {
                        throw new Exception(new StringBuilder(StringDecoder.decode("", "")).append(i)
                                .append(StringDecoder.decode("", "")).append(j).toString());
                    }
                    int i2 = (int) j;
                    // The next pair's start is computed before the ID is read. For example, with a
                    // length of 100 at slice offset 0, the next pair begins at 8 + 100 = 108.
                    int position = sliceBody.position() + i2;
                    if (i2 <= sliceBody.remaining()) {
                        int i3 = sliceBody.getInt();
                        // Block IDs of APK Signature Scheme v3 and v2
                        if (i3 == -262969152) {
                            signatureScheme = StringDecoder.decode("", "");
                        } else {
                            if (i3 == 1896449818) {
                                signatureScheme = StringDecoder.decode("", "");
                            } else {
                                sliceBody.position(position);
                                continue;
                            }
                        }
                        // Stops at the first recognised ID in block order, so whichever known pair
                        // comes first sets the label.
                        z = true;
                        break;
                    } else {
                        throw new Exception(new StringBuilder(StringDecoder.decode("", "")).append(i)
                                .append(StringDecoder.decode("", "")).append(i2)
                                .append(StringDecoder.decode("", "")).append(sliceBody.remaining())
                                .toString());
                    }
                }
                if (z) {
                    // The digest covers the whole block array, including both size fields and the
                    // footer, not just the matched pair.
                    str = DigestUtils.digest(findSigningBlock.array());
                } else {
                    str2 = StringDecoder.decode("", "");
                }
            } else {
                throw new IllegalArgumentException(StringDecoder.decode("", ""));
            }
        } catch (Exception unused) {
        }
        return new String[]{str, signatureScheme, str2};
    }

    /**
     * Requires 8 <= i <= capacity and returns a view of bytes 8 to i-1 that shares the buffer's
     * content. The finally block restores the caller's position and limit.
     */
    private static ByteBuffer sliceBody(ByteBuffer byteBuffer, int i) {
        if (i >= 8) {
            int capacity = byteBuffer.capacity();
            if (i <= byteBuffer.capacity()) {
                int limit = byteBuffer.limit();
                int position = byteBuffer.position();
                try {
                    byteBuffer.position(0);
                    byteBuffer.limit(i);
                    byteBuffer.position(8);
                    ByteBuffer slice = byteBuffer.slice();
                    slice.order(byteBuffer.order());
                    return slice;
                } finally {
                    byteBuffer.position(0);
                    byteBuffer.limit(limit);
                    byteBuffer.position(position);
                }
            } else {
                throw new IllegalArgumentException(new StringBuilder(StringDecoder.decode("", "")).append(i)
                        .append(StringDecoder.decode("", "")).append(capacity).toString());
            }
        } else {
            throw new IllegalArgumentException(new StringBuilder(StringDecoder.decode("", "")).append(i)
                    .append(StringDecoder.decode("", "")).toString());
        }
    }

    private static ByteBuffer findSigningBlock(File file) throws Exception {
        RandomAccessFile randomAccessFile = null;
        try {
            randomAccessFile = new RandomAccessFile(file, StringDecoder.decode("", ""));
            Pair<ByteBuffer, Long> pair = null;
            // 22 bytes is the smallest possible end-of-central-directory record; shorter files
            // fall through to the final exception.
            if (randomAccessFile.length() >= 22) {
                pair = ZipCentralDirectory.findEocdRecord(randomAccessFile, 0);
                if (pair == null) {
                    pair = ZipCentralDirectory.findEocdRecord(randomAccessFile, 65535);
                }
            }
            if (pair != null) {
                ByteBuffer byteBuffer = pair.first;
                long longValue = pair.second;
                // A ZIP64 locator would sit 20 bytes before the record; its signature there causes
                // a rejection.
                long j = longValue - 20;
                if (j >= 0) {
                    randomAccessFile.seek(j);
                    // ZIP64 end of central directory locator signature
                    if (randomAccessFile.readInt() == 1347094023) {
                        throw new Exception(StringDecoder.decode("", ""));
                    }
                }
                ZipCentralDirectory.checkLittleEndian(byteBuffer);
                // Central directory offset is at +16 in the record and its size at +12; the
                // directory must end exactly where the record begins.
                long j2 = ZipCentralDirectory.readUnsignedInt(byteBuffer, byteBuffer.position() + 16);
                if (j2 > longValue) {
                    throw new Exception(new StringBuilder(StringDecoder.decode("", "")).append(j2)
                            .append(StringDecoder.decode("", ""))
                            .append(longValue).toString());
                }
                ZipCentralDirectory.checkLittleEndian(byteBuffer);
                if (ZipCentralDirectory.readUnsignedInt(byteBuffer, byteBuffer.position() + 12) + j2 == longValue) {
                    // At least 32 bytes must precede the central directory, enough for the leading
                    // 8-byte size plus the 24-byte footer.
                    if (j2 >= 32) {
                        ByteBuffer allocate = ByteBuffer.allocate(24);
                        ByteOrder byteOrder = ByteOrder.LITTLE_ENDIAN;
                        allocate.order(byteOrder);
                        randomAccessFile.seek(j2 - ((long) allocate.capacity()));
                        randomAccessFile.readFully(allocate.array(), allocate.arrayOffset(), allocate.capacity());
                        // Signing block footer magic
                        if (!(allocate.getLong(8) == 2334950737559900225L && allocate.getLong(16) == 3617552046287187010L)) {
                            throw new Exception(StringDecoder.decode("", ""));
                        } else if (allocate.getLong(0) < ((long) allocate.capacity()) || allocate.getLong(0) > 2147483639) {
                            throw new Exception(StringDecoder.decode("", "")
                                    .concat(String.valueOf(allocate.getLong(0))));
                        } else {
                            // Example: a footer size of 4088 gives a 4096-byte block that starts
                            // 4096 bytes before the central directory.
                            long j3 = allocate.getLong(0) + 8;
                            long j4 = j2 - j3;
                            if (j4 >= 0) {
                                ByteBuffer allocate2 = ByteBuffer.allocate((int) j3);
                                allocate2.order(byteOrder);
                                randomAccessFile.seek(j4);
                                randomAccessFile.readFully(allocate2.array(), allocate2.arrayOffset(), allocate2.capacity());
                                long j5 = allocate2.getLong(0);
                                // The leading size field must equal the footer's; otherwise the
                                // block is rejected.
                                if (j5 == j3 - 8) {
                                    return allocate2;
                                }
                                throw new Exception(new StringBuilder(StringDecoder.decode("", "")).append(j5)
                                        .append(StringDecoder.decode("", "")).append(j3 - 8).toString());
                            }
                            throw new Exception(StringDecoder.decode("", "").concat(String.valueOf(j4)));
                        }
                    } else {
                        throw new Exception(StringDecoder.decode("", "").concat(String.valueOf(j2)));
                    }
                } else {
                    throw new Exception(StringDecoder.decode("", ""));
                }
            } else {
                throw new Exception(StringDecoder.decode("", ""));
            }
        } finally {
            if (randomAccessFile != null) {
                randomAccessFile.close();
            }
        }
    }
}

/*
 * Fills a range of a buffer from an InputStream, or throws if the range is invalid or the stream
 * ends early.
 */
package com.bytedance.pangle.res.patch;

import util2.StringDecoder;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public final class StreamReadUtils {
    private static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static void readFully(InputStream inputStream, byte[] buffer, int offset, int length) throws IOException {
        checkNotNull(inputStream);
        checkNotNull(buffer);
        if (length < 0) {
            throw new IndexOutOfBoundsException(String.format(StringDecoder.decode("", ""), Integer.valueOf(length)));
        }
        int end = offset + length;
        // The end < offset test catches int overflow of offset + length, for example when offset
        // is near Integer.MAX_VALUE.
        if (offset < 0 || end < offset || end > buffer.length) {
            throw new IndexOutOfBoundsException("" + offset + end + buffer.length);
        }
        int total = 0;
        // A single read may return fewer bytes than asked, so this loops until length bytes have
        // arrived or the stream reports its end with -1.
        while (total < length) {
            int count = inputStream.read(buffer,  offset + total, length - total);
            if (count == -1) {
                break;
            }
            total += count;
        }
        // A short stream ends in EOFException; a length of 0 returns without reading.
        if (total != length) {
            throw new EOFException(new StringBuilder(StringDecoder.decode("", "")).append(total).append(StringDecoder.decode("", "")).append(length).append(StringDecoder.decode("", "")).toString());
        }
    }
}

/*
 * Stream and file helpers that take ownership of what they are given: copy closes both streams
 * whether or not it succeeds. closeQuietly ignores every Throwable from close and does nothing for
 * null.
 */
package com.bytedance.pangle.util;

import java.io.Closeable;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.util.zip.ZipFile;

public final class IoUtils {
    private IoUtils() {
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Throwable ignored) {
        }
    }

    public static void close(ZipFile zipFile) {
        closeQuietly(zipFile);
    }

    public static void copy(InputStream in, OutputStream out) throws IOException {
        try {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            out.flush();
        } finally {
            closeQuietly(in);
            closeQuietly(out);
        }
    }

    public static void copyFile(String src, String dst) throws IOException {
        copy(new FileInputStream(src), new FileOutputStream(dst));
    }

    /** Copies the bytes [start, end) of source to the current position of target. */
    public static void copy(RandomAccessFile source, RandomAccessFile target, long start, long end, String name) throws IOException {
        // An empty range, where end equals start, copies nothing; a reversed one throws with name
        // as the message.
        if (end < start) {
            throw new IOException(name);
        }
        source.seek(start);
        byte[] buffer = new byte[8192];
        long left = end - start;
        while (left > 0) {
            // Reads at most one buffer at a time, so the int cast is bounded by 8192: 20000 bytes
            // go as 8192, 8192 and 3616.
            int n = source.read(buffer, 0, (int) Math.min(buffer.length, left));
            if (n == -1) {
                // The source ended before end, so the range cannot be filled.
                throw new IOException(name);
            }
            target.write(buffer, 0, n);
            left -= n;
        }
    }
}

/*
 * Copies between channels through a direct 16 KB buffer, hands file copies to IoUtils, and writes
 * a string to a file as UTF-8, reporting failure through a return value and an optional message
 * buffer.
 */
package com.bytedance.pangle.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.WritableByteChannel;
import java.nio.charset.StandardCharsets;

public final class FileUtils {
    private FileUtils() {
    }

    public static void copy(ReadableByteChannel src, WritableByteChannel dest) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocateDirect(16 * 1024);
        while (src.read(buffer) != -1) {
            buffer.flip();
            dest.write(buffer);
            // compact keeps any bytes the destination did not take, so a partial write loses
            // nothing; after the end of input, the loop below drains them.
            buffer.compact();
        }
        buffer.flip();
        while (buffer.hasRemaining()) {
            dest.write(buffer);
        }
    }

    public static void copyFile(String src, String dst) throws IOException {
        IoUtils.copyFile(src, dst);
    }

    /** Writes text to file; on failure appends the reason to message and answers false. */
    public static boolean writeFile(String text, File file, StringBuilder message) {
        FileOutputStream out = null;
        try {
            // An existing file is truncated, not appended to.
            out = new FileOutputStream(file);
            out.write(text.getBytes(StandardCharsets.UTF_8));
            out.flush();
            return true;
        } catch (Throwable t) {
            if (message != null) {
                // A Throwable with no message appends the text null.
                message.append(t.getMessage());
            }
            return false;
        } finally {
            IoUtils.closeQuietly(out);
        }
    }
}

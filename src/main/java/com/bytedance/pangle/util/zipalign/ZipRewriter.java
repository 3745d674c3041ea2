/*
 * Holds a parsed archive together with a directory writer, and gives the aligner two static file
 * helpers: one deletes a file that must not remain, and one copies a byte range between
 * random-access files.
 */
package com.bytedance.pangle.util.zipalign;

import com.bytedance.pangle.util.IoUtils;
import com.bytedance.pangle.util.zipalign.io.ZipDirectoryWriter;
import com.bytedance.pangle.util.zipalign.model.ZipArchive;

import util2.StringDecoder;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.zip.ZipException;

public final class ZipRewriter {
    public final ZipArchive zipInfo;
    public final ZipDirectoryWriter writer;

    public ZipRewriter(ZipArchive zipInfo) {
        this.zipInfo = zipInfo;
        this.writer = new ZipDirectoryWriter();
    }

    /**
     * A file that does not exist is accepted; the method throws only when an existing file cannot
     * be deleted.
     */
    public static void deleteIfExists(File file) throws ZipException {
        if (file.exists() && !file.delete()) {
            throw new ZipException(StringDecoder.decode("", ""));
        }
    }

    public static void copyRange(RandomAccessFile source, RandomAccessFile target, long start, long length, String message) throws IOException {
        // Turns start and length into the start and end positions that IoUtils.copy takes, and
        // passes the message through.
        IoUtils.copy(source, target, start, start + length, message);
    }
}

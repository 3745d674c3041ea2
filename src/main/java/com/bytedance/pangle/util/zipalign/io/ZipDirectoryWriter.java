/*
 * Appends every central-directory record of the archive in list order. Each one is a copy whose
 * local-header offset field, bytes 42 to 45, is replaced by the entry's current offset.
 */
package com.bytedance.pangle.util.zipalign.io;

import com.bytedance.pangle.util.zipalign.model.ZipArchive;
import com.bytedance.pangle.util.zipalign.model.ZipEntryRecord;

import java.io.ByteArrayOutputStream;

/** Writes the central directory of an archive, each record pointing at its entry's new offset. */
public final class ZipDirectoryWriter {
    public static void write(ZipArchive archive, ByteArrayOutputStream out) {
        for (ZipEntryRecord entry : archive.centralDirectory.entries) {
            // Copying leaves the stored record untouched, so writing twice gives the same bytes;
            // an offset of 0x00012345 is written as 45 23 01 00.
            byte[] record = entry.centralRecord.clone();
            int offset = entry.offset;
            record[42] = (byte) offset;
            record[43] = (byte) (offset >> 8);
            record[44] = (byte) (offset >> 16);
            record[45] = (byte) (offset >> 24);
            out.write(record, 0, record.length);
        }
    }
}

/*
 * Builds a ZipArchive from a file path: it finds the end-of-central-directory record through
 * util.zip.ZipCentralDirectory, reads the whole central directory into one little-endian buffer,
 * then parses its records one after another. For each record it keeps a copy of the raw bytes, the
 * name, the compressed size and the local-header offset, then reads that entry's local header for
 * the lengths that decide where its data lies. Entries are added in directory order.
 */
package com.bytedance.pangle.util.zipalign.io;

import android.util.Pair;

import com.bytedance.pangle.util.zip.ZipCentralDirectory;
import com.bytedance.pangle.util.zipalign.model.ZipArchive;
import com.bytedance.pangle.util.zipalign.model.ZipEntryRecord;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipException;

/** Reads the central directory of a zip and the local header of each entry. */
public final class ZipReader {
    private static final int CENTRAL = 0x02014b50;
    private static final int LOCAL = 0x04034b50;
    private static final int DESCRIPTOR = 0x08074b50;

    public ZipArchive read(String path) throws IOException {
        File file = new File(path);
        ZipArchive archive = new ZipArchive(file);
        try (RandomAccessFile raf = new RandomAccessFile(file, "r")) {
            Pair<ByteBuffer, Long> eocd = ZipCentralDirectory.findEocdRecord(raf, 65535);
            if (eocd == null) {
                throw new ZipException("no end of central directory: " + path);
            }
            // Offsets 10, 12 and 16 of the end record hold the total entry count, the directory's
            // size and the directory's start.
            int count = eocd.first.getShort(10) & 0xffff;
            long size = ZipCentralDirectory.readUnsignedInt(eocd.first, 12);
            long start = ZipCentralDirectory.readUnsignedInt(eocd.first, 16);
            ByteBuffer dir = ByteBuffer.allocate((int) size).order(ByteOrder.LITTLE_ENDIAN);
            raf.seek(start);
            raf.readFully(dir.array());
            int p = 0;
            for (int i = 0; i < count; i++) {
                if (dir.getInt(p) != CENTRAL) {
                    throw new ZipException("bad central directory record " + i);
                }
                int flags = dir.getShort(p + 8) & 0xffff;
                int nameLength = dir.getShort(p + 28) & 0xffff;
                int extraLength = dir.getShort(p + 30) & 0xffff;
                int commentLength = dir.getShort(p + 32) & 0xffff;
                // A record is 46 fixed bytes plus its three variable fields; a 20-byte name alone
                // gives 66, which also moves p to the next record.
                int recordLength = 46 + nameLength + extraLength + commentLength;
                ZipEntryRecord entry = new ZipEntryRecord();
                entry.centralRecord = new byte[recordLength];
                System.arraycopy(dir.array(), p, entry.centralRecord, 0, recordLength);
                entry.name = new String(dir.array(), p + 46, nameLength, StandardCharsets.UTF_8);
                // Taken from the central record, because the local header's size may be zero when
                // a data descriptor follows the data.
                entry.compressedSize = dir.getInt(p + 20) & 0xffffffffL;
                entry.offset = dir.getInt(p + 42);
                readLocalHeader(raf, entry, flags);
                archive.centralDirectory.entries.add(entry);
                p += recordLength;
            }
        }
        return archive;
    }

    private static void readLocalHeader(RandomAccessFile raf, ZipEntryRecord entry, int flags) throws IOException {
        ByteBuffer local = ByteBuffer.allocate(30).order(ByteOrder.LITTLE_ENDIAN);
        raf.seek(entry.offset & 0xffffffffL);
        raf.readFully(local.array());
        if (local.getInt(0) != LOCAL) {
            throw new ZipException("bad local header: " + entry.name);
        }
        // The local name and extra lengths may differ from the central ones, and headerSize relies
        // on these local values.
        entry.nameLength = local.getShort(26) & 0xffff;
        entry.extraLength = local.getShort(28) & 0xffff;
        if ((flags & 8) != 0) {
            ByteBuffer signature = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN);
            raf.seek((entry.offset & 0xffffffffL) + entry.headerSize() + entry.compressedSize);
            raf.readFully(signature.array());
            // Bit 3 means a descriptor follows the data; with its optional signature it is 16
            // bytes, without it 12.
            entry.descriptorLength = signature.getInt(0) == DESCRIPTOR ? 16 : 12;
        }
    }
}

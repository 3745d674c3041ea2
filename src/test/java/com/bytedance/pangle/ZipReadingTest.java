/*
 * Checks the zip readers on a small APK-like archive that holds a deflated classes.dex and a
 * stored resources.arsc: ZipCentralDirectory.findEocdRecord must locate the
 * end-of-central-directory record behind a trailing comment, and ZipReader must report each
 * entry's offset, descriptor length and data size. Each test writes its own archive into a
 * temporary folder.
 */
package com.bytedance.pangle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.util.Pair;

import com.bytedance.pangle.util.zip.ZipCentralDirectory;
import com.bytedance.pangle.util.zipalign.io.ZipReader;
import com.bytedance.pangle.util.zipalign.model.ZipArchive;
import com.bytedance.pangle.util.zipalign.model.ZipEntryRecord;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZipReadingTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private File apkShapedZip(String comment) throws Exception {
        File file = tmp.newFile("plugin.apk");
        byte[] arsc = new byte[1000];
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
            out.putNextEntry(new ZipEntry("classes.dex"));
            out.write("dex\n035\0 some code".getBytes());
            out.closeEntry();
            ZipEntry stored = new ZipEntry("resources.arsc");
            // A STORED entry must have its size and CRC set before putNextEntry, because
            // ZipOutputStream writes them into the local header instead of a trailing descriptor.
            stored.setMethod(ZipEntry.STORED);
            stored.setSize(arsc.length);
            CRC32 crc = new CRC32();
            crc.update(arsc);
            stored.setCrc(crc.getValue());
            out.putNextEntry(stored);
            out.write(arsc);
            out.closeEntry();
            out.setComment(comment);
        }
        return file;
    }

    @Test
    public void endOfCentralDirectoryIsFoundPastTheComment() throws Exception {
        File zip = apkShapedZip("a comment");
        try (RandomAccessFile raf = new RandomAccessFile(zip, "r")) {
            Pair<ByteBuffer, Long> eocd = ZipCentralDirectory.findEocdRecord(raf, 65535);
            assertNotNull(eocd);
            // The record is 22 bytes plus the comment, so it starts at length - 22 - 9 for the
            // 9-character comment.
            assertEquals(zip.length() - 22 - "a comment".length(), (long) eocd.second);
            // Offset 10 of the record is the total number of central directory entries: two.
            assertEquals(2, eocd.first.getShort(10));
            // With a maximum comment length of 0, the 9-byte comment makes the search come back
            // empty.
            assertEquals(null, ZipCentralDirectory.findEocdRecord(raf, 0));
        }
    }

    @Test
    public void entriesAreReadWithTheirLocalSizes() throws Exception {
        File zip = apkShapedZip("");
        ZipArchive archive = new ZipReader().read(zip.getPath());
        assertEquals(2, archive.centralDirectory.entries.size());
        ZipEntryRecord dex = archive.centralDirectory.entries.get(0);
        ZipEntryRecord arsc = archive.centralDirectory.entries.get(1);
        assertEquals("classes.dex", dex.name);
        // The first local header starts the file.
        assertEquals(0, dex.offset);
        // classes.dex is deflated, so ZipOutputStream follows its data with a 16-byte data
        // descriptor (signature, CRC and two sizes).
        assertEquals(16, dex.descriptorLength);
        // resources.arsc begins exactly where the dex entry, header, data and descriptor included,
        // ends.
        assertEquals(dex.entrySize(), arsc.offset);
        assertEquals(1000, arsc.dataSize());
    }
}

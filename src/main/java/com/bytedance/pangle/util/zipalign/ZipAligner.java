/*
 * Rewrites an archive so that one named entry's data starts on a 4096-byte boundary, and drops
 * entries that match the name patterns chosen by the two flags, then reports the outcome. alignZip
 * reads the archive through ZipReader and copies each kept entry's local record, in
 * central-directory order, into a temporary file beside the original. As it copies, it updates
 * each record's offset to its new position. It then appends a freshly written central directory
 * and end record and renames the temporary file over the original. On any failure it closes both
 * files and deletes the temporary file before logging, and reportResult sends status, timing and
 * flags when logType is non-zero.
 */
package com.bytedance.pangle.util.zipalign;

import com.bytedance.pangle.log.LogValues;
import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.report.ReportManager;
import com.bytedance.pangle.util.ApiLevelUtils;
import com.bytedance.pangle.util.zipalign.io.ZipDirectoryWriter;
import com.bytedance.pangle.util.zipalign.io.ZipPrimitiveWriter;
import com.bytedance.pangle.util.zipalign.io.ZipReader;
import com.bytedance.pangle.util.zipalign.model.ZipArchive;
import com.bytedance.pangle.util.zipalign.model.ZipEntryRecord;

import util2.StringDecoder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.HashSet;
import java.util.List;
import java.util.zip.ZipException;

import org.json.JSONException;
import org.json.JSONObject;

public final class ZipAligner {

    /**
     * Returns true only when copying, directory writing, renaming and cleanup all finish; failures
     * inside the rewrite are caught here, so the return value reports them.
     */
    public static boolean alignZip(String targetApk,
                                   boolean aligned64,
                                   boolean aligned32,
                                   String name,
                                   int hash,
                                   int logType) {
        long t = System.currentTimeMillis();
        boolean zaStatus = false;
        Throwable throwable = null;
        try {
            ZipArchive zipArchive = (new ZipReader()).read(targetApk);
            ZipRewriter zipRewriter = new ZipRewriter(zipArchive);
            // A leftover file at the temporary path is removed before it is opened as the
            // destination.
            File rewriterFile = new File(zipRewriter.zipInfo.file.getAbsolutePath() + StringDecoder.decode("", ""));
            if (rewriterFile.exists()) {
                rewriterFile.delete();
            }
            RandomAccessFile destFile = null;
            RandomAccessFile srcFile = null;
            try {
                destFile = new RandomAccessFile(rewriterFile, StringDecoder.decode("", ""));
                srcFile = new RandomAccessFile(zipRewriter.zipInfo.file, StringDecoder.decode("", ""));
                List<ZipEntryRecord> zipEntryRecordList = zipRewriter.zipInfo.centralDirectory.entries;
                HashSet<String> noAlignSet = new HashSet<>();
                // The destination starts empty and records are written back to back, so this
                // running sum is each copied entry's new local-header offset.
                int nextAlignOffset = 0;
                for (ZipEntryRecord zipEntryRecord : zipEntryRecordList) {
                    // Matching entries are not copied and get removed from the central directory
                    boolean skip;
                    // This first test takes precedence, so when it holds, the named entry is kept
                    // whatever the pattern tests below would say.
                    if (aligned64 && ApiLevelUtils.isApiLevelMatched() && zipEntryRecord.name.equals(StringDecoder.decode("", ""))) {
                        skip = false;
                    } else if (aligned64 && zipEntryRecord.name.startsWith(StringDecoder.decode("", "")) && zipEntryRecord.name.endsWith(StringDecoder.decode("", ""))) {
                        skip = true;
                    } else {
                        skip = aligned32 && zipEntryRecord.name.startsWith(StringDecoder.decode("", "")) && zipEntryRecord.name.endsWith(StringDecoder.decode("", ""));
                    }
                    if (skip) {
                        noAlignSet.add(zipEntryRecord.name);
                    } else {
                        long fileOffsetToCopy = zipEntryRecord.offset;
                        // Pad zipEntryRecord if necessary.
                        if (StringDecoder.decode("", "").equals(zipEntryRecord.name)) {
                            // Only this one named entry is padded; every other kept entry is
                            // copied byte for byte by the fallback below.
                            long newOffset = destFile.getFilePointer() + zipEntryRecord.headerSize();
                            // Padding is chosen so that (newOffset - extraLength) + padding is a
                            // multiple of 4096. For example, newOffset 1044 with extraLength 4
                            // gives 4096 - 1040 % 4096 = 3056, and 1040 + 3056 = 4096.
                            long padding = (newOffset % 4096L == 0L) ? 0 : 4096L - ((newOffset - zipEntryRecord.extraLength) % 4096L);

                            if (padding != 0L) {
                                int oldExtraLength = zipEntryRecord.extraLength;
                                zipEntryRecord.extraLength = (int) padding;
                                // In the ZIP local header, bytes 0-27 come before the 2-byte
                                // extra-length field at 28 and the name at 30, so the header is
                                // copied in pieces around that field.
                                ZipRewriter.copyRange(srcFile, destFile, fileOffsetToCopy, 28L, zipEntryRecord.name);
                                ZipPrimitiveWriter primitiveWriter = zipRewriter.zipInfo.primitiveWriter;
                                // The shared buffer carries the new extra length, which replaces
                                // the original field in the output.
                                ZipPrimitiveWriter.putShort(primitiveWriter.buffer, zipEntryRecord.extraLength);
                                destFile.write(primitiveWriter.buffer);
                                long start = fileOffsetToCopy + (28L + 2L);

                                ZipRewriter.copyRange(srcFile, destFile, start, zipEntryRecord.nameLength, zipEntryRecord.name);
                                // Zero bytes of the padded length stand in for the old extra
                                // field, which is skipped in the source by adding oldExtraLength
                                // below.
                                destFile.write(new byte[(int) padding]);

                                start += zipEntryRecord.nameLength + oldExtraLength;
                                ZipRewriter.copyRange(srcFile, destFile, start,
                                    zipEntryRecord.dataSize(), zipEntryRecord.name);

                                // The offset and entrySize are taken after extraLength was set to
                                // the padding, and they feed the central directory written after
                                // the loop.
                                zipEntryRecord.offset = nextAlignOffset;
                                nextAlignOffset += zipEntryRecord.entrySize();
                                continue;
                            }
                        }
                        ZipRewriter.copyRange(srcFile, destFile, fileOffsetToCopy, zipEntryRecord.entrySize(), zipEntryRecord.name);
                        zipEntryRecord.offset = nextAlignOffset;
                        nextAlignOffset += zipEntryRecord.entrySize();
                    }
                }
                // Skipped names are dropped only after the loop, so the list being iterated is not
                // changed while it is traversed.
                zipRewriter.zipInfo.centralDirectory.removeEntries(noAlignSet);
                ZipArchive zipInfo = zipRewriter.zipInfo;
                if (zipInfo == null) {
                    throw new IOException(StringDecoder.decode("", ""));
                }
                ByteArrayOutputStream stream = null;
                try {
                    stream = new ByteArrayOutputStream();
                    // The central directory begins right after the last copied entry.
                    long centralDirectoryOffset = destFile.getFilePointer();
                    ZipDirectoryWriter.write(zipInfo, stream);
                    // The directory size is measured before the end record is appended to the same
                    // stream.
                    int centralDirectorySize = stream.size();
                    // End of central directory record
                    zipInfo.primitiveWriter.writeInt(stream, 101010256);
                    // The two zero shorts are the disk numbers, and the entry count is written
                    // twice, for this disk and for the total, as a single-disk archive needs.
                    zipInfo.primitiveWriter.writeShort(stream, 0);
                    zipInfo.primitiveWriter.writeShort(stream, 0);
                    int entryCount = zipInfo.centralDirectory.entries.size();
                    zipInfo.primitiveWriter.writeShort(stream, entryCount);
                    zipInfo.primitiveWriter.writeShort(stream, entryCount);
                    zipInfo.primitiveWriter.writeInt(stream, centralDirectorySize);
                    zipInfo.primitiveWriter.writeInt(stream, (int) centralDirectoryOffset);
                    // A zero comment length means the end record is the last 22 bytes of the file.
                    zipInfo.primitiveWriter.writeShort(stream, 0);
                    destFile.write(stream.toByteArray());
                } finally {
                    if (stream != null) {
                        stream.close();
                    }
                }
                // Only a successful rename replaces the original; after it, the temporary path is
                // gone and the later deleteIfExists does nothing.
                if (!rewriterFile.renameTo(zipRewriter.zipInfo.file)) {
                    throw new ZipException(StringDecoder.decode("", ""));
                }
            } catch (Throwable e) {
                if (srcFile != null) {
                    srcFile.close();
                }
                if (destFile != null) {
                    destFile.close();
                }
                ZipRewriter.deleteIfExists(rewriterFile);
                throw e;
            }
            srcFile.close();
            destFile.close();
            ZipRewriter.deleteIfExists(rewriterFile);
            zaStatus = true;
        } catch (Throwable t1) {
            throwable = t1;
        }

        // The finally block makes reporting happen even if the error log call itself throws.
        try {
            if (!zaStatus) {
                ZeusLogger.errReport(StringDecoder.decode("", ""), StringDecoder.decode("", "") + targetApk + StringDecoder.decode("", "") + aligned64 + StringDecoder.decode("", "") + aligned32, throwable);
            }
        } finally {
            // logType 0 turns reporting off; any value other than 1 or 2 reports status 0.
            if (logType != 0) {
                int status = 0;
                if (logType == 1) {
                    if (zaStatus) {
                        status = ReportManager.ReportCode.LOG_TYPE1_SUCCESS;
                    } else {
                        status = ReportManager.ReportCode.LOG_TYPE1_FAILED;
                    }
                }
                if (logType == 2) {
                    if (zaStatus) {
                        status = ReportManager.ReportCode.LOG_TYPE2_SUCCESS;
                    } else {
                        status = ReportManager.ReportCode.LOG_TYPE2_FAILED;
                    }
                }

                String extra = aligned32 + StringDecoder.decode("", "") + aligned64;
                ZeusLogger.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + extra);
                reportResult(status, name, hash, System.currentTimeMillis() - t, throwable, extra);
            }
        }

        return zaStatus;
    }


    /**
     * A JSONException is only printed, so the report is still sent with whatever fields were
     * already put.
     */
    private static void reportResult(int status, String name, int hash, long duration, Throwable throwable, String extra) {
        JSONObject result = new JSONObject();
        JSONObject metrics = new JSONObject();
        JSONObject category = new JSONObject();
        try {
            result.putOpt(StringDecoder.decode("", ""), LogValues.value(Integer.valueOf(status)));
            result.putOpt(StringDecoder.decode("", ""), LogValues.value(name));
            result.putOpt(StringDecoder.decode("", ""), LogValues.value(Integer.valueOf(hash)));
            metrics.putOpt(StringDecoder.decode("", ""), LogValues.duration(duration));
            category.putOpt(StringDecoder.decode("", ""), extra + LogValues.errorMessage(throwable));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ReportManager.getInstance().report(ReportManager.EVENT_ZIP_ALIGN, result, metrics, category);
    }
}

/*
 * Rewrites resource IDs inside a ZIP archive in place and records the new IDs as JSON.
 * patchFromZip loads a JSON config from a file beside the archive or from an entry in it. It
 * builds a set of entry names and a callback that maps each old ID to one resolved by name in the
 * host application. patchEntries maps the archive read-write, walks its central directory, and
 * lets XmlRewriter or ArscTableRewriter change the bytes of each listed stored entry. It writes
 * those bytes back at the same offset. The edited ID map is then saved beside the archive.
 */
package com.bytedance.pangle.res.patch;

import android.text.TextUtils;

import app.TextBuilder;

import util2.StringDecoder;

import format.MessageFormatter;

import com.bytedance.pangle.Zeus;
import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.util.BoolMapResult;
import com.bytedance.pangle.util.FileUtils;
import com.bytedance.pangle.util.IoUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.nio.channels.Channels;
import java.nio.channels.FileChannel;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.WritableByteChannel;
import java.nio.charset.Charset;
import java.util.HashSet;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ZipResourcePatcher {
    /**
     * Returns 100 on success, 200 when the config entry is absent, and 300 for any other failure,
     * with the failure text appended to sb.
     */
    public final int patchFromZip(File apk, boolean isSideConifg, StringBuilder sb) {

        ZipFile zipFile = null;
        try {
            // Used only to find and read the config entry; patchEntries maps the same file on its
            // own, and the finally block closes this on every path.
            zipFile = new ZipFile(apk);

            final ZipEntry file = zipFile.getEntry(StringDecoder.decode("", ""));
            if (file == null) {
                return 200;
            }
            String apkId;

            // With isSideConifg set, the JSON comes from a file in the archive's folder; if that
            // file is missing, the method returns 300 before anything is patched.
            if (isSideConifg) {
                File sideConfigFile = new File(apk.getParentFile(), StringDecoder.decode("", ""));
                if (!sideConfigFile.exists()) {
                    ZeusLogger.errReport(StringDecoder.decode("", ""), StringDecoder.decode("", "") + sideConfigFile.getAbsolutePath());
                    sb.append(StringDecoder.decode("", ""));
                    sb.append(sideConfigFile.getAbsolutePath());
                    return 300;
                }
                FileInputStream fileInputStream = new FileInputStream(sideConfigFile);

                FileChannel channel = fileInputStream.getChannel();
                ByteBuffer byteBuffer = channel.map(FileChannel.MapMode.READ_ONLY, 0L, channel.size());
                apkId = Charset.defaultCharset().newDecoder().decode(byteBuffer.asReadOnlyBuffer()).toString();
                channel.close();
                fileInputStream.close();

            } else {
                ByteArrayOutputStream outDigestejson = new ByteArrayOutputStream();
                InputStream inputStream = zipFile.getInputStream(file);
                if (inputStream != null) {
                    final ReadableByteChannel src = Channels.newChannel(inputStream);
                    final WritableByteChannel dest = Channels.newChannel(outDigestejson);
                    FileUtils.copy(src, dest);
                    src.close();
                    dest.close();
                }
                apkId = outDigestejson.toString();
            }

            if (!TextUtils.isEmpty(apkId)) {
                // The text is parsed twice: the keep list and the ID-type map come from one
                // object, and the map that is edited and saved comes from the other.
                JSONObject keepResMap = new JSONObject(apkId);
                JSONObject resMap = new JSONObject(apkId);
                JSONArray keepList = (JSONArray) keepResMap.get(StringDecoder.decode("", ""));
                final HashSet<String> keepResourceSets = new HashSet<>();
                for (int x = 0; x < keepList.length(); x++) {
                    keepResourceSets.add((String) keepList.get(x));
                }
                final JSONObject idTypeMap = (JSONObject) keepResMap.get(StringDecoder.decode("", ""));
                // apkIdMap is the nested object held by resMap, so edits made in the callback
                // appear when resMap is serialized later.
                final JSONObject apkIdMap = (JSONObject) resMap.get(StringDecoder.decode("", ""));
                // This is a one-element array so the anonymous callback can increment it.
                final int[] replaceCount = new int[]{0};
                patchEntries(apk, keepResourceSets, new ResourceIdCallback() {
                    @Override
                    public int remap(int id) {
                        // Example: id 0x7f010002 gives the prefix plus 7f010002 as the key. A
                        // value such as "drawable icon" is split on the space into type drawable
                        // and name icon, which are looked up in the host package.
                        String objectId = StringDecoder.decode("", "") + Integer.toHexString(id);
                        String newId = (String) idTypeMap.opt(objectId);
                        if (newId == null) {
                            return id;
                        }
                        int newInt =
                                Zeus.getAppApplication().getResources().getIdentifier(newId.split(" ")[1], newId.split(" ")[0], Zeus.getAppApplication().getPackageName());
                        // If nothing is found, a second lookup runs with a pattern replacement
                        // applied to the name only.
                        if (newInt == 0) {
                            newInt = Zeus.getAppApplication().getResources().getIdentifier(
                                    newId.split(" ")[1].replaceAll(StringDecoder.decode("", ""), StringDecoder.decode("", "")), newId.split(" ")[0], Zeus.getAppApplication().getPackageName());
                        }

                        // An unresolved name keeps the old ID and is only logged.
                        if (newInt == 0) {
                            ZeusLogger.w(StringDecoder.decode("", ""), StringDecoder.decode("", "") + newId);
                            return id;
                        }

                        String s = StringDecoder.decode("", "") + Integer.toHexString(newInt);
                        // The old key is removed only if it still maps to this same name, and then
                        // the new hex key is added. A failing put is logged, and the new ID is
                        // still returned.
                        if (TextUtils.equals(apkIdMap.optString(objectId), newId)) {
                            apkIdMap.remove(objectId);
                        }
                        try {
                            apkIdMap.put(s, newId);
                        } catch (Throwable e) {
                            ZeusLogger.errReport(StringDecoder.decode("", ""), StringDecoder.decode("", ""), e);
                        }
                        // Only IDs that actually change are counted.
                        if (newInt != id) {
                            replaceCount[0]++;
                        }
                        return newInt;
                    }

                    @Override
                    public boolean shouldPatch(String entryName) {
                        return keepResourceSets.contains(entryName);
                    }
                });
                ZeusLogger.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + replaceCount[0]);
                // resMap, with the apkIdMap edits, is written beside the archive; a failed write
                // returns 300 even though the archive has already been patched.
                boolean result = FileUtils.writeFile(resMap.toString(), new File(apk.getParentFile(), StringDecoder.decode("", "")), sb);
                if (!result) {
                    ZeusLogger.errReport(StringDecoder.decode("", ""), StringDecoder.decode("", "") + sb.toString());
                    sb.append(StringDecoder.decode("", ""));
                    return 300;
                }
                return 100;
            } else {
                ZeusLogger.errReport(StringDecoder.decode("", ""), StringDecoder.decode("", "").concat(String.valueOf(isSideConifg)));
                sb.append(StringDecoder.decode("", ""));
                sb.append(isSideConifg);
                return 300;
            }

        } catch (Throwable e) {
            // Any throwable from parsing, mapping or rewriting is logged here, and its message is
            // appended; the method then falls through to return 300.
            ZeusLogger.errReport(StringDecoder.decode("", ""), StringDecoder.decode("", "") + e.getMessage(), e);
            sb.append(StringDecoder.decode("", ""));
            sb.append(e.getMessage());
        } finally {
            if (zipFile != null) {
                IoUtils.close(zipFile);
            }
        }

        return 300;
    }

    /**
     * Works directly on the file mapping, so each put changes the archive on disk; an entry keeps
     * its byte length because exactly as many bytes are written back as were read.
     */
    private static void patchEntries(File apk, HashSet<String> keepResourceSets, ResourceIdCallback remapping) throws Throwable {

        MappedByteBuffer buffer = mapReadWrite(apk);

        int fileSize = buffer.capacity();
        // Search backwards for the end of central directory record, skipping a possible archive comment
        int eocdOffset = -1;
        if (fileSize >= 22) {
            // Tries comment lengths from 0 upward and accepts the first position where the EOCD
            // signature sits and the stored comment length equals i. Example: a 1000-byte archive
            // with a 10-byte comment matches at i = 10, offset 968.
            int maxCommentSize = Math.min(fileSize - 22,  65535);
            for (int i = 0; i < maxCommentSize; i++) {
                int bufPos = fileSize - 22 - i;
                if (buffer.getInt(bufPos) == 101010256 && buffer.getShort(bufPos + 20) == i) {
                    eocdOffset = bufPos;
                    break;
                }
            }
        }

        if (eocdOffset == -1) {
            throw new Throwable(StringDecoder.decode("", ""));
        }
        // These are the central directory's size and start offset, read from the EOCD at offsets
        // 12 and 16.
        int size = buffer.getInt(eocdOffset + 12);
        int offset = buffer.getInt(eocdOffset + 16);

        int entryOffset = offset;
        while (entryOffset < offset + size) {
            int nameLen, extraLen;
            String entryName;
            int compressedSize, uncompressedSize;
            // Central directory file header signature
            if (buffer.getInt(entryOffset) != 33639248) {
                // Any record without the central header signature throws, so the directory is read
                // as one contiguous run from its start offset.
                throw new RuntimeException(StringDecoder.decode("", "") + buffer.getInt(entryOffset));
            }

            // The name starts right after the 46-byte fixed header and is decoded with the
            // platform default charset.
            nameLen = buffer.getShort(entryOffset + 28);
            extraLen = buffer.getShort(entryOffset + 30);
            byte[] nameBytes = new byte[nameLen];
            for (int j = 0; j < nameLen; j++) {
                nameBytes[j] = buffer.get(entryOffset + 46 + j);
            }
            entryName = new String(nameBytes);
            compressedSize = buffer.getInt(entryOffset + 20);
            uncompressedSize = buffer.getInt(entryOffset + 24);
            if (keepResourceSets.contains(entryName)) {
                // Only stored (uncompressed) entries can be patched in place
                if (compressedSize != uncompressedSize) {
                    throw new Throwable(androidx.appcompat.widget.a_2.a("15yxbr/WE26FkLE9ud1Q\n", "9/XCTty5fh4=\n", TextBuilder.of(entryName)));
                }
                // The data location comes from the local header offset stored at 42, because the
                // local header's own name and extra lengths decide where the data starts.
                BoolMapResult<Integer, byte[]> readEntryData = readEntryData(buffer, buffer.getInt(entryOffset + 42), entryName);
                try {
                    byte[] bytes = readEntryData.data;
                    // Entries are routed by name: two name tests go to XmlRewriter and one goes to
                    // ArscTableRewriter, and a kept entry that matches none is copied back
                    // unchanged. Failures are rethrown as RuntimeException.
                    if (!TextUtils.isEmpty(entryName) && remapping.shouldPatch(entryName)) {
                        if (entryName.equals(StringDecoder.decode("", ""))) {
                            XmlRewriter.rewrite(bytes, remapping);
                        } else if ((entryName.endsWith(StringDecoder.decode("", "")) && entryName.startsWith(StringDecoder.decode("", ""))) || TextUtils.equals(entryName, StringDecoder.decode("", ""))) {
                            XmlRewriter.rewrite(bytes, remapping);
                        } else if (entryName.equals(StringDecoder.decode("", ""))) {
                            new ArscTableRewriter(bytes, remapping).rewrite();
                        }
                    }
                } catch (Throwable th) {
                    throw new RuntimeException(th);
                }
                // The array is written back byte by byte at the data offset, so any change the
                // rewriters made to it lands in the file.
                for (int j = 0; j < readEntryData.data.length; j++) {
                    buffer.put(readEntryData.offset + j, readEntryData.data[j]);
                }
            }
            entryOffset += nameLen + 46 + extraLen;
        }
    }

    private static BoolMapResult<Integer, byte[]> readEntryData(MappedByteBuffer buffer, int localFileOffset, String name) {
        // Local file header signature
        if (buffer.getInt(localFileOffset) != 67324752) {
            throw new RuntimeException(StringDecoder.decode("", "") + buffer.getInt(localFileOffset) + StringDecoder.decode("", "") + name);
        }
        int compressedSize = buffer.getInt(localFileOffset + 18);
        int uncompressedSize = buffer.getInt(localFileOffset + 22);
        if (compressedSize != uncompressedSize) {
            throw new RuntimeException(MessageFormatter.format("YSiL3i6zRJIzJIuNKLgHwiIulY4/uVqREiiCm3c=\n", "QUH4/k3cKeI=\n", TextBuilder.of(name), compressedSize, "1/3rfKNa\n", "946CBsZg7Vc=\n", uncompressedSize));
        }
        byte[] bytes = new byte[uncompressedSize];
        // The data begins after the 30-byte local header, the name and the extra field. Example: a
        // header at 1000 with a name length of 20 and an extra length of 4 puts the data at 1054.
        int dataOffset = localFileOffset + 30 + buffer.getShort(localFileOffset + 26) + buffer.getShort(localFileOffset + 28);
        for (int j = 0; j < uncompressedSize; j++) {
            bytes[j] = buffer.get(dataOffset + j);
        }
        return new BoolMapResult<Integer, byte[]>(Integer.valueOf(dataOffset), bytes);
    }

    private static MappedByteBuffer mapReadWrite(File file) throws IOException {
        RandomAccessFile randomAccessFile = null;
        try {
            randomAccessFile = new RandomAccessFile(file, StringDecoder.decode("", ""));
            FileChannel channel = randomAccessFile.getChannel();
            final long size = channel.size();
            MappedByteBuffer buffer = channel.map(FileChannel.MapMode.READ_WRITE, 0, size);

            // Read through the whole mapping once in 4 MB chunks
            int warmupLimitKB = 4 * 1024;
            int bytesPerRead = warmupLimitKB * 1024;
            byte[] trash = new byte[bytesPerRead];
            // Example: a 10 MiB file gives two full 4 MiB reads and a 2 MiB remainder. These reads
            // move the buffer position, which later code ignores because it uses absolute gets and
            // puts.
            long loops = size / bytesPerRead;
            int rem = (int) (size % bytesPerRead);
            for (int i = 0; i < loops; i++) {
                buffer.get(trash);
            }
            if (rem > 0) {
                buffer.get(new byte[rem]);
            }
            // ZIP header fields are little-endian, and every getInt and getShort on this buffer
            // depends on this order.
            buffer.order(ByteOrder.LITTLE_ENDIAN);
            return buffer;
        } finally {
            // Closing the file after mapping does not invalidate the mapping, which stays usable
            // without its channel.
            if (randomAccessFile != null) {
                randomAccessFile.close();
            }
        }
    }
}

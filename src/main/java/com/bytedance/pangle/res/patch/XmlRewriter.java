/*
 * Walks the top-level chunks of a binary XML array once, forward only, and remaps ids in three
 * places: every entry of the resource map, each start element's attribute typed values, and a
 * CDATA chunk's typed value. Other chunks, such as the string pool, are stepped over by their
 * size.
 */
package com.bytedance.pangle.res.patch;

import java.io.IOException;

/** Remaps the resource ids of a compiled (binary) XML file in place: its resource map and its attribute values. */
public final class XmlRewriter extends ChunkPatcher {
    private static final int CHUNK_XML = 0x0003;
    private static final int CHUNK_RESOURCE_MAP = 0x0180;
    private static final int CHUNK_START_ELEMENT = 0x0102;
    private static final int CHUNK_CDATA = 0x0104;

    private XmlRewriter(byte[] data, ResourceIdCallback callback) {
        super(data, callback);
    }

    public static void rewrite(byte[] data, ResourceIdCallback callback) throws IOException {
        new XmlRewriter(data, callback).rewrite();
    }

    private void rewrite() throws IOException {
        int type = reader.readShort() & 0xffff;
        if (type != CHUNK_XML) {
            throw new IOException("not a binary xml: " + type);
        }
        int headerSize = reader.readShort() & 0xffff;
        int end = Math.min(reader.readInt(), data.length);
        int chunk = headerSize;
        while (chunk + 8 <= end) {
            seek(chunk);
            int chunkType = reader.readShort() & 0xffff;
            int chunkHeader = reader.readShort() & 0xffff;
            int chunkSize = reader.readInt();
            if (chunkSize < 8) {
                throw new IOException("bad chunk size " + chunkSize);
            }
            if (chunkType == CHUNK_RESOURCE_MAP) {
                // The map is an array of 4-byte ids after its header: a size of 48 with a header
                // of 8 gives 10 ids.
                int count = (chunkSize - chunkHeader) / 4;
                seek(chunk + chunkHeader);
                for (int i = 0; i < count; i++) {
                    remapId();
                }
            } else if (chunkType == CHUNK_START_ELEMENT) {
                seek(chunk + chunkHeader);
                // Skips the element's namespace and name indices to reach the attribute start,
                // size and count.
                reader.skipBytes(8);
                int attributeStart = reader.readShort() & 0xffff;
                int attributeSize = reader.readShort() & 0xffff;
                int attributeCount = reader.readShort() & 0xffff;
                int attributes = chunk + chunkHeader + attributeStart;
                for (int i = 0; i < attributeCount; i++) {
                    // Each attribute's typed value sits 12 bytes in, after its namespace, name and
                    // raw value: header 16, start 20 and size 20 put attribute 1's value at chunk
                    // plus 68.
                    seek(attributes + i * attributeSize + 12);
                    remapValue();
                }
            } else if (chunkType == CHUNK_CDATA) {
                // The typed value follows the 4-byte data index of the CDATA extension.
                seek(chunk + chunkHeader + 4);
                remapValue();
            }
            chunk += chunkSize;
        }
    }
}

/*
 * Plain mutable fields filled by ZipReader, from which the three size methods derive an entry's
 * span: a name of 20, extra of 4, compressed size of 1000 and a 16-byte descriptor give header 54,
 * data 1016 and entry 1070.
 */
package com.bytedance.pangle.util.zipalign.model;

/** One entry of a zip: its central-directory record and the sizes of its local header and data. */
public final class ZipEntryRecord {
    /** The central-directory record as read (offset field rewritten on output). */
    public byte[] centralRecord;
    public String name;
    /**
     * Length of the local header's name.
     */
    public long nameLength;
    /** Length of the local header's extra field. */
    public int extraLength;
    /** Offset of the local header in the file. */
    public int offset;
    public long compressedSize;
    /** Length of the data descriptor after the data, 0 when there is none. */
    public int descriptorLength;

    public int headerSize() {
        return (int) (30 + nameLength + extraLength);
    }

    public long dataSize() {
        return compressedSize + descriptorLength;
    }

    public int entrySize() {
        return (int) (headerSize() + dataSize());
    }
}

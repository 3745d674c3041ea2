/*
 * Couples the archive's file with the entry list that ZipReader fills and with a
 * ZipPrimitiveWriter whose two-byte buffer every user of this archive shares.
 */
package com.bytedance.pangle.util.zipalign.model;

import com.bytedance.pangle.util.zipalign.io.ZipPrimitiveWriter;

import java.io.File;

/** A zip file as read by {@link com.bytedance.pangle.util.zipalign.io.ZipReader}. */
public final class ZipArchive {
    public final File file;
    public final ZipCentralDirectory centralDirectory = new ZipCentralDirectory();
    public final ZipPrimitiveWriter primitiveWriter = new ZipPrimitiveWriter();

    public ZipArchive(File file) {
        this.file = file;
    }
}

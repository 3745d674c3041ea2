/*
 * Adds nothing to DataInputStream; it only gives the chunk readers their own named stream type.
 */
package com.bytedance.pangle.res.patch;

import java.io.DataInputStream;
import java.io.InputStream;

/** The stream under a {@link ChunkDataInput}; it reads big-endian, the chunk input turns the values round. */
public class ChunkSource extends DataInputStream {
    public ChunkSource(InputStream in) {
        super(in);
    }
}

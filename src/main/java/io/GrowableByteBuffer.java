/*
 * getBytes hands out the internal array itself, which can be longer than the data and is replaced
 * when the buffer grows; only the first getCount() bytes are valid.
 */
package io;

import java.io.ByteArrayOutputStream;

/** A byte buffer that grows as it is written, with its backing array open to the reader. */
public class GrowableByteBuffer extends ByteArrayOutputStream {
    public GrowableByteBuffer(int size) {
        super(size);
    }

    public byte[] getBytes() {
        return buf;
    }

    public int getCount() {
        return count;
    }
}

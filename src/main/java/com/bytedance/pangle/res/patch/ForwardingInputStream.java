/*
 * Passes reads to the wrapped stream and reports each result to countRead, so a subclass can keep
 * a running byte count.
 */
package com.bytedance.pangle.res.patch;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/** An input stream that hands on to another and tells {@link #countRead} how many bytes each read gave. */
public abstract class ForwardingInputStream extends FilterInputStream {
    protected ForwardingInputStream(InputStream in) {
        super(in);
    }

    /** Called after each read with the number of bytes read, or -1 at the end. */
    public abstract void countRead(int count);

    @Override
    public int read() throws IOException {
        int b = in.read();
        countRead(b != -1 ? 1 : -1);
        return b;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        // The count is handed on as it is: -1 at end of stream, or 0 when length is 0.
        int count = in.read(buffer, offset, length);
        countRead(count);
        return count;
    }

    @Override
    public long skip(long n) {
        // A failing skip reports 0 bytes skipped instead of throwing, so callers see a short skip.
        try {
            return in.skip(n);
        } catch (IOException e) {
            return 0;
        }
    }
}

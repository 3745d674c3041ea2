/*
 * Wraps an InputStream and keeps a running byte total, updated through countRead and skip and
 * readable as a long or an int.
 */
package com.bytedance.pangle.res.patch;

import util2.StringDecoder;

import java.io.InputStream;

public final class CountingInputStream extends ForwardingInputStream {
    /**
     * Every access is synchronized on this object; getByteCountInt reads it only through
     * getByteCount.
     */
    private long byteCount;

    @Override
    public final synchronized void countRead(int b) {
        if (b != -1) {
            this.byteCount += b;
        }
    }

    @Override
    public final synchronized long skip(long n) {
        long result = super.skip(n);
        this.byteCount += result;
        return result;
    }

    /**
     * Throws ArithmeticException instead of truncating when the total is above Integer.MAX_VALUE.
     */
    public final int getByteCountInt() {
        long byteCount = getByteCount();
        if (byteCount > Integer.MAX_VALUE) {
            throw new ArithmeticException(new StringBuilder(StringDecoder.decode("", "")).append(byteCount).append(StringDecoder.decode("", "")).toString());
        }
        return (int) byteCount;
    }

    public CountingInputStream(InputStream inputStream) {
        super(inputStream);
    }

    public final synchronized long getByteCount() {
        return this.byteCount;
    }
}

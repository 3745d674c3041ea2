/*
 * Raised when a file's length differs from the expected length. It carries error code 1006 and
 * keeps both lengths for callers. The message is formatted with the actual length first, then the
 * expected length, the reverse of the constructor's parameter order.
 */
package com.ss.android.socialbase.downloader.exception;

import util2.StringDecoder;

public class FileLengthMismatchException extends BaseException {
    private final long expectedLength;
    private final long actualLength;

    public FileLengthMismatchException(long expectedLength, long actualLength) {
        super(1006, String.format(StringDecoder.decode("", ""), String.valueOf(actualLength), String.valueOf(expectedLength)));
        this.expectedLength = expectedLength;
        this.actualLength = actualLength;
    }

    public long getActualLength() {
        return this.actualLength;
    }

    public long getExpectedLength() {
        return this.expectedLength;
    }
}

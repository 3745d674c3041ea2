/*
 * Holds the two references exactly as passed, with no copying or checks; either may be null.
 */
package com.bytedance.pangle.util;

/** A pair of results: a flag or an offset, and the data that goes with it. */
public final class BoolMapResult<A, B> {
    public final A offset;
    public final B data;

    public BoolMapResult(A offset, B data) {
        this.offset = offset;
        this.data = data;
    }
}

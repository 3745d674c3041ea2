/*
 * Returns the new builder unfinished, so callers can append more before calling toString.
 */
package androidx.constraintlayout.core;

/** Outlined builder start with two values. */
public final class a_2 {
    private a_2() {}

    public static StringBuilder a(Object first, Object second) {
        return new StringBuilder().append(first).append(second);
    }
}

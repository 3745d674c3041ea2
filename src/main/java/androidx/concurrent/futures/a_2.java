/*
 * Makes a fresh builder on every call. A null value appears as the text null.
 */
package androidx.concurrent.futures;

/** Outlined concatenation of two values. */
public final class a_2 {
    private a_2() {}

    public static String a(Object first, Object second) {
        return new StringBuilder().append(first).append(second).toString();
    }
}

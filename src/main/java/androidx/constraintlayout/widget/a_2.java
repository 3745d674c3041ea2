/*
 * Starts a new builder holding the value's text. A null value becomes the text null.
 */
package androidx.constraintlayout.widget;

/** Outlined builder start. */
public final class a_2 {
    private a_2() {}

    public static StringBuilder a(Object value) {
        return new StringBuilder().append(value);
    }
}

/*
 * Appends the value, then one char, and returns all of the builder's text, including what it held
 * before.
 */
package androidx.constraintlayout.core.motion;

/** Outlined append: a value and a closing character, as text. */
public final class a_2 {
    private a_2() {}

    public static String a(StringBuilder builder, Object value, char end) {
        return builder.append(value).append(end).toString();
    }
}

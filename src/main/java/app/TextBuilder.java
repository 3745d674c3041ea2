/*
 * The six builder starts all forward to create, so each returns a new builder holding the value's
 * text. A null value becomes the text null.
 */
package app;

/** Outlined builder starts: each begins a StringBuilder with the given value. */
public final class TextBuilder {
    private TextBuilder() {}

    public static StringBuilder create(Object value) {
        return new StringBuilder().append(value);
    }

    public static StringBuilder of(Object value) {
        return create(value);
    }

    public static StringBuilder from(Object value) {
        return create(value);
    }

    public static StringBuilder begin(Object value) {
        return create(value);
    }

    public static StringBuilder start(Object value) {
        return create(value);
    }

    public static StringBuilder builder(Object value) {
        return create(value);
    }

    /**
     * String.valueOf gives the same text that appending to a new builder would, without making a
     * builder.
     */
    public static String build(Object value) {
        return String.valueOf(value);
    }
}

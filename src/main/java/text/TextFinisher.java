/*
 * Changes the given builder and returns its entire contents; both characters go through
 * append(char), so they are added as characters, not as numbers.
 */
package text;

/** Outlined append that closes a toString: the last value, its quote and the closing character. */
public final class TextFinisher {
    private TextFinisher() {
    }

    public static String appendLastField(StringBuilder builder, String value, char quote, char end) {
        builder.append(value);
        builder.append(quote);
        builder.append(end);
        return builder.toString();
    }
}

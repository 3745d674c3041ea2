/*
 * Has the same effect as TextFinisher.appendLastField: the value and then the two characters are
 * appended to the caller's builder, whose full text is returned.
 */
package text;

/** Outlined append: a value between a quote character and a closing character, as text. */
public final class TextFormatter {
    private TextFormatter() {}

    public static String append(StringBuilder builder, String value, char quote, char end) {
        return builder.append(value).append(quote).append(end).toString();
    }
}

/*
 * Appends a decoded message and the exception's string form to the caller's builder, then returns
 * the builder's whole content.
 */
package errors;

import util2.StringDecoder;

public final class ErrorFormatter {
    public static String formatError(String message, String value,
                                     StringBuilder builder, Exception exception) {
        builder.append(StringDecoder.decode(message, value));
        builder.append(exception);
        return builder.toString();
    }
}

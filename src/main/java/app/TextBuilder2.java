package app;

import util2.StringDecoder;

/** Outlined string helper: appends the decoded (data, key) pair and the number to the builder. */
public final class TextBuilder2 {
    private TextBuilder2() {}

    public static String buildText(String data, String key, StringBuilder builder, int value) {
        return builder.append(StringDecoder.decode(data, key)).append(value).toString();
    }
}

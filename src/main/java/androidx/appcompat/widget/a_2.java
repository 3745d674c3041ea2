package androidx.appcompat.widget;

import util2.StringDecoder;

// The app's outlined append helper: the text so far followed by the decoded (data, key) pair
public class a_2 {
    public static String a(String data, String key, StringBuilder builder) {
        builder.append(StringDecoder.decode(data, key));
        return builder.toString();
    }

    public static String a(String data, String key, String text) {
        return a(data, key, new StringBuilder(text));
    }
}

/*
 * Only the map's entry count goes into the text, not its entries, so the map must not be null. The
 * text sits between the two decoded strings, all in a new builder.
 */
package androidx.constraintlayout.motion.widget;

import java.util.Map;

import util2.StringDecoder;

/** Outlined append: a decoded string, the map's size, a text, then a decoded string. */
public final class a_2 {
    private a_2() {}

    public static String a(String data, String key, Map<?, ?> map, String text, String data2, String key2) {
        return new StringBuilder().append(StringDecoder.decode(data, key)).append(map.size()).append(text)
                .append(StringDecoder.decode(data2, key2)).toString();
    }
}

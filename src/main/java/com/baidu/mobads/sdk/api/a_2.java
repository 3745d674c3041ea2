/*
 * Joins text, the number plus the map's size, and data decoded with key into one string. The sum
 * uses int arithmetic.
 */
package com.baidu.mobads.sdk.api;

import java.util.Map;

import util2.StringDecoder;

/** Outlined append: a text, a number plus the map's size, then a decoded string. */
public final class a_2 {
    private a_2() {}

    public static String a(int number, Map<?, ?> map, String text, String data, String key) {
        return new StringBuilder().append(text).append(number + map.size()).append(StringDecoder.decode(data, key)).toString();
    }
}

/*
 * Holds a fixed set of fifteen decoded strings, filled once when the class is initialised, and
 * answers whether a given string is one of them. The list is private and nothing in the class
 * changes it after the static block.
 */
package com.kwad.sdk.core.webview.files;

import java.util.ArrayList;
import java.util.List;

import util2.StringDecoder;

public final class WhitelistHolder {
    private static final List<String> whitelist = new ArrayList();

    static {
        whitelist.add(StringDecoder.decode("", ""));
        whitelist.add(StringDecoder.decode("", ""));
        whitelist.add(StringDecoder.decode("", ""));
        whitelist.add(StringDecoder.decode("", ""));
        whitelist.add(StringDecoder.decode("", ""));
        whitelist.add(StringDecoder.decode("", ""));
        whitelist.add(StringDecoder.decode("", ""));
        whitelist.add(StringDecoder.decode("", ""));
        whitelist.add(StringDecoder.decode("", ""));
        whitelist.add(StringDecoder.decode("", ""));
        whitelist.add(StringDecoder.decode("", ""));
        whitelist.add(StringDecoder.decode("", ""));
        whitelist.add(StringDecoder.decode("", ""));
        whitelist.add(StringDecoder.decode("", ""));
        whitelist.add(StringDecoder.decode("", ""));
    }

    /**
     * Matching uses List.contains, so it is an exact, case-sensitive equals check scanned linearly
     * over the entries.
     */
    public static boolean isWhitelisted(String str) {
        return whitelist.contains(str);
    }
}

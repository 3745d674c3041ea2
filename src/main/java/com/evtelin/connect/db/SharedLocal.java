/*
 * Reads and writes strings in one private SharedPreferences file through the Context held by
 * ContextLocal, so that context must be set first.
 */
package com.evtelin.connect.db;

import android.content.Context;

import com.evtelin.connect.cache.ContextLocal;

import util2.StringDecoder;

public class SharedLocal {

    public static String getStr(String key) {
        if (key == null) {
            return null;
        }

        return ContextLocal.getContext().getSharedPreferences(StringDecoder.decode("", ""),
                Context.MODE_PRIVATE).getString(key, null);
    }

    public static void putStr(String key, String value) {
        if (key == null) {
            return;
        }

        // apply() saves the edit asynchronously; a null key is ignored rather than stored.
        ContextLocal.getContext().getSharedPreferences(StringDecoder.decode("", ""),
                Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}

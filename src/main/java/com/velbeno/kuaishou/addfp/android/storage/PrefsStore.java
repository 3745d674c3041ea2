/*
 * Wraps one private SharedPreferences file holding a single string value and a boolean flag, each
 * under a decoded key; DeviceInfoCache keeps its encoded record through putValue and getValue.
 */
package com.velbeno.kuaishou.addfp.android.storage;

import android.content.Context;
import android.content.SharedPreferences;

import util2.StringDecoder;

public class PrefsStore {
    private SharedPreferences prefs = null;
    private SharedPreferences.Editor editor = null;

    public PrefsStore(Context context) {
        try {            
            prefs = context.getSharedPreferences(StringDecoder.decode("", ""), Context.MODE_PRIVATE);
            editor = prefs.edit();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void putValue(String value) {
        editor.putString(StringDecoder.decode("", ""), value);
        // commit writes to disk synchronously before returning.
        editor.commit();
    }

    public boolean getFlag() {
        // Defaults to true when the flag was never stored.
        return prefs.getBoolean(StringDecoder.decode("", ""), true);
    }

    public String getValue() {
        // Defaults to "", which DeviceInfoCache.load treats as no record.
        return prefs.getString(StringDecoder.decode("", ""), "");
    }
}

/*
 * Holds one process-wide Android Context in a one-slot static array; setContext must run before
 * getContext, which throws while the slot is empty.
 */
package com.evtelin.connect.cache;

import android.content.Context;

import util2.StringDecoder;

public class ContextLocal {

    public static final Context[] contexts = new Context[1];

    public static Context getContext() {
        if (contexts[0] == null) {
            throw new RuntimeException(StringDecoder.decode("", ""));
        }
        return contexts[0];
    }

    public static void setContext(Context context) {
        ContextLocal.contexts[0] = context;
    }
}

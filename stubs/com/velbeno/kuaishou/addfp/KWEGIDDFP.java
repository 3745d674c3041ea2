/* Stand-in for the Kuaishou device-fingerprint SDK's entry (outside code): it holds no server-issued id, so the local eGid is the one the caller already stored. */
package com.velbeno.kuaishou.addfp;

import android.content.Context;

public class KWEGIDDFP {
    private static final KWEGIDDFP INSTANCE = new KWEGIDDFP();
    private Context paramContext;

    public static KWEGIDDFP instance() {
        return INSTANCE;
    }

    public String getEGidLocal(Context context, String storedId, boolean refresh) {
        if (paramContext == null && context != null) {
            paramContext = context.getApplicationContext();
        }
        return storedId == null ? "" : storedId;
    }

    public Context getParamContext() {
        return paramContext;
    }
}

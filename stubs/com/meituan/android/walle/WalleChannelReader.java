// Stand-in for Walle's APK channel reader (WalleChannelReader), which no registry here serves.
// This build writes no channel into the APK's signing block, so the reader hands back the default it is given.
package com.meituan.android.walle;

import android.content.Context;

public final class WalleChannelReader {
    private WalleChannelReader() {}

    public static String getChannel(Context context, String defaultChannel) {
        // Always default; Walle returns any written channel.
        return defaultChannel;
    }
}

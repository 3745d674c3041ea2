// Stand-in for the APK channel reader (a Walle-style WalleChannelReader), which no registry here serves.
// This build writes no channel into the APK's signing block, so the reader hands back the default it is given.
package channel;

import android.content.Context;

public final class AppIdProvider {
    private AppIdProvider() {}

    public static String getChannel(Context context, String defaultChannel) {
        return defaultChannel;
    }
}

// Stand-in for the ThinkingData analytics SDK's config (cn.thinkingdata.analytics.TDConfig): not the SDK. It uploads
// nowhere, so it keeps neither the app id, the server nor the time zone.
package cn.thinkingdata.analytics;

import android.content.Context;

import java.util.TimeZone;

public final class TDConfig {

    private TDConfig() {
    }

    public static TDConfig getInstance(Context context, String appId, String serverUrl) {
        return new TDConfig();
    }

    public void setDefaultTimeZone(TimeZone zone) {
    }
}

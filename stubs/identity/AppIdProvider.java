// Stand-in for the device-id SDK behind identity.AppIdProvider: not the SDK. It answers the device's ANDROID_ID.
package identity;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

/**
 * The app's device id: the device's ANDROID_ID, or the given default where it has none.
 */
public final class AppIdProvider {
    private AppIdProvider() {}

    public static String getId(Context context, String defaultValue) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return TextUtils.isEmpty(id) ? defaultValue : id;
    }
}

/*
 * Builds DEVICE_INFO once, when the class loads, from the Android release and the build ID. The
 * model is added only when Build.VERSION.CODENAME equals a constant from StringDecoder.decode.
 */
package com.ss.android.socialbase.appdownloader.util;

import android.os.Build;
import android.text.TextUtils;

import util2.StringDecoder;

public class DeviceInfo {

    public static final String DEVICE_INFO;

    static {
        StringBuilder builder = new StringBuilder();
        String release = Build.VERSION.RELEASE;
        boolean hasRelease = !TextUtils.isEmpty(release);
        boolean hasId = !TextUtils.isEmpty(Build.ID);
        boolean hasModel = StringDecoder.decode("", "").equals(Build.VERSION.CODENAME) && !TextUtils.isEmpty(Build.MODEL);
        builder.append(StringDecoder.decode("", ""));
        if (hasRelease) {
            builder.append(StringDecoder.decode("", ""));
            builder.append(release);
        }

        builder.append(StringDecoder.decode("", ""));
        // When non-empty, the release is appended twice, once after each of the first two
        // separators.
        if (hasRelease) {
            builder.append(" ");
            builder.append(release);
        }

        // This block and its leading separator are skipped when neither the model nor the ID is
        // available.
        if (hasModel || hasId) {
            builder.append(StringDecoder.decode("", ""));
            if (hasModel) {
                builder.append(" ");
                builder.append(Build.MODEL);
            }

            if (hasId) {
                builder.append(StringDecoder.decode("", ""));
                builder.append(Build.ID);
            }
        }

        // The finished builder is passed to a_2.a, and its return value becomes the constant.
        DEVICE_INFO = androidx.appcompat.widget.a_2.a("4Q==\n", "yLOs/zRL98E=\n", builder);
    }
}

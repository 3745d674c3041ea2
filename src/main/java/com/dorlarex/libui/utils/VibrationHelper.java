/*
 * Vibrates once for 500 ms via the Vibrator system service, picking the call by API level.
 */
package com.dorlarex.libui.utils;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

public class VibrationHelper {
    public static void vibrate(Context context) {
        // A null service or missing vibrator skips vibrating.
        Vibrator v = (Vibrator) context.getSystemService(util2.StringDecoder.decode("", ""));
        if (v != null && v.hasVibrator()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                v.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                // Below API 26, the deprecated vibrate(long) gives the same 500 ms.
                @SuppressWarnings("deprecation")
                long milliseconds = 500;
                v.vibrate(milliseconds);
            }
        }
    }
}

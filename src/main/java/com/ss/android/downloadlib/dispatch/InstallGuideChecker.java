/*
 * Returns true only when every condition holds: the ROM key matches, the API level is below 29, an
 * event factory exists and is enabled, this settings flag equals 1, and the new activity is
 * enabled. The && chain short-circuits, so later checks run only after earlier ones pass.
 */
package com.ss.android.downloadlib.dispatch;

import android.os.Build;

import androidx.annotation.NonNull;

import com.ss.android.downloadad.api.model.AdSettings;
import com.ss.android.downloadlib.addownload.DownloadSdkConfig;
import com.ss.android.downloadlib.hook.DownloadSettingsHelper;
import com.ss.android.socialbase.appdownloader.rom.RomUtils;

import util2.StringDecoder;

public class InstallGuideChecker {
    public static boolean isEligible(@NonNull AdSettings settings) {
        return RomUtils.isRomKeyMatched() &&
                Build.VERSION.SDK_INT < 29 &&
                DownloadSdkConfig.getDownloadEventFactory() != null &&
                DownloadSdkConfig.getDownloadEventFactory().isEnabled() &&
                DownloadSettingsHelper.getDownloadSettingsFor(settings).getInt(StringDecoder.decode("", "")) == 1 &&
                settings.isEnableNewActivity();
    }
}

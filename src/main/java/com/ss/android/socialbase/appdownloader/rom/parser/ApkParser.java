/*
 * Returns null for a null context or file or a missing file; otherwise getPackageArchiveInfo
 * parses the file with the given flags.
 */
package com.ss.android.socialbase.appdownloader.rom.parser;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.io.File;

/** Reads the package info of an APK file. */
public class ApkParser {
    public static PackageInfo parsePackageInfo(Context context, File file, int flags) {
        if (context == null || file == null || !file.exists()) {
            return null;
        }
        return context.getPackageManager().getPackageArchiveInfo(file.getAbsolutePath(), flags);
    }
}

/*
 * Digest helpers for APK files: one hashes a file by path, one finds the APK an installed package
 * runs from, and one checks a digest against a file, so a caller can feed the installed path into
 * the check.
 */
package com.ss.android.downloadlib.hook;

import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import com.ss.android.checksum.FileDigest;
import com.ss.android.downloadlib.addownload.DownloadSdkConfig;

import java.io.File;

/**
 * Digests of APK files: the downloaded file's, and whether an installed app's APK has the same one.
 */
public class PackageManagerHook {
    public static String getFileMd5(String path) {
        // A null or empty path gives null without touching the file system.
        return TextUtils.isEmpty(path) ? null : FileDigest.getFileDigest(new File(path));
    }

    /** {@link FileDigest#VERIFY_FILE_RESULT_VALID} when the APK has the digest. */
    public static int checkFileSignature(String md5, String apkPath) {
        // A null apkPath is passed on as a null File, so the outcome for it is whatever
        // FileDigest.verifyFile returns.
        return FileDigest.verifyFile(md5, apkPath == null ? null : new File(apkPath));
    }

    /** The APK an installed package runs from, or null. */
    public static String getApkPath(String packageName) {
        try {
            // Any failure, such as NameNotFoundException for a package that is not installed, is
            // swallowed into a null path.
            ApplicationInfo info = DownloadSdkConfig.getContext().getPackageManager().getApplicationInfo(packageName, 0);
            return info.sourceDir;
        } catch (Exception e) {
            return null;
        }
    }
}

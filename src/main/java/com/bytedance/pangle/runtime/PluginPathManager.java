/*
 * Builds and creates the directories used for plugins, their downloads and related files, under
 * the application's files directory except for the external and configured download locations. A
 * root directory is made lazily once, and versioned paths are built under it by joining a
 * process-mode segment, a version segment and fixed decoded names, skipping empty segments. Most
 * getters create the directories before returning the path; getPluginPath does not, and some
 * getters append a last child that is not created. Root, internal and download directories are
 * cached in static fields after the first call.
 */
package com.bytedance.pangle.runtime;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.bytedance.pangle.ConfigPathBuilder;
import com.bytedance.pangle.GlobalParam;
import com.bytedance.pangle.Zeus;
import com.bytedance.pangle.install.InstallPaths;
import com.bytedance.pangle.util.ApiLevelUtils;

import util2.StringDecoder;

import java.io.File;

public final class PluginPathManager {

    private static File rootDir;
    private static File downloadDir;
    private static File pluginDir;

    /**
     * Creates any missing parent directories but ignores the result of mkdirs, so a path is
     * returned even when creation failed; a null dir gives null.
     */
    private static String ensureDirAndGetPath(File dir) {
        if (dir != null) {
            if (!dir.exists()) {
                dir.mkdirs();
            }
            return dir.getPath();
        }
        return null;
    }

    public static String getInternalDir() {
        Context context = Zeus.getAppApplication();
        // Built once and cached; later calls only repeat the existence check and mkdirs.
        if (pluginDir == null) {
            pluginDir = new File(context.getFilesDir(), new StringBuilder(StringDecoder.decode("", "")).append(ConfigPathBuilder.internalDirName).toString());
        }
        return ensureDirAndGetPath(pluginDir);
    }

    public static String getExternalDir() {
        Context context = Zeus.getAppApplication();
        try {
            // Returns null when the storage state differs from the decoded expected value, when
            // the external directory is unavailable, or when any step throws.
            if (StringDecoder.decode("", "").equals(Environment.getExternalStorageState())) {
                File externalFilesDir = context.getExternalFilesDir(new StringBuilder(StringDecoder.decode("", "")).append(ConfigPathBuilder.downloadDirName).toString());
                if (externalFilesDir != null) {
                    return ensureDirAndGetPath(externalFilesDir);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static void initRootDir() {
        if (rootDir == null) {
            rootDir = new File(Zeus.getAppApplication().getFilesDir(), new StringBuilder(StringDecoder.decode("", "")).append(ConfigPathBuilder.pluginRootDirName).toString());
            ensureDirAndGetPath(rootDir);
        }
    }

    public static String getPluginOdexDir(String multiProcessMode, int versionCode) {
        // Only the directories up to the last segment are created here; the extra child added by
        // the outer File is part of the returned path but not made on disk, and getPluginDexDir
        // behaves the same way.
        return new File(getPathFromSegments(multiProcessMode, StringDecoder.decode("", "") + versionCode, StringDecoder.decode("", ""), StringDecoder.decode("", "")), StringDecoder.decode("", "")).getPath();
    }

    public static String getPluginLibPath(String multiProcessMode, int versionCode) {
        return new File(getPathFromSegments(multiProcessMode, StringDecoder.decode("", "") + versionCode, StringDecoder.decode("", ""))).getPath();
    }

    public static String getPluginOptDir(String multiProcessMode, int versionCode) {
        return new File(getPathFromSegments(multiProcessMode, StringDecoder.decode("", "") + versionCode, StringDecoder.decode("", ""), StringDecoder.decode("", ""))).getPath();
    }

    public static String getPluginAbiDir(String multiProcessMode, int versionCode) {
        // With ABI sub-directories enabled the path gains extra decoded names ending in
        // InstallPaths.getAbiDirName(); otherwise it stops one decoded level below the version
        // segment.
        if (ApiLevelUtils.useAbiSubDir()) {
            return getPathFromSegments(multiProcessMode, StringDecoder.decode("", "") + versionCode, StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), InstallPaths.getAbiDirName());
        }
        return getPathFromSegments(multiProcessMode, StringDecoder.decode("", "") + versionCode, StringDecoder.decode("", ""));
    }

    /**
     * Null or empty segments are skipped, so getPluginApkDir(null, 3) yields the root followed by
     * the version segment and the remaining non-empty segments, with no process-mode level; with
     * no segments the root itself is returned.
     */
    private static String getPathFromSegments(String... segments) {
        initRootDir();
        File file = rootDir;
        if (segments.length > 0) {
            for (String value : segments) {
                if (!TextUtils.isEmpty(value)) {
                    file = new File(file, value);
                }
            }
        }

        return ensureDirAndGetPath(file);
    }

    public static String getPluginApkDir(String multiProcessMode, int versionCode) {
        return getPathFromSegments(multiProcessMode, StringDecoder.decode("", "") + versionCode, StringDecoder.decode("", ""));
    }

    public static String getPluginDexDir(String multiProcessMode, int versionCode) {
        return new File(getPathFromSegments(multiProcessMode, StringDecoder.decode("", "") + versionCode, StringDecoder.decode("", "")), StringDecoder.decode("", "")).getPath();
    }

    public static String getPluginAbiLibDir(String multiProcessMode, int versionCode) {
        if (ApiLevelUtils.useAbiSubDir()) {
            return getPathFromSegments(multiProcessMode, StringDecoder.decode("", "") + versionCode, StringDecoder.decode("", ""), StringDecoder.decode("", ""), InstallPaths.getAbiDirName());
        }
        return getPathFromSegments(multiProcessMode, StringDecoder.decode("", "") + versionCode, StringDecoder.decode("", ""));
    }

    public static String getDownloadDir() {
        Context context = Zeus.getAppApplication();
        if (downloadDir == null) {
            // A directory from GlobalParam takes precedence; only when it is null is a default
            // under the files directory used, and whichever is chosen is kept for later calls.
            File dir = GlobalParam.getInstance().getDownloadDir();
            downloadDir = dir == null ? new File(context.getFilesDir(), new StringBuilder(StringDecoder.decode("", "")).append(ConfigPathBuilder.downloadDirName).toString()) : dir;
        }
        return ensureDirAndGetPath(downloadDir);
    }

    // Builds the path without creating the directories
    public static String getPluginPath(String multiProcessMode, int versionCode) {
        initRootDir();
        // This local shadows the static pluginDir field, so the cached internal directory is
        // untouched.
        File pluginDir = rootDir;
        String[] segments = new String[2];
        segments[0] = multiProcessMode;
        segments[1] = StringDecoder.decode("", "") + versionCode;
        for (String value : segments) {
            if (!TextUtils.isEmpty(value)) {
                pluginDir = new File(pluginDir, value);
            }
        }
        if (pluginDir != null) {
            return pluginDir.getPath();
        }
        return null;
    }

    public static String getPathForName(String name) {
        return getPathFromSegments(name);
    }

    public static String getPluginRootDir(String multiProcessMode, int versionCode) {
        return getPathFromSegments(multiProcessMode, StringDecoder.decode("", "") + versionCode, StringDecoder.decode("", ""));
    }

}

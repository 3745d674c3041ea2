/*
 * Optimizes a plugin's dex file by running an external compile command through CommandRunner, then
 * renames the command's outputs. The command writes to a prefixed, normalized name in the ABI
 * library directory. After a successful run, the main output and its companion file are renamed to
 * the sanitized name, and the moved main file is checked with InstallPaths.isValidDexFile.
 */
package com.bytedance.pangle.install;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.constraintlayout.core.a_2;

import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.runtime.PluginPathManager;

import app.TextBuilder;
import util2.StringDecoder;

import java.io.File;

/// Runs the external optimizing command for a plugin's dex file and renames
/// its output into the plugin's ABI library directory.
public final class DexFileMover implements DexOptManager.DexOptStrategy {

    @Override
    public final boolean optimize(String pluginName, int version) {
        boolean ret;
        String dexFile = PluginPathManager.getPluginDexDir(pluginName, version);
        ZeusLogger.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + dexFile);
        String libInstallPath = PluginPathManager.getPluginAbiLibDir(pluginName, version);
        String realFile = TextBuilder.create(libInstallPath)
                .append(File.separator)
                .append(StringDecoder.decode("", ""))
                .append(InstallPaths.normalizeFileName(dexFile)).toString();
        String moveDstPath = a_2.a(libInstallPath, File.separator)
                .append(InstallPaths.sanitizeFileName(dexFile)).toString();
        // If the command fails or throws, the method returns false without touching any files.
        if (runDex2oat(dexFile, realFile)) {

            File target = new File(realFile);
            if (target.exists()) {
                // The renameTo result is not checked; the validity check below decides the return
                // value.
                target.renameTo(new File(moveDstPath));
            }

            String realOatSuffix;
            // The companion file's suffix depends on the API level, matching the O split
            // InstallPaths uses when naming files.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                realOatSuffix = StringDecoder.decode("", "");
            } else {
                realOatSuffix = StringDecoder.decode("", "");
            }

            File oat = new File(realFile.replace(realOatSuffix, StringDecoder.decode("", "")));
            if (oat.exists()) {
                oat.renameTo(new File(moveDstPath.replace(realOatSuffix, StringDecoder.decode("", ""))));
            }

            // check that the moved output is valid.
            ret = InstallPaths.isValidDexFile(moveDstPath);
            ZeusLogger.i(StringDecoder.decode("", ""), StringDecoder.decode("", "") + ret);
        } else {
            ret = false;
        }

        return ret;
    }

    private static boolean runDex2oat(@NonNull String dexPath, @NonNull String oatPath) {
        boolean ret;

        try {
            // MODE_SECONDARY selects this path's mode flag in buildCommand; any exception while
            // building or running the command counts as failure.
            String[] args = InstallPaths.buildCommand(dexPath, oatPath, InstallPaths.MODE_SECONDARY);
            ret = CommandRunner.runCommand(args);
        } catch (Exception e) {
            ret = false;
        }

        return ret;
    }
}

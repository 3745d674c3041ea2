/*
 * Optimizes a plugin by loading each of its dex files through the platform DexFile API, which
 * writes the optimized output into the plugin's ABI library directory. optimize splits the path
 * list from MessageBuilder and derives one output path per dex. It reports success only if every
 * load succeeds.
 */
package com.bytedance.pangle.install;

import androidx.annotation.NonNull;

import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.runtime.PluginPathManager;

import app.TextBuilder;
import util2.StringDecoder;

import dalvik.system.DexFile;

import java.io.File;
import java.io.IOException;

/// A dex optimization strategy that loads each dex file of a plugin with
/// {@link DexFile#loadDex} and writes the output into the plugin's ABI library directory.
public final class DexFileChecker implements DexOptManager.DexOptStrategy {

    @Override
    public final boolean optimize(String pluginName, int version) {
        boolean ret = false;

        String dexFiles = MessageBuilder.build(pluginName, version);
        String libInstallPath = PluginPathManager.getPluginAbiLibDir(pluginName, version);

        String[] dexPaths = dexFiles.split(StringDecoder.decode("", ""));

        ZeusLogger.i(StringDecoder.decode("", ""), StringDecoder.decode("", "") + dexFiles);
        long started = System.currentTimeMillis();
            // The loop stops at the first failure, so ret ends false even if earlier files loaded;
            // the elapsed time is still logged.
            for (String dexPath : dexPaths) {
                // Output goes to the ABI library directory plus the sanitized file name, the same
                // location allFilesExistIn checks.
                String optPath = TextBuilder.create(libInstallPath).append(File.separator).append(InstallPaths.sanitizeFileName(dexPath)).toString();
                if (!tryLoadDex(dexPath, optPath)) {
                    ret = false;
                    break;
                } else {
                    ZeusLogger.i(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    ret = true;
                }
            }
        ZeusLogger.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + (System.currentTimeMillis() - started) + StringDecoder.decode("", "") + ret);
        return ret;
    }

    private static boolean tryLoadDex(@NonNull String dexPath, @NonNull String optPath) {
        try {
            // Flag 0 requests default loading. Only IOException becomes false; other runtime
            // exceptions reach the caller.
            DexFile.loadDex(dexPath, optPath, 0);
        } catch (IOException e) {
            return false;
        }
        return true;
    }
}

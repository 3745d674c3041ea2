/*
 * Shared helpers for the install step. They give access to the pending-optimization preferences,
 * derive optimized output file names, assemble the external compile command, and check that
 * optimized files exist and are valid. The name helpers pick a target suffix based on whether the
 * device runs O or later, so the code that writes files and the code that checks them agree on
 * names.
 */
package com.bytedance.pangle.install;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.bytedance.pangle.util.ApiLevelUtils;
import com.bytedance.pangle.util.MethodUtils;

import androidx.concurrent.futures.a_2;

import app.TextBuilder;
import util2.StringDecoder;

import java.io.File;
import java.util.ArrayList;

public final class InstallPaths {
    /**
     * Modes accepted by buildCommand; each adds a different mode flag, and any other value adds
     * none.
     */
    public static int MODE_PRIMARY = 1;
    public static int MODE_SECONDARY = 2;

    public static SharedPreferences getPreferences(Context context) {
        // Mode 0 is private access; going through the application context means any context
        // reaches the same file.
        return context.getApplicationContext().getSharedPreferences(StringDecoder.decode("", ""), 0);
    }

    public static String normalizeFileName(String srcPath) {
        // The path must contain the separator; otherwise lastIndexOf gives -1 and substring
        // throws.
        String suffix = srcPath.substring(srcPath.lastIndexOf(StringDecoder.decode("", "")));
        String desSuffix;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            desSuffix = StringDecoder.decode("", "");
        } else {
            desSuffix = StringDecoder.decode("", "");
        }

        // The first matching suffix is returned on its own, the next two map to just the target
        // suffix, and any other suffix gets the target suffix appended to the whole path.
        if (StringDecoder.decode("", "").equals(suffix)) {
            return suffix;
        }

        if (StringDecoder.decode("", "").equals(suffix) || StringDecoder.decode("", "").equals(suffix)) {
            return desSuffix;
        } else {
            return a_2.a(srcPath, desSuffix);
        }
    }

    public static String[] buildCommand(String srcPath, String dstPath, int mode) {
        ArrayList<String> list = new ArrayList<String>();
        list.add(StringDecoder.decode("", ""));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            list.add(StringDecoder.decode("", ""));
            list.add(StringDecoder.decode("", ""));
            list.add(StringDecoder.decode("", ""));
            list.add(StringDecoder.decode("", ""));
        }

        // If getBuildProperty returned null, this argument ends with the text "null".
        list.add(StringDecoder.decode("", "") + getBuildProperty());

        if (mode == MODE_PRIMARY) {
            if (ApiLevelUtils.useAlternateDex2oatFlag()) {
                list.add(StringDecoder.decode("", ""));
            } else {
                list.add(StringDecoder.decode("", ""));
            }
        } else if (mode == MODE_SECONDARY) {
            list.add(StringDecoder.decode("", ""));
        }
        list.add(StringDecoder.decode("", "") + srcPath);
        list.add(StringDecoder.decode("", "") + dstPath);
        return list.toArray(new String[list.size()]);
    }

    public static String getBuildProperty() {
        String cpuAbi = null;
        try {
            // Loads a class and calls a no-argument static method on it by reflection; any failure
            // is printed and leaves the result null.
            Class<?> antiConfusion = Class.forName(StringDecoder.decode("", ""));
            cpuAbi = (String) MethodUtils.invokeStaticMethod(antiConfusion, StringDecoder.decode("", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cpuAbi;
    }

    public static String sanitizeFileName(String aSourcePath) {
        // If the separator is absent, lastIndexOf gives -1, and the +1 keeps the whole string as
        // the name.
        String name = aSourcePath.substring( aSourcePath.lastIndexOf(StringDecoder.decode("", "")) + 1 );
        String suffix = name.substring(name.lastIndexOf(StringDecoder.decode("", "")));

        String desSuffix;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            desSuffix = StringDecoder.decode("", "");
        } else {
            desSuffix = StringDecoder.decode("", "");
        }

        if (StringDecoder.decode("", "").equals(suffix)) {
            return name;
        }

        if (StringDecoder.decode("", "").equals(suffix) || StringDecoder.decode("", "").equals(suffix)) {
            // replace swaps every occurrence of the suffix text in the name, not only the trailing
            // one.
            return name.replace(suffix, desSuffix);
        } else {
            return a_2.a(name, desSuffix);
        }
    }

    public static boolean execDexOpt(String srcPath, String dstPath) {
        String[] args = buildCommand(srcPath, dstPath, MODE_PRIMARY);
        return CommandRunner.runCommand(args);
    }

    public static boolean isValidDexFile(String... dexPaths) {
        // The loop body runs once and examines only dexPaths[0]; an empty argument list throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i <= 0; i++) {
            String dexPath = dexPaths[0];
            File f = new File(dexPath);
            if (!f.exists() || !OatFileChecker.isValid(f)) {
                return false;
            }
        }
        return true;
    }

    public static boolean allFilesExistIn(String folder, String... files) {
        // An empty list returns true; each name is looked up in the folder under its sanitized
        // form.
        for (String file : files) {
            String optimizedFilePath = TextBuilder.create(folder).append(File.separator).append(sanitizeFileName(file)).toString();
            File optimizedFile = new File(optimizedFilePath);
            if (!optimizedFile.exists()) {
                return false;
            }
        }
        return true;
    }

    public static String getAbiDirName() {
        // For example, "arm64-v8a" gives "arm64", "armeabi-v7a" gives "arm", and "x86_64" comes
        // back unchanged; no reported ABI gives an empty string.
        String abi = Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : "";
        if (abi.startsWith("arm64")) {
            return "arm64";
        }
        if (abi.startsWith("armeabi")) {
            return "arm";
        }
        return abi;
    }
}

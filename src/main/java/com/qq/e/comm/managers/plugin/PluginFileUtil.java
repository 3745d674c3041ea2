/*
 * Finds plugin files in app-private directories and moves, copies or writes them. Every file
 * getter passes pluginDirName to Context.getDir with mode 0 (private). copyOrMoveFile tries a
 * rename first and falls back to a streamed copy through copyStreamToFile. For jar files it then
 * calls setReadOnlyIfNeeded, which marks files read-only only on Android 14 or later when the app
 * also targets API 34 or later. closeQuietly handles stream cleanup throughout.
 */
package com.qq.e.comm.managers.plugin;

import android.content.Context;
import android.os.Build;

import com.qq.e.comm.util.GDTLogger;

import util2.StringDecoder;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;

class PluginFileUtil {
    /**
     * Both directory names are looked up once, when the class loads.
     */
    public static String pluginDirName = PluginStrings.get(StringDecoder.decode("", ""));
    public static String tempDirName = PluginStrings.get(StringDecoder.decode("", ""));

    /**
     * Context.getDir creates the directory if needed. The file getters never check for or create
     * the file itself.
     */
    public static File getPrimaryPluginFile(Context context) {
        return new File(context.getDir(pluginDirName, 0), StringDecoder.decode("", ""));
    }

    public static File getBackupPluginFile(Context context) {
        return new File(context.getDir(pluginDirName, 0), StringDecoder.decode("", ""));
    }

    public static File getTempPluginFile(Context context) {
        return new File(context.getDir(pluginDirName, 0), StringDecoder.decode("", ""));
    }

    public static File getConfigPluginFile(Context context) {
        return new File(context.getDir(pluginDirName, 0), StringDecoder.decode("", ""));
    }

    public static File getLockPluginFile(Context context) {
        return new File(context.getDir(pluginDirName, 0), StringDecoder.decode("", ""));
    }

    public static String getDefaultName() {
        return StringDecoder.decode("", "");
    }

    /**
     * Returns false for a null or missing source. A successful rename moves the file, while the
     * copy fallback leaves the source in place.
     */
    public static boolean copyOrMoveFile(File from, File to, Context context, boolean isJar) {
        if (from != null && from.exists()) {
            boolean success = from.renameTo(to);
            // fall back to copying when the rename fails
            if (!success) {
                try {
                    // copyStreamToFile closes the new input stream itself. Any failure it rethrows
                    // is turned into false here.
                    boolean copied = copyStreamToFile(new FileInputStream(from), to);
                    if (isJar) {
                        // For a jar, a copy that cannot then be made read-only counts as failure.
                        return copied && setReadOnlyIfNeeded(to, context);
                    }
                    return copied;
                } catch (Throwable e) {
                    return false;
                }
            } else {
                return isJar ? setReadOnlyIfNeeded(to, context) : true;
            }
        } else {
            return false;
        }
    }

    public static File getTempDir(Context context) {
        return context.getDir(tempDirName, 0);
    }

    /**
     * Returns true without touching the file when the OS or target SDK is below API 34 or the app
     * info is unavailable. Otherwise it returns whether setReadOnly succeeded, since Android 14
     * rejects writable dynamically loaded code for apps targeting API 34 or later.
     */
    public static boolean setReadOnlyIfNeeded(File file, Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && context != null && context.getApplicationInfo() != null && context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE ? file.setReadOnly() : true;
    }

    /**
     * A null file throws IOException. Missing parent directories are created, and the result of
     * mkdirs is not checked.
     */
    public static void writeStringToFile(String string, File file) throws IOException {
        if (file == null) {
            throw new IOException(StringDecoder.decode("",
                    ""));
        } else {
            File parentFile = file.getParentFile();
            if (parentFile != null && !parentFile.exists()) {
                parentFile.mkdirs();
            }

            OutputStreamWriter fos = null;

            try {
                fos = new OutputStreamWriter(new FileOutputStream(file), StringDecoder.decode("", ""));
                fos.write(string);
            } finally {
                // Closing the writer flushes the encoded text, and any exception from that close
                // is swallowed.
                PluginFileUtil.closeQuietly(fos);
            }

        }
    }

    /**
     * Takes ownership of inputStream and closes it on every path once it is non-null. Returns
     * false for null arguments or an uncreatable parent directory, and true after the stream is
     * drained.
     */
    public static boolean copyStreamToFile(InputStream inputStream, File file) throws Throwable {
        if (inputStream == null || file == null) {
            return false;
        }
        FileOutputStream fileOutputStream = null;
        try {
            try {
                File parentFile = file.getParentFile();
                if (parentFile != null && !parentFile.exists() && !parentFile.mkdirs()) {
                    GDTLogger.e(StringDecoder.decode("", "") + parentFile.getAbsolutePath());
                    closeQuietly(inputStream);
                    closeQuietly(null);
                    return false;
                }
                // A jar left read-only by an earlier install would otherwise make the
                // FileOutputStream constructor fail.
                if (!file.canWrite()) {
                    file.setWritable(true);
                }
                fileOutputStream = new FileOutputStream(file);
                byte[] buffer = new byte[16384];
                while (true) {
                    int read = inputStream.read(buffer);
                    // A read of 0 or -1 ends the copy.
                    if (read > 0) {
                        fileOutputStream.write(buffer, 0, read);
                    } else {
                        closeQuietly(inputStream);
                        closeQuietly(fileOutputStream);
                        return true;
                    }
                }
            } catch (Throwable e) {
                GDTLogger.e(StringDecoder.decode("",
                        ""), e);
                // Errors are logged and rethrown so callers such as copyOrMoveFile can decide the
                // outcome.
                throw e;
            }
        } finally {
            closeQuietly(inputStream);
            closeQuietly(fileOutputStream);
        }
    }

    /**
     * Null is ignored and any exception from close is discarded, so calling this twice on the same
     * stream does no harm.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
                return;
            } catch (Exception ex) {

            }
        }
    }
}

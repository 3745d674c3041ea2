/*
 * Builds file paths under an app-private web cache directory, creates that directory and a cache
 * file, extracts zip archives into a target directory, and pulls a query parameter or a trimmed
 * file name out of URLs. Every path helper goes through getWebCacheDir, which goes through
 * getBaseFilesDir, so calling any of them also creates the cache directory on disk if it is
 * missing. The URL helpers catch every Throwable, log it and return an empty string instead of
 * throwing.
 */
package com.kwad.sdk.core.webview.files;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.crash.utils.IoUtils;
import util2.StringDecoder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class WebCacheUtils {

    /**
     * Returns the same path that getResourceEntryPath builds for the same arguments.
     */
    public static String getResourcePath(Context context, String entryPath) {
        String webCacheDir = getWebCacheDir(context);
        return TextUtils.isEmpty(webCacheDir) ? null : webCacheDir + File.separator + entryPath;
    }

    /**
     * Appends a decoded suffix straight after entryPath, with no separator in between.
     */
    public static String getResourceIndexPath(Context context, String entryPath) {
        String webCacheDir = getWebCacheDir(context);
        return TextUtils.isEmpty(webCacheDir) ? null : webCacheDir + File.separator + entryPath + StringDecoder.decode("", "");
    }

    public static String getResourceEntryPath(Context context, String entryPath) {
        String webCacheDir = getWebCacheDir(context);
        return TextUtils.isEmpty(webCacheDir) ? null : webCacheDir + File.separator + entryPath;
    }

    /**
     * Unlike getResourceIndexPath, this puts a separator between entryPath and the decoded name,
     * so the name sits inside the entryPath directory.
     */
    public static String getResourceDirPath(Context context, String entryPath) {
        String webCacheDir = getWebCacheDir(context);
        return TextUtils.isEmpty(webCacheDir) ? null : webCacheDir + File.separator + entryPath + File.separator + StringDecoder.decode("", "");
    }

    /**
     * Falls back to a path built from the package name when the context reports no files
     * directory.
     */
    private static File getBaseFilesDir(Context context) {
        File filesDir = context.getFilesDir();
        if (filesDir == null) {
            String packageName = context.getPackageName();
            filesDir = new File(StringDecoder.decode("", "") + packageName + StringDecoder.decode("", ""));
        }
        return filesDir;
    }

    /**
     * Creating the directory here, and ignoring the mkdirs result, means callers get a path
     * whether or not creation succeeded.
     */
    private static String getWebCacheDir(Context context) {
        File baseFilesDir = getBaseFilesDir(context);
        String str = baseFilesDir + File.separator + StringDecoder.decode("", "");
        File file = new File(str);
        if (!file.exists()) {
            file.mkdirs();
        }
        return str;
    }

    /**
     * Returns the existing file if present, otherwise creates an empty one, and returns null only
     * when the directory path is empty.
     */
    public static File createCacheFile(Context context) throws IOException {
        String webCacheDir = getWebCacheDir(context);
        if (TextUtils.isEmpty(webCacheDir)) {
            return null;
        }
        ensureDirectory(webCacheDir);
        File file = new File(webCacheDir, StringDecoder.decode("", ""));
        if (!file.exists()) {
            file.createNewFile();
        }
        return file;
    }

    /**
     * Entries are extracted in archive order, each file copied in 1024-byte chunks, and the zip
     * stream is closed after the loop.
     */
    public static void unzip(Context context, String str, String str2) throws IOException {
        ZipInputStream zipInputStream = new ZipInputStream(new FileInputStream(str));
        while (true) {
            ZipEntry nextEntry = zipInputStream.getNextEntry();
            if (nextEntry == null) {
                break;
            }
            String name = nextEntry.getName();
            // Stop at entries that resolve outside the target directory
            String targetDir = new File(str2).getCanonicalPath();
            String entryPath = new File(str2, name).getCanonicalPath();
            // For a target of /x, an entry "../y" resolves to /y, which neither equals /x nor
            // starts with "/x/", so extraction ends there and later entries are not written.
            if (!entryPath.equals(targetDir) && !entryPath.startsWith(targetDir + File.separator)) {
                break;
            }
            if (nextEntry.isDirectory()) {
                // A directory entry such as "a/b/" loses its last character and becomes "a/b"
                // before mkdirs.
                if (!name.contains(StringDecoder.decode("", ""))) {
                    new File(str2 + File.separator + name.substring(0, name.length() - 1)).mkdirs();
                }
            } else {
                File file = new File(str2 + File.separator + name);
                if (!file.exists()) {
                    file.getParentFile().mkdirs();
                    file.createNewFile();
                }
                // Opening the stream truncates an existing file, so repeated extraction overwrites
                // earlier content.
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                byte[] bArr = new byte[1024];
                while (true) {
                    int read = zipInputStream.read(bArr);
                    if (read == -1) {
                        break;
                    }
                    fileOutputStream.write(bArr, 0, read);
                    fileOutputStream.flush();
                }
                IoUtils.closeQuietly(fileOutputStream);
            }
        }
        IoUtils.closeQuietly(zipInputStream);
    }

    public static String getUrlQueryParam(String str) {
        String str2 = "";
        try {
            // Uri.getQueryParameter yields null when the parameter is absent, so the result can be
            // null, not only empty.
            str2 = Uri.parse(str).getQueryParameter(StringDecoder.decode("", ""));
            return str2;
        } catch (Throwable th) {
            Logger.e(StringDecoder.decode("", ""), StringDecoder.decode("", "") + str);
            return str2;
        }
    }

    /**
     * Takes the last path segment and returns the part before the first occurrence of a decoded
     * marker, or an empty string when there is no segment, the marker is absent, or parsing fails.
     */
    public static String getFileNameFromUrl(String str) {
        String str2 = "";
        try {
            List<String> pathSegments = Uri.parse(str).getPathSegments();
            String str3 = null;
            if (pathSegments != null && pathSegments.size() > 0) {
                str3 = pathSegments.get(pathSegments.size() - 1);
            }
            if (!TextUtils.isEmpty(str3) && str3.contains(StringDecoder.decode("", ""))) {
                return str3.substring(0, str3.indexOf(StringDecoder.decode("", "")));
            }
            return "";
        } catch (Throwable th) {
            Logger.e(StringDecoder.decode("", ""), StringDecoder.decode("", "") + str);
            return str2;
        }
    }

    /**
     * Reports true for any path that already exists, even if it is a file rather than a directory.
     */
    private static boolean ensureDirectory(String str) {
        File file = new File(str);
        if (!file.exists()) {
            return file.mkdirs();
        }
        return true;
    }
}

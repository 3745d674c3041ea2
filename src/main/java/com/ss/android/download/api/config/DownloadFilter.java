/*
 * One void callback taking a name, a package name, the file and an untyped info object.
 */
package com.ss.android.download.api.config;

import java.io.File;

/**
 * Renames a downloaded file when the host wants it.
 */
public interface DownloadFilter {
    void rename(String name, String packageName, File file, Object info);
}

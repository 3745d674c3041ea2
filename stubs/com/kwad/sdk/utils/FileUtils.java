/* Stand-in for com.kwad.sdk.utils.FileUtils of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.utils;

public class FileUtils {
    public static boolean isFileExists(java.io.File p0) { return false; }
    public static java.io.BufferedInputStream openInputStream(java.lang.Object p0) { return null; }
}

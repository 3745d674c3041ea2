/* Stand-in for the Kuaishou ad SDK's file helpers (outside code). */
package com.kwad.sdk.utils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class FileUtils {
    public static boolean isFileExists(File file) {
        return file != null && file.isFile();
    }

    public static BufferedInputStream openInputStream(String path) {
        try {
            return new BufferedInputStream(new FileInputStream(path));
        } catch (IOException | NullPointerException e) {
            return null;
        }
    }
}

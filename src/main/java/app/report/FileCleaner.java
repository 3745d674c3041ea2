/*
 * Deletes one file whose path is the directory, the platform separator, the file name and a
 * decoded suffix, in that order; a null or empty directory makes the call do nothing.
 */
package app.report;

import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;

import util2.StringDecoder;

public class FileCleaner {

    public final ArrayList<String> pendingFiles = new ArrayList<>();

    public final void deleteFile(String dirPath, String fileName) {
        if (TextUtils.isEmpty(dirPath)) {
            return;
        }

        String path = TextHelper.newStringBuilder(dirPath).append(File.separator).append(fileName).append(StringDecoder.decode("", "")).toString();
        File file = new File(path);

        if (file.exists()) {
            file.delete();
        }
    }
}

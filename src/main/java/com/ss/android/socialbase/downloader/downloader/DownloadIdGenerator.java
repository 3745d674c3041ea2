/*
 * A one-method contract; each implementation decides how the two strings become an int.
 */
package com.ss.android.socialbase.downloader.downloader;

/** Makes the id of a download from its url and save path. */
public interface DownloadIdGenerator {
    int generateId(String url, String savePath);
}

/*
 * Maps an authority and a file path to a content URI through which the file can be shared.
 */
package com.ss.android.socialbase.downloader.depend;

import android.net.Uri;

/** The host's provider of content URIs for downloaded files (a FileProvider). */
public interface IDownloadFileUriProvider {
    Uri getUriForFile(String authority, String path);
}

/*
 * Maps a download id, a provider authority and a file path to the content URI to expose.
 */
package com.ss.android.socialbase.appdownloader.depend;

import android.net.Uri;

/** The host's content URI for a downloaded file, used in the install intent. */
public interface AppFileUriProvider {
    Uri getUriForFile(int downloadId, String authority, String path);
}

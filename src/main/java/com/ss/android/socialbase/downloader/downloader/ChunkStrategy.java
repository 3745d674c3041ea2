/*
 * DownloadExecutors.getChunkStrategy returns the default, which is based on size bands.
 */
package com.ss.android.socialbase.downloader.downloader;

/** How many chunks a file of that length is downloaded in. */
public interface ChunkStrategy {
    int getChunkCount(long totalBytes);
}

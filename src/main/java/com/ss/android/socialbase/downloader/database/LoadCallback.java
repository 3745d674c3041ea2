/*
 * A no-argument signal; the loaded data stays in the cache.
 */
package com.ss.android.socialbase.downloader.database;

/** Told when the database has loaded its downloads into the cache. */
public interface LoadCallback {
    void onLoaded();
}

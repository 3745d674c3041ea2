/*
 * InsufficientSpaceHandler's default cleanSpace calls it when the handler reports space ready.
 */
package com.ss.android.socialbase.downloader.depend;

/** Told when the host has freed disk space for a download that lacked it. */
public abstract class SpaceCallback {
    public abstract void onSpaceReleased();
}

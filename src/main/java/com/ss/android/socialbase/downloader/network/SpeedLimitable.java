/*
 * A connection type implements it to accept a throttle value.
 */
package com.ss.android.socialbase.downloader.network;

/** A connection whose reading speed can be throttled (bytes a second). */
public interface SpeedLimitable {
    void setSpeedLimit(long bytesPerSecond);
}

/*
 * Speed from the last recorded point; calcSpeed doesn't update that point, so callers must call
 * record separately.
 */
package com.ss.android.socialbase.downloader.util;

/** Keeps the last (bytes, time) record and computes the speed since it, in bytes a second. */
public class SpeedCalculator {
    private long lastBytes = -1;
    private long lastTime;

    public synchronized void record(long bytes, long timeMillis) {
        lastBytes = bytes;
        lastTime = timeMillis;
    }

    public synchronized long calcSpeed(long bytes, long timeMillis) {
        if (lastBytes < 0 || timeMillis <= lastTime) {
            return 0;
        }
        // record(1000, 0) then calcSpeed(3000, 500) gives 2000*1000/500 = 4000.
        return (bytes - lastBytes) * 1000 / (timeMillis - lastTime);
    }
}

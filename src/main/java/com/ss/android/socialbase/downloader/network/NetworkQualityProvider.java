/*
 * Keeps one smoothed speed, -1 until the first sample, shared by all callers under the instance
 * lock.
 */
package com.ss.android.socialbase.downloader.network;

/** Rates the network from the download speeds it is told of (bytes a second, smoothed). */
public final class NetworkQualityProvider {
    private static final NetworkQualityProvider INSTANCE = new NetworkQualityProvider();
    private double averageSpeed = -1;

    public static NetworkQualityProvider getInstance() {
        return INSTANCE;
    }

    public synchronized void addSample(long bytes, long millis) {
        // Samples with no bytes or no time are dropped, so they never pull the average down.
        if (bytes <= 0 || millis <= 0) {
            return;
        }
        double speed = bytes * 1000.0 / millis;
        // The first sample is taken as is, and each later one counts for 30%. Example: 100 KiB in
        // 1000 ms gives 102400 B/s (POOR); then 1 MiB in 1000 ms gives 71680 + 314572.8 = 386252.8
        // B/s (MODERATE).
        averageSpeed = averageSpeed < 0 ? speed : averageSpeed * 0.7 + speed * 0.3;
    }

    public synchronized NetworkQuality getCurrentQuality() {
        if (averageSpeed < 0) {
            return NetworkQuality.UNKNOWN;
        }
        // Bands in bytes a second: POOR below 153600, MODERATE below 563200, GOOD below 2048000.
        if (averageSpeed < 150 * 1024) {
            return NetworkQuality.POOR;
        }
        if (averageSpeed < 550 * 1024) {
            return NetworkQuality.MODERATE;
        }
        if (averageSpeed < 2000 * 1024) {
            return NetworkQuality.GOOD;
        }
        return NetworkQuality.EXCELLENT;
    }
}

/*
 * Ordered from no data to the fastest band; NetworkQualityProvider picks the value.
 */
package com.ss.android.socialbase.downloader.network;

/** How good the network looks from the recent download speed. */
public enum NetworkQuality {
    UNKNOWN, POOR, MODERATE, GOOD, EXCELLENT
}

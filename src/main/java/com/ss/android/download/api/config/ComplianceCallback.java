/*
 * Two callbacks: onGranted carries nothing, and onDenied carries only a reason string.
 */
package com.ss.android.download.api.config;

/**
 * The answer of a permission or compliance check: granted, or denied with the reason.
 */
public interface ComplianceCallback {
    void onGranted();

    void onDenied(String reason);
}

/*
 * Two separate boolean queries, isEnabled and isEventDisabled, with no shared state here.
 */
package com.ss.android.download.api.config;

/**
 * Says whether event reporting is on.
 */
public interface IdKeyProvider {
    boolean isEnabled();

    boolean isEventDisabled();
}

/*
 * A single void method with no arguments, so an implementation reports nothing back.
 */
package com.ss.android.download.api.config;

/**
 * The host's cleaner of its own caches, asked first when a download lacks space.
 */
public interface CacheCleanHandler {
    void cleanCache();
}

package com.ss.android.download.api.config;

/**
 * The host's handler of ad-app installs, handed to the download layer by the host.
 */
public interface AppContext {
}

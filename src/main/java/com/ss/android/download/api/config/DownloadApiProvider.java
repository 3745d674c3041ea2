/*
 * Lookup by string tag: hasTag answers whether a tag is present, and getApi returns that tag's
 * DownloadConfigurator.
 */
package com.ss.android.download.api.config;

import com.ss.android.download.api.DownloadConfigurator;

/**
 * The host's download APIs by tag.
 */
public interface DownloadApiProvider {
    boolean hasTag(String tag);

    DownloadConfigurator getApi(String tag);
}

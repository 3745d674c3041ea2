/*
 * Mutable public fields, of which the Builder fills only the package name; appId can only be
 * assigned directly on the built object.
 */
package com.ss.android.download.api.model;

/**
 * The default options of the download layer: the package it runs in and the host app's id.
 */
public class DownloadOptions {
    public String packageName;
    public String appId;

    public static class Builder {
        private final DownloadOptions options = new DownloadOptions();

        public Builder setPackageName(String packageName) {
            options.packageName = packageName;
            return this;
        }

        public DownloadOptions build() {
            return options;
        }
    }
}

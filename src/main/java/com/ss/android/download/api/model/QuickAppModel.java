/*
 * An immutable holder whose url is fixed by the constructor and may be null.
 */
package com.ss.android.download.api.model;

/**
 * The quick app of an ad: the url that opens it.
 */
public class QuickAppModel {
    private final String url;

    public QuickAppModel(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}

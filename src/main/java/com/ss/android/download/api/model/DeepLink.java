/*
 * The three urls are fixed by the constructor, while package name and id are attached afterwards
 * through setters.
 */
package com.ss.android.download.api.model;

/**
 * The deep link of an ad download: the url that opens the app, its web fallback and a backup url.
 */
public class DeepLink {
    private String openUrl;
    private String webUrl;
    private String backupUrl;
    private String packageName;
    private long id;

    /**
     * Any of the urls may be null; nothing here checks them.
     */
    public DeepLink(String openUrl, String webUrl, String backupUrl) {
        this.openUrl = openUrl;
        this.webUrl = webUrl;
        this.backupUrl = backupUrl;
    }

    public String getOpenUrl() {
        return openUrl;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}

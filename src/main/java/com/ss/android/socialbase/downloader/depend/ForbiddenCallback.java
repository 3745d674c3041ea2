/*
 * Hands the replacement urls from the host's handler to the waiting task through two volatile
 * fields.
 */
package com.ss.android.socialbase.downloader.depend;

import java.util.List;

/** Receives the urls that replace a forbidden one; the task waits until they are ready. */
public class ForbiddenCallback {
    private volatile List<String> urls;
    private volatile boolean resultReady;

    public void onUrlsReady(List<String> urls) {
        this.urls = urls;
        // urls is written before resultReady, so a thread that reads resultReady as true also sees
        // these urls, by volatile ordering.
        this.resultReady = true;
    }

    public boolean isResultReady() {
        return resultReady;
    }

    public List<String> getUrls() {
        return urls;
    }
}

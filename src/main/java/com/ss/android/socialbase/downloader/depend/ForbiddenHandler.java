/*
 * On true, the urls arrive later through the callback's onUrlsReady.
 */
package com.ss.android.socialbase.downloader.depend;

/** The host's handler of a download its server forbade (error 1047): true when it will give other urls. */
public interface ForbiddenHandler {
    boolean handleForbidden(ForbiddenCallback callback);
}

package com.ss.android.download.api.download;

/**
 * The controller of a download that is not an ad: the layer skips its ad events.
 */
public interface NonAdDownloadController extends DownloadController {
}

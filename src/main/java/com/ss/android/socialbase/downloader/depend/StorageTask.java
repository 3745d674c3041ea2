/*
 * Implementations get onSuccess with no data, or onFailed with the BaseException describing the
 * cause.
 */
package com.ss.android.socialbase.downloader.depend;

import com.ss.android.socialbase.downloader.exception.BaseException;

/** Told when the finished file has been moved into place, or why it could not be. */
public interface StorageTask {
    void onSuccess();

    void onFailed(BaseException e);
}

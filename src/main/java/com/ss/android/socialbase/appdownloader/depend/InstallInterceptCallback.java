/*
 * Resumes an intercepted install; the interceptor calls onContinue once it is done.
 */
package com.ss.android.socialbase.appdownloader.depend;

public interface InstallInterceptCallback {
    void onContinue();
}

/*
 * requestPermissions hands its answer to a ComplianceCallback. onRequestPermissionsResult takes
 * the activity's raw request code, permissions and grant results.
 */
package com.ss.android.download.api.config;

import android.app.Activity;

/**
 * Asks for the runtime permissions a download needs and hands their answer on.
 */
public interface DownloadSettings {
    void requestPermissions(Activity activity, String[] permissions, ComplianceCallback callback);

    void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults);
}

/*
 * Starts an activity meant to show settings for this app, and reports back through NotifyPrompt
 * when it returns. openSettings tries up to four intents in order: buildPackageIntent, then the
 * manufacturer-specific getManufacturerIntent, then getAppDetailsIntent, then getFallbackIntent.
 * It moves to the next one whenever starting the current one throws. Every start uses request code
 * 1000, and the intent builders take their context from getSafeContext.
 */
package com.ss.android.socialbase.appdownloader.view;

import android.app.Fragment;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.ss.android.socialbase.appdownloader.notification.NotifyPrompt;
import com.ss.android.socialbase.downloader.constants.MimeTypeConstants;
import com.ss.android.socialbase.downloader.downloader.DownloadExecutors;

import util2.StringDecoder;

public class InstallPermissionFragment extends Fragment {

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Neither requestCode nor resultCode is checked. The result dispatched is the current
        // notification state, so returning without changing anything still produces a result.
        if(NotifyPrompt.areNotificationsEnabled()){
            NotifyPrompt.dispatchResult(true);
        } else {
            NotifyPrompt.dispatchResult(false);
        }
    }

    public Intent getAppDetailsIntent() {
        Context context = getSafeContext();
        // A null return reaches startActivityForResult, and any Throwable there moves openSettings
        // on to the next candidate.
        if (context == null)return null;
        Uri uri = Uri.parse(StringDecoder.decode("", "") + context.getPackageName());
        return new Intent(StringDecoder.decode("", ""), uri);
    }

    public void openSettings() {
        // Try each settings intent in turn until one can be started
        try {
            startActivityForResult(buildPackageIntent(), 1000);
        } catch (Throwable e) {
            try {
                startActivityForResult(getManufacturerIntent(), 1000);
            } catch (Throwable e1) {
                try {
                    startActivityForResult(getAppDetailsIntent(), 1000);
                } catch (Throwable e2) {
                    // The last candidate is not wrapped, so a failure here propagates to whoever
                    // called openSettings.
                    startActivityForResult(getFallbackIntent(), 1000);
                }
            }
        }
    }

    private Intent buildPackageIntent() {
        Context context = getSafeContext();

        if (context == null)return null;
        Intent intent = new Intent(StringDecoder.decode("", ""));
        String pkg = context.getPackageName();
        // The same package name goes under three keys and the application's uid under two.
        intent.putExtra(StringDecoder.decode("", ""), pkg);
        intent.putExtra(StringDecoder.decode("", ""), pkg);
        intent.putExtra(StringDecoder.decode("", ""), pkg);
        int uid = context.getApplicationInfo().uid;
        intent.putExtra(StringDecoder.decode("", ""), uid);
        intent.putExtra(StringDecoder.decode("", ""), uid);
        return intent;
    }

    public static Intent getFallbackIntent() {
        return new Intent(StringDecoder.decode("", ""));
    }

    public Intent getManufacturerIntent() {
        Context context = getSafeContext();

        if (context == null)return null;
        String pkg = context.getPackageName();
        String manufacturer = Build.MANUFACTURER;

        // The manufacturer is lowercased and matched by substring. A missing manufacturer, or one
        // that matches no branch, falls through to the package-URI intent at the end.
        if (!TextUtils.isEmpty(manufacturer)) {
            manufacturer = manufacturer.toLowerCase();

            // Branches are tested in order, so a name containing more than one key is handled by
            // the earliest matching branch.
            if (manufacturer.contains(MimeTypeConstants.MANUFACTURER_NAME)) {
                Intent intent = new Intent();
                intent.putExtra(StringDecoder.decode("", ""), pkg);
                intent.setComponent(new ComponentName(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "")));
                return intent;
            } else if (manufacturer.contains(StringDecoder.decode("", ""))) {
                Intent intent = new Intent();
                intent.putExtra(StringDecoder.decode("", ""), pkg);

                // For this manufacturer, API level 25 and above targets a different component than
                // lower levels do.
                if (Build.VERSION.SDK_INT >= 25) {
                    intent.setComponent(
                            new ComponentName(
                                    StringDecoder.decode("", ""),
                                    StringDecoder.decode("", "")
                            )
                    );
                } else {
                    intent.setComponent(
                            new ComponentName(
                                    StringDecoder.decode("", ""),
                                    StringDecoder.decode("", "")));
                }

                return intent;
            } else if (manufacturer.contains(StringDecoder.decode("", ""))) {
                // This branch builds an intent only below API 25. From 25 on, it falls through to
                // the package-URI intent.
                if (Build.VERSION.SDK_INT < 25) {
                    Intent intent = new Intent(StringDecoder.decode("", ""));
                    intent.putExtra(StringDecoder.decode("", ""), pkg);
                    intent.setComponent(new ComponentName(
                            StringDecoder.decode("", ""),
                            StringDecoder.decode("", "")
                    ));

                    return intent;
                }
            }
        }

        Uri uri = Uri.parse(
                StringDecoder.decode("", "") + context.getPackageName());
        return new Intent(StringDecoder.decode("", ""), uri);
    }

    /**
     * Prefers the process-wide context from DownloadExecutors. It falls back to the host
     * activity's application context only while that activity exists and is not finishing, and
     * otherwise returns null.
     */
    private Context getSafeContext() {
        Context context = DownloadExecutors.getAppContext();

        if (context == null && getActivity() != null && !getActivity().isFinishing()) {
            context = getActivity().getApplicationContext();
        }
        return context;
    }
}

/*
 * Builds an Intent for a decoded constant action whose data URI is a decoded prefix followed by
 * this app's package name. It opens in a new task, kept out of history and recents.
 */
package com.ss.android.socialbase.appdownloader.intent;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.RequiresApi;

import util2.StringDecoder;

/**
 * Requires API level 26 or later, so callers must check the SDK level first.
 */
@RequiresApi(api = Build.VERSION_CODES.O)
public class InstallPermissionIntent extends BaseIntent {
    public InstallPermissionIntent(Context context) {
        super(context, null, null);
    }

    @Override
    public Intent createIntent() {
        Intent intent = new Intent(StringDecoder.decode("", ""), Uri.parse(StringDecoder.decode("", "") + mContext.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}

/*
 * Builds an Intent for a decoded constant action carrying the file path and one boolean extra set
 * to true, in a new, cleared task kept out of history. It is like BooleanExtrasIntent minus that
 * class's second true extra.
 */
package com.ss.android.socialbase.appdownloader.intent;

import android.content.Context;
import android.content.Intent;

import com.ss.android.socialbase.downloader.store.DownloadSetting;

import util2.StringDecoder;

public class SimpleExtrasIntent extends BaseIntent {
    public SimpleExtrasIntent(Context context, DownloadSetting downloadSetting, String str) {
        super(context, downloadSetting, str);
    }

    @Override
    public Intent createIntent() {
        Intent intent = new Intent(StringDecoder.decode("", ""));
        intent.putExtra(StringDecoder.decode("", ""), this.filePath);
        intent.putExtra(StringDecoder.decode("", ""), true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        return intent;
    }
}

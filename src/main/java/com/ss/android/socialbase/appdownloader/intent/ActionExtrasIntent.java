/*
 * Builds an Intent whose action and three extra keys come from download settings. Each is read as
 * a stored string and passed through RomStringUtils.decode with a shared key. The extras carry the
 * file path, a decoded constant string and the value true. The intent starts in a new, cleared
 * task.
 */
package com.ss.android.socialbase.appdownloader.intent;

import android.content.Context;
import android.content.Intent;

import com.ss.android.socialbase.appdownloader.rom.RomStringUtils;
import com.ss.android.socialbase.downloader.store.DownloadSetting;

import util2.StringDecoder;

public class ActionExtrasIntent extends BaseIntent {
    public ActionExtrasIntent(Context context, DownloadSetting downloadSetting, String str) {
        super(context, downloadSetting, str);
    }

    @Override
    public Intent createIntent() {
        // Read first because every later RomStringUtils.decode call in this method uses it as the
        // key.
        String decodeKey = downloadSetting.getString(StringDecoder.decode("", ""));
        String pathKey = RomStringUtils.decode(downloadSetting.getString(StringDecoder.decode("", "")), decodeKey);
        String stringKey = RomStringUtils.decode(downloadSetting.getString(StringDecoder.decode("", "")), decodeKey);
        String booleanKey = RomStringUtils.decode(downloadSetting.getString(StringDecoder.decode("", "")), decodeKey);
        String action = RomStringUtils.decode(downloadSetting.getString(StringDecoder.decode("", "")), decodeKey);
        Intent intent = new Intent();
        intent.putExtra(pathKey, this.filePath);
        intent.putExtra(stringKey, StringDecoder.decode("", ""));
        intent.putExtra(booleanKey, true);
        intent.setAction(action);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }
}

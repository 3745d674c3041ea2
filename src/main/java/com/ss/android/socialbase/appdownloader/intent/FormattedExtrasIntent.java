/*
 * Builds an Intent from settings values decoded with a shared key: an action, a file-name extra
 * key, and an int and a string extra stored as two-part pairs. It also carries a text extra.
 * createIntent returns null unless both pairs split into exactly two parts. The text is a
 * configured template formatted with formatArg, or formatArg itself, kept to its last 255
 * characters.
 */
package com.ss.android.socialbase.appdownloader.intent;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ss.android.socialbase.appdownloader.rom.RomStringUtils;
import com.ss.android.socialbase.downloader.store.DownloadSetting;

import org.json.JSONObject;

import util2.StringDecoder;

public class FormattedExtrasIntent extends BaseIntent {
    /**
     * Value for the file-name extra; IntentFactory passes a string from the download's stored JSON
     * here.
     */
    private String fileName;
    /**
     * Template argument and fallback text; IntentFactory passes the download name.
     */
    private String formatArg;

    public FormattedExtrasIntent(Context context, DownloadSetting downloadSetting, String str, String str2, String str3) {
        super(context, downloadSetting, str);
        this.fileName = str2;
        this.formatArg = str3;
    }

    @Override
    public Intent createIntent() {
        String decodeKey = downloadSetting.getString(StringDecoder.decode("", ""));
        String action = RomStringUtils.decode(downloadSetting.getString(StringDecoder.decode("", "")), decodeKey);
        String fileNameKey = RomStringUtils.decode(downloadSetting.getString(StringDecoder.decode("", "")), decodeKey);
        String intExtraPair = RomStringUtils.decode(downloadSetting.getString(StringDecoder.decode("", "")), decodeKey);
        // The pair must split on the decoded separator into exactly key and value; an empty
        // setting or any other part count gives null.
        if (!TextUtils.isEmpty(intExtraPair) && intExtraPair.split(StringDecoder.decode("", "")).length == 2) {
            String[] split = intExtraPair.split(StringDecoder.decode("", ""));
            String formattedKey = RomStringUtils.decode(downloadSetting.getString(StringDecoder.decode("", "")), decodeKey);
            String stringExtraPair = RomStringUtils.decode(downloadSetting.getString(StringDecoder.decode("", "")), decodeKey);
            if (!TextUtils.isEmpty(stringExtraPair) && stringExtraPair.split(StringDecoder.decode("", "")).length == 2) {
                String[] split2 = stringExtraPair.split(StringDecoder.decode("", ""));
                String obj = null;
                // If this object is missing, obj stays null and the text extra is added with a
                // null value.
                JSONObject extraConfig = downloadSetting.getJSONObject(StringDecoder.decode("", ""));
                if (extraConfig != null) {
                    obj = extraConfig.optString(StringDecoder.decode("", ""));
                    // The template is used only when it is non-empty and contains the decoded
                    // marker; a format failure falls back to formatArg unchanged.
                    if (!(TextUtils.isEmpty(obj) || !obj.contains(StringDecoder.decode("", "")))) {
                        try {
                            obj = String.format(obj, new Object[]{this.formatArg});
                        } catch (Throwable unused) {
                            obj = this.formatArg;
                        }
                    } else {
                        obj = this.formatArg;
                    }
                    // 超长时只保留末尾 255 个字符
                    if (obj.length() > 255) {
                        // Example: a 300-character text becomes substring(45), its characters 45
                        // through 299.
                        obj = obj.substring(obj.length() - 255);
                    }
                }
                Intent intent = new Intent(action);
                intent.putExtra(split2[0], split2[1]);
                intent.putExtra(fileNameKey, this.fileName);
                intent.putExtra(formattedKey, obj);
                // split[1] must be a decimal int, otherwise Integer.parseInt throws.
                intent.putExtra(split[0], Integer.parseInt(split[1]));
                // 268468224 is FLAG_ACTIVITY_NEW_TASK (0x10000000) plus FLAG_ACTIVITY_CLEAR_TASK
                // (0x8000).
                intent.addFlags(268468224);
                return intent;
            }
        }
        return null;
    }
}

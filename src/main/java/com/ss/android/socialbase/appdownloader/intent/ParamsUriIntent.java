/*
 * Builds an Intent whose data URI is a decoded prefix followed by a query string. The action,
 * prefix and parameters are read from settings and decoded with a shared key. Two settings give
 * fixed key-value pairs and a third names the parameter that carries the file path.
 * buildQueryString turns the three entries into text.
 */
package com.ss.android.socialbase.appdownloader.intent;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import app.TextBuilder;

import com.ss.android.socialbase.appdownloader.rom.RomStringUtils;
import com.ss.android.socialbase.downloader.store.DownloadSetting;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import util2.StringDecoder;

public class ParamsUriIntent extends BaseIntent {
    public ParamsUriIntent(Context context, DownloadSetting downloadSetting, String str) {
        super(context, downloadSetting, str);
    }

    /**
     * Appends each entry as key, a separator, the URL-encoded value and a delimiter, then drops
     * the last character if the text ends with that delimiter. A null map gives an empty string.
     * Keys are not encoded, and the HashMap sets no fixed parameter order.
     */
    public static String buildQueryString(Map<String, String> map) {
        if (map == null) {
            return "";
        }
        StringBuffer stringBuffer = new StringBuffer();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            stringBuffer.append(entry.getKey());
            stringBuffer.append(StringDecoder.decode("", ""));
            stringBuffer.append(URLEncoder.encode(entry.getValue()));
            stringBuffer.append(StringDecoder.decode("", ""));
        }
        String stringBuffer2 = stringBuffer.toString();
        if (stringBuffer2.endsWith(StringDecoder.decode("", ""))) {
            stringBuffer2 = stringBuffer2.substring(0, stringBuffer2.length() - 1);
        }
        return stringBuffer2;
    }

    @Override
    public Intent createIntent() {
        String decodeKey = downloadSetting.getString(StringDecoder.decode("", ""));
        String firstPair = RomStringUtils.decode(downloadSetting.getString(StringDecoder.decode("", "")), decodeKey);
        // If either pair does not split into exactly two parts, the method returns null before
        // reading the remaining settings.
        if (!TextUtils.isEmpty(firstPair) && firstPair.split(StringDecoder.decode("", "")).length == 2) {
            String secondPair = RomStringUtils.decode(downloadSetting.getString(StringDecoder.decode("", "")), decodeKey);
            if (!TextUtils.isEmpty(secondPair) && secondPair.split(StringDecoder.decode("", "")).length == 2) {
                String[] split = firstPair.split(StringDecoder.decode("", ""));
                String[] split2 = secondPair.split(StringDecoder.decode("", ""));
                String pathParamName = RomStringUtils.decode(downloadSetting.getString(StringDecoder.decode("", "")), decodeKey);
                String uriPrefix = RomStringUtils.decode(downloadSetting.getString(StringDecoder.decode("", "")), decodeKey);
                String action = RomStringUtils.decode(downloadSetting.getString(StringDecoder.decode("", "")), decodeKey);
                // Equal keys overwrite, so the file-path parameter, put last, replaces a pair with
                // the same name.
                Map<String, String> hashMap = new HashMap<>();
                hashMap.put(split[0], split[1]);
                hashMap.put(split2[0], split2[1]);
                hashMap.put(pathParamName, this.filePath);
                Intent intent = new Intent();
                intent.setAction(action);
                intent.setData(Uri.parse(TextBuilder.of(uriPrefix).append(buildQueryString(hashMap)).toString()));
                // 268468224 is FLAG_ACTIVITY_NEW_TASK with FLAG_ACTIVITY_CLEAR_TASK.
                intent.addFlags(268468224);
                return intent;
            }
        }
        return null;
    }
}

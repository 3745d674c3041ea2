/*
 * Builds an Intent entirely from a JSON config. The config supplies the action, an optional
 * category, an optional data URI formatted with the file path, the flags and an optional extra
 * holding the file path. Typed extras come from two parallel JSON objects, one of values and one
 * of type names. An empty action makes createIntent return null.
 */
package com.ss.android.socialbase.appdownloader.intent;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ss.android.socialbase.downloader.store.DownloadSetting;

import java.util.Iterator;

import org.json.JSONObject;

import util2.StringDecoder;

public class JsonIntent extends BaseIntent {
    /**
     * Config given by the caller; createIntent reads every setting from it at call time.
     */
    private final JSONObject config;

    public JsonIntent(Context context, DownloadSetting downloadSetting, String str, JSONObject jSONObject) {
        super(context, downloadSetting, str);
        this.config = jSONObject;
    }

    /**
     * Adds one extra per key of the values object, typed by the name stored under the same key in
     * the types object. Nothing is added unless both objects exist and hold the same number of
     * keys. A key absent from the types object yields an empty type name and is skipped.
     */
    private static void applyExtras(@NonNull Intent intent, JSONObject jSONObject, JSONObject jSONObject2) {
        if (jSONObject != null && jSONObject2 != null && jSONObject.length() == jSONObject2.length() && intent != null) {
            Iterator<String> keys = jSONObject.keys();
            if (keys != null) {
                while (keys.hasNext()) {
                    String str = keys.next();
                    String optString = jSONObject2.optString(str);
                    if (optString != null) {
                        putTypedExtra(jSONObject, str, optString, intent);
                    }
                }
            }
        }
    }

    @Override
    public Intent createIntent() {
        String optString = this.config.optString(StringDecoder.decode("", ""));
        String optString2 = this.config.optString(StringDecoder.decode("", ""));
        // Default 1342210048 is 0x50008000: FLAG_ACTIVITY_NEW_TASK, FLAG_ACTIVITY_NO_HISTORY and
        // FLAG_ACTIVITY_CLEAR_TASK.
        int optInt = this.config.optInt(StringDecoder.decode("", ""), 1342210048);
        String optString3 = this.config.optString(StringDecoder.decode("", ""));
        String optString4 = this.config.optString(StringDecoder.decode("", ""));
        JSONObject optJSONObject = this.config.optJSONObject(StringDecoder.decode("", ""));
        JSONObject optJSONObject2 = this.config.optJSONObject(StringDecoder.decode("", ""));
        if (TextUtils.isEmpty(optString)) {
            return null;
        }
        Intent intent = new Intent(optString);
        if (!TextUtils.isEmpty(optString2)) {
            intent.addCategory(optString2);
        }
        if (!TextUtils.isEmpty(optString4)) {
            // The data template gets the file path as its only format argument; a format failure
            // is swallowed and the intent has no data.
            try {
                intent.setData(Uri.parse(String.format(optString4, new Object[]{this.filePath})));
            } catch (Throwable unused) {
            }
        }
        // setFlags replaces all flags, so the configured value holds only while no other flag call
        // follows.
        intent.setFlags(optInt);
        if (!TextUtils.isEmpty(optString3)) {
            intent.putExtra(optString3, this.filePath);
        }
        applyExtras(intent, optJSONObject, optJSONObject2);
        return intent;
    }

    /**
     * The first switch turns the type name into an index by hash and then equals. An unmatched
     * name leaves the index at 65535, which reaches default and adds nothing. The second switch
     * reads the value with optInt, optBoolean, optLong, optDouble or optString. A value that
     * cannot convert becomes that method's fallback, such as 0 or false.
     */
    private static void putTypedExtra(JSONObject jSONObject, String str, String str2, Intent intent) {
        char c = 65535;
        switch (str2.hashCode()) {
            case -1325958191:
                if (str2.equals(StringDecoder.decode("", ""))) {
                    c = 3;
                    break;
                }
                break;
            case -891985903:
                if (str2.equals(StringDecoder.decode("", ""))) {
                    c = 4;
                    break;
                }
                break;
            case 104431:
                if (str2.equals(StringDecoder.decode("", ""))) {
                    c = 0;
                    break;
                }
                break;
            case 3327612:
                if (str2.equals(StringDecoder.decode("", ""))) {
                    c = 2;
                    break;
                }
                break;
            case 64711720:
                if (str2.equals(StringDecoder.decode("", ""))) {
                    c = 1;
                    break;
                }
                break;
        }
        switch (c) {
            case 0:
                intent.putExtra(str, jSONObject.optInt(str));
                return;
            case 1:
                intent.putExtra(str, jSONObject.optBoolean(str));
                return;
            case 2:
                intent.putExtra(str, jSONObject.optLong(str));
                return;
            case 3:
                intent.putExtra(str, jSONObject.optDouble(str));
                return;
            case 4:
                intent.putExtra(str, jSONObject.optString(str));
                return;
            default:
                return;
        }
    }
}

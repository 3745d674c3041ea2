// Stand-in for the AppLog SDK's deep-link helper (com.bytedance.applog.alink.util.LinkUtils):
// reads the query parameters of a link, or of a link the clipboard holds, into JSON.
package com.bytedance.applog.alink.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;

import org.json.JSONObject;

public final class LinkUtils {
    private LinkUtils() {}

    public static JSONObject getParamFromLink(Uri uri) {
        if (uri == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        try {
            for (String name : uri.getQueryParameterNames()) {
                json.put(name, uri.getQueryParameter(name));
            }
        } catch (Exception e) {
            return null;
        }
        return json;
    }

    public static JSONObject getParamFromClipboard(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null || !clipboard.hasPrimaryClip()) {
            return null;
        }
        ClipData clip = clipboard.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return null;
        }
        return getParamFromLink(Uri.parse(clip.getItemAt(0).getText().toString()));
    }
}

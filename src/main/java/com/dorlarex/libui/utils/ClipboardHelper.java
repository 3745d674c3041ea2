/*
 * Wraps the Android clipboard service behind a lazily created shared instance. The constructor
 * looks up the system service and stores it in a static field, and every copy or read method then
 * goes through that field. The copy methods each wrap their input in a one-item ClipData and
 * replace the primary clip. getPrimaryText reads back only the first item.
 */
package com.dorlarex.libui.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import util2.StringDecoder;

public class ClipboardHelper {

    /**
     * Shared by all instances; each constructor call overwrites it, so creating a new
     * ClipboardHelper directly also changes what the cached instance uses.
     */
    public static ClipboardManager clipboardManager;
    public static ClipboardHelper instance;

    public ClipboardHelper(Context paramContext) {
        clipboardManager = (ClipboardManager) paramContext.getSystemService(StringDecoder.decode("", ""));
    }

    /**
     * The context of the first call creates the instance; contexts passed on later calls are
     * ignored.
     */
    public static synchronized ClipboardHelper getInstance(Context paramContext) {
        synchronized (ClipboardHelper.class) {
            if(instance == null) {
                instance = new ClipboardHelper(paramContext);
            }

            return instance;
        }
    }

    public void copyIntent(Intent paramIntent) {
        ClipData data = ClipData.newIntent(StringDecoder.decode("", ""), paramIntent);
        // Setting the primary clip replaces whatever the clipboard held before.
        clipboardManager.setPrimaryClip(data);
    }

    public void copyText(String paramString) {
        ClipData data = ClipData.newPlainText(StringDecoder.decode("", ""), paramString);
        clipboardManager.setPrimaryClip(data);
    }

    public void copyUri(String paramString) {
        ClipData data = ClipData.newRawUri(StringDecoder.decode("", ""), Uri.parse(paramString));
        clipboardManager.setPrimaryClip(data);
    }

    /**
     * Returns null when there is no clip, the clip has no items, or the first item carries no
     * text; items after the first are never read.
     */
    public String getPrimaryText() {
        ClipData data = clipboardManager.getPrimaryClip();
        if((data != null) && (data.getItemCount() > 0)) {
            // URI and intent clips carry no text
            CharSequence text = data.getItemAt(0).getText();
            return text != null ? text.toString() : null;
        }

        return null;
    }
}

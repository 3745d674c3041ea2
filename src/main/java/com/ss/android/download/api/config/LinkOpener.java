/*
 * openLink takes a context and a link string and returns a boolean result to the caller.
 */
package com.ss.android.download.api.config;

import android.content.Context;

/**
 * The host's opener of an ad's link when its download notification is clicked.
 */
public interface LinkOpener {
    boolean openLink(Context context, String link);
}

/*
 * Recognises and builds app-market uris: the scheme decides whether a uri is one, and the package
 * travels in the id query parameter.
 */
package com.ss.android.download.api.uri;

import android.net.Uri;
import android.text.TextUtils;

/**
 * App-market links: market://details?id=&lt;package&gt;.
 */
public class UriHelper {
    private static final String SCHEME_MARKET = "market";
    private static final String PARAM_ID = "id";

    public static boolean isAppLink(Uri uri) {
        return uri != null && SCHEME_MARKET.equalsIgnoreCase(uri.getScheme());
    }

    public static String getPackageName(Uri uri) {
        return isAppLink(uri) ? uri.getQueryParameter(PARAM_ID) : null;
    }

    /** The market link of a package. */
    public static Uri parseScheme(String packageName) {
        // An empty or null package gives null instead of a link with an empty id.
        return TextUtils.isEmpty(packageName) ? null
                : new Uri.Builder().scheme(SCHEME_MARKET).authority("details").appendQueryParameter(PARAM_ID, packageName).build();
    }
}

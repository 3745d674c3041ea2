/*
 * Reads the status bar height in pixels from a named dimension resource, or 0 if no such resource
 * exists.
 */
package app.util2;

import android.content.Context;

import util2.StringDecoder;

public class StatusBarUtils{

    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier(StringDecoder.decode("", ""),
                StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        int height = 0;
        // getIdentifier returns 0 when the resource is not found, so the height stays 0 in that
        // case.
        if (resourceId > 0) {
            height = context.getResources().getDimensionPixelSize(resourceId);
        }
        return height;
    }
}

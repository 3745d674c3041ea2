/*
 * Holds the APK MIME type both as fixed constants and as a mutable static that setMimeType
 * replaces; readers of mimeType see whatever was set last.
 */
package com.ss.android.socialbase.downloader.constants;

/** MIME types and limits the engine shares. */
public final class MimeTypeConstants {
    public static final String MIME_TYPE = "application/vnd.android.package-archive";
    /**
     * The same string as MIME_TYPE.
     */
    public static final String RETRY_MIME_TYPE = MIME_TYPE;
    public static final String MANUFACTURER_NAME = "vivo";
    /** A segment is split only when more than this many milliseconds of it remain. */
    public static final long MIN_SPLIT_REMAINING_TIME = 2000L;
    /**
     * Starts as MIME_TYPE and changes only through setMimeType.
     */
    public static String mimeType = MIME_TYPE;

    private MimeTypeConstants() {
    }

    public static void setMimeType(String type) {
        mimeType = type;
    }
}

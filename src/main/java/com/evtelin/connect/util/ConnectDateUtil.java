/*
 * Formats Date values with SimpleDateFormat and reads the current time, with two decoded patterns
 * as shared constants. A new formatter is built on each call, so no SimpleDateFormat instance,
 * which is not thread-safe, is shared between callers.
 */
package com.evtelin.connect.util;

import java.text.SimpleDateFormat;
import java.util.Date;

import util2.StringDecoder;

public class ConnectDateUtil {

    public static final String FORMAT_YYYY_MM_DD = StringDecoder.decode("", "");

    public static final String FORMAT_FULL_STR = StringDecoder.decode("", "");

    private static String formatDate(Date date, String format) {
        // The null check here returns "", but the public toString already returns null for a null
        // date before reaching this method.
        if(date == null){
            return "";
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        return simpleDateFormat.format(date);
    }

    public static String toString(Date date) {
        // Uses the full pattern as the default.
        return toString(date, FORMAT_FULL_STR);
    }

    public static String toString(Date date, String format) {
        if(date == null){
            return null;
        }
        return formatDate(date, format);
    }

    public static Date getCurrTimeToDate() {
        return new Date(System.currentTimeMillis());
    }

    public static long getCurrTimeToTimeMillis() {
        return System.currentTimeMillis();
    }
}

/* Stand-in for com.kwad.sdk.utils.StorageUtils of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.utils;

public class StorageUtils {
    public static java.lang.String getDailyShowRecordJson() { return null; }
    public static java.lang.String getShowRecordJson() { return null; }
    public static java.lang.String getTypeCountRecordJson() { return null; }
    public static void saveDailyShowRecord(android.content.Context p0, java.lang.String p1) { }
    public static void saveShowRecord(android.content.Context p0, java.lang.String p1) { }
    public static void saveTypeCountRecord(android.content.Context p0, java.lang.String p1) { }
}

/*
 * Holds one app's compliance details in public mutable fields, which whoever builds it fills in.
 * DownloadModelCache stores each entry under getKey.
 */
package com.ss.android.downloadlib.addownload.cache;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

/**
 * The compliance information of an ad's app: name, version, developer, privacy page and permissions.
 */
public class AppComplianceInfo {
    public long requestId;
    public long downloadId;
    public String iconUrl;
    public String appName;
    public String appVersion;
    public String developerName;
    public String updateTime;
    public String privacyUrl;
    public final List<Pair<String, String>> permissions = new ArrayList<>();

    /** The key an app's information is cached under: its request id, or the download id when there is none. */
    public static long buildKey(long requestId, long downloadId) {
        // For example, request 0 with download 77 gives 77, while request 5 gives 5 whatever the
        // download id is.
        return requestId > 0 ? requestId : downloadId;
    }

    public long getKey() {
        return buildKey(requestId, downloadId);
    }
}

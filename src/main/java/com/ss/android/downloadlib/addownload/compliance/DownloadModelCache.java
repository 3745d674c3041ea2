/*
 * A process-wide map from AppComplianceInfo.getKey to the info, with nothing ever removed. A
 * ConcurrentHashMap lets threads put and read without extra locking.
 */
package com.ss.android.downloadlib.addownload.compliance;

import com.ss.android.downloadlib.addownload.cache.AppComplianceInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The compliance information fetched for each app, kept by its key while the app runs.
 */
public class DownloadModelCache {
    private static final DownloadModelCache INSTANCE = new DownloadModelCache();
    private final Map<Long, AppComplianceInfo> models = new ConcurrentHashMap<>();

    public static DownloadModelCache getInstance() {
        return INSTANCE;
    }

    public void putModel(AppComplianceInfo model) {
        // A null info is skipped, and a later info with the same key replaces the earlier one.
        if (model != null) {
            models.put(model.getKey(), model);
        }
    }

    public AppComplianceInfo getModel(long key) {
        return models.get(key);
    }

    /**
     * Applies the same key rule as putModel, so a lookup with request id 0 finds an entry stored
     * under its download id.
     */
    public AppComplianceInfo findModel(long requestId, long downloadId) {
        return getModel(AppComplianceInfo.buildKey(requestId, downloadId));
    }
}

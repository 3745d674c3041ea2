package com.ss.android.downloadlib.addownload.compliance;

import com.ss.android.downloadlib.addownload.cache.AdInfo2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The compliance information fetched for each app, kept by its key while the app runs.
 */
public class DownloadModelCache {
    private static final DownloadModelCache INSTANCE = new DownloadModelCache();
    private final Map<Long, AdInfo2> models = new ConcurrentHashMap<>();

    public static DownloadModelCache getInstance() {
        return INSTANCE;
    }

    public void putModel(AdInfo2 model) {
        if (model != null) {
            models.put(model.getKey(), model);
        }
    }

    public AdInfo2 getModel(long key) {
        return models.get(key);
    }

    public AdInfo2 findModel(long requestId, long downloadId) {
        return getModel(AdInfo2.buildKey(requestId, downloadId));
    }
}

/*
 * Maps download URLs to cache keys so that different URLs for the same file can resolve to one
 * key. buildCacheKey hashes the parsed file name with the package name and stores the result under
 * the URL. parseFileName also records URL-to-name pairs for URLs whose scheme and suffix match.
 * findCachedKey tries a direct lookup first, then reuses the key of another URL with the same file
 * name. removeByValue drops every URL for a key from both maps.
 */
package com.ss.android.downloadlib.addownload;

import android.net.Uri;
import android.text.TextUtils;

import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.socialbase.downloader.util.DownloadUtils;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.TextBuilder;
import util2.StringDecoder;

public class DownloadUrlCache {
    /**
     * Maps a URL to its last path segment, filled only for URLs that pass parseFileName's scheme
     * and suffix checks.
     */
    private final ConcurrentHashMap<String, String> fileNames = new ConcurrentHashMap<>();
    /**
     * Maps a URL, or an addMapping string, to its cache key.
     */
    private final ConcurrentHashMap<String, String> keys = new ConcurrentHashMap<>();

    private DownloadUrlCache() {
    }

    private String parseFileName(String url) {
        try {
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            String filename = uri.getLastPathSegment();

            // If the scheme matches but the URI has no last segment, endsWith throws; the catch
            // turns that into null.
            if (TextUtils.equals(StringDecoder.decode("", ""), scheme)
                    && filename.endsWith(StringDecoder.decode("", ""))) {
                fileNames.put(url, filename);
                return filename;
            }

            return null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public void addMapping(String key, String s) {
        // The second argument is the map key; the first mapping wins, and an empty argument is
        // ignored.
        if (!TextUtils.isEmpty(s) && !TextUtils.isEmpty(key) && !keys.containsKey(s)) {
            keys.put(s, key);
        }
    }

    public String findCachedKey(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }

        // With no keys stored, the lookup returns null without parsing the URL.
        if (keys.isEmpty()) {
            return null;
        }
        if (keys.containsKey(url)) {
            return keys.get(url);
        }

        String filename = parseFileName(url);
        // Takes the key of the first URL found with the same file name and stores it under this
        // URL, so the next lookup is a direct hit.
        if (filename != null && fileNames.containsValue(filename)) {
            for (Map.Entry<String, String> entry : fileNames.entrySet()) {
                if (TextUtils.equals(entry.getValue(), filename)) {
                    String finalKey = keys.get(entry.getKey());
                    keys.put(url, finalKey);
                    if (!fileNames.containsKey(url)) {
                        fileNames.put(url, filename);
                    }
                    return finalKey;
                }
            }
        }

        // The direct lookup above already missed, so this is normally null.
        return keys.get(url);
    }


    public static DownloadUrlCache getInstance() {
        return DownloadUrlCache.SingletonHolder.getInstance();
    }

    public static class SingletonHolder {
        /**
         * Created eagerly when the holder class is first used.
         */
        private static DownloadUrlCache instance = new DownloadUrlCache();

        public static DownloadUrlCache getInstance() {
            return instance;
        }
    }

    public String buildCacheKey(DownloadModel downloadModel) {
        String downloadUrl = downloadModel.getDownloadUrl();
        String fileName = parseFileName(downloadUrl);
        // The key depends on both the file name and the package name; it overwrites any earlier
        // key for the URL, unlike addMapping.
        if (fileName != null && !TextUtils.isEmpty(fileName)) {
            String str = TextBuilder.of(fileName).append(downloadModel.getPackageName()).toString();
            String key = DownloadUtils.md5(str);
            keys.put(downloadUrl, key);
            return key;
        }
        return null;
    }


    public void removeByValue(String downloadKey) {

        // Removing through the iterator is allowed on a ConcurrentHashMap; each URL mapped to the
        // key leaves both maps.
        Iterator<Map.Entry<String, String>> iterator = keys.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
            if (TextUtils.equals(entry.getValue(), downloadKey)) {
                iterator.remove();
                fileNames.remove(entry.getKey());
            }
        }
    }
}

/*
 * A process-wide map from download id to icon bitmap. loadIcon fetches and decodes the URL on
 * DownloadExecutors, off the caller's thread. getIcon returns whatever has arrived, so it gives
 * null until a fetch succeeds.
 */
package com.ss.android.socialbase.appdownloader.notification;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.SparseArray;

import com.ss.android.socialbase.downloader.downloader.DownloadExecutors;

import java.io.InputStream;
import java.net.URL;

/** The app icons that the download notifications show, fetched once from each task's icon URL. */
public class NotificationIconCache {
    private static final NotificationIconCache INSTANCE = new NotificationIconCache();
    /**
     * SparseArray is not thread-safe, so every read and write locks on it; the background put and
     * the getIcon calls on other threads rely on that lock.
     */
    private final SparseArray<Bitmap> icons = new SparseArray<>();

    public static NotificationIconCache getInstance() {
        return INSTANCE;
    }

    public Bitmap getIcon(int downloadId) {
        synchronized (icons) {
            return icons.get(downloadId);
        }
    }

    public void loadIcon(final int downloadId, final String iconUrl) {
        // An empty URL or an icon already cached skips the fetch. A failed fetch or an undecodable
        // image stores nothing, so a later call tries again.
        if (TextUtils.isEmpty(iconUrl) || getIcon(downloadId) != null) {
            return;
        }
        DownloadExecutors.execute(new Runnable() {
            @Override
            public void run() {
                try (InputStream in = new URL(iconUrl).openStream()) {
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    if (bitmap != null) {
                        synchronized (icons) {
                            icons.put(downloadId, bitmap);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

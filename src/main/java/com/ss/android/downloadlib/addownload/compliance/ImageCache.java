/*
 * Keeps downscaled ad bitmaps in an LRU map keyed by ad id and hands each one to a single pending
 * callback for that ad id. addCallback delivers at once if a bitmap is cached and otherwise parks
 * the callback. loadBitmap either delivers the cached bitmap or downloads the image, reads its
 * bounds, picks a sample size for a 60dp square and decodes it. It then reports a size event and
 * caches the result, and a follow-up step hands the cached entry to the parked callback. Both
 * paths share the callback map and the LRU map.
 */
package com.ss.android.downloadlib.addownload.compliance;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ss.android.downloadlib.addownload.DownloadSdkConfig;
import com.ss.android.downloadlib.database.AdEventReporter;
import com.ss.android.downloadlib.hook.AsyncTaskRunner;
import com.ss.android.downloadlib.hook.DownloadUtils;
import com.ss.android.downloadlib.log.MonitorReporter;
import com.ss.android.socialbase.downloader.downloader.DownloadExecutors;
import com.ss.android.socialbase.downloader.network.HttpConnection;
import com.ss.android.socialbase.downloader.util.LruMap;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import util2.StringDecoder;

public class ImageCache extends LruMap<Long, Bitmap> {

    /**
     * Holds one callback per ad id, and a later one replaces an earlier one. Because it is soft,
     * the callback can be garbage collected, and then nothing is delivered.
     */
    private final Map<Long, SoftReference<BitmapCallback>> cache = new HashMap<>();

    /**
     * The sample size is 1 unless either side exceeds the request. Example: a 600x400 image with a
     * 120x120 request gives a height ratio of round(3.33) = 3 and a width ratio of 5, so the
     * sample size is 3.
     */
    private static int calculateSampleSize(int reqWidth, int reqHeight, BitmapFactory.Options options) {
        int sampleSize = 1;
        final int height = options.outHeight;
        final int width = options.outWidth;
        if (height > reqHeight || width > reqWidth) {
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);
            sampleSize = Math.min(heightRatio, widthRatio);
        }
        return sampleSize;
    }

    public static int computeSampleSize(int reqWidth, int reqHeight, BitmapFactory.Options options) {
        return calculateSampleSize(reqWidth, reqHeight, options);
    }

    public static class CacheHolder {
        private static ImageCache INSTANCE = new ImageCache();

        public static ImageCache getInstance() {
            return INSTANCE;
        }
    }

    public static ImageCache getInstance() {
        return CacheHolder.getInstance();
    }

    private ImageCache() {
        super(8, 8);
    }

    /**
     * Returns the live callback map, not a copy.
     */
    public static Map getCallbackMap(ImageCache imageCache) {
        return imageCache.cache;
    }

    public interface BitmapCallback {
        void onLoaded(Bitmap bitmap);
    }

    public void addCallback(long adId, @NonNull BitmapCallback callback) {
        if (get(adId) != null) {
            callback.onLoaded(get(adId));
        } else {
            cache.put(adId, new SoftReference<>(callback));
        }
    }

    /**
     * adId keys both maps, while id is used only for the reported events.
     */
    public void loadBitmap(final long adId, long id, final String url) {
        if (get(adId) != null) {
            SoftReference<BitmapCallback> softReference;
            // The parked callback is removed before delivery, so each callback is invoked at most
            // once.
            softReference = cache.remove(adId);
            if (softReference != null && softReference.get() != null) {
                softReference.get().onLoaded(get(adId));
            }
            return;
        }

        // With an empty URL only code event 12 is sent; any parked callback stays in the map.
        if (TextUtils.isEmpty(url)) {
            ComplianceEventSender.sendCodeEventById(12, id);
            return;
        }
        AsyncTaskRunner.start(new AsyncTaskRunner.TaskFunction<Object, Object>() {
            @Override
            public Object apply(Object doInBackground) {
                InputStream is = null;
                try {
                    HttpConnection connection = DownloadExecutors.createConnection(true, 0, url, null);
                    // Returning early still lets the follow-up step run, and it delivers whatever
                    // get returns, which may be null.
                    if (connection == null) {
                        return null;
                    }
                    is = new BufferedInputStream(connection.getInputStream());
                    // mark so the stream can be decoded a second time after reading the bounds
                    is.mark(Integer.MAX_VALUE);
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // This first pass fills only outWidth and outHeight and allocates no pixels.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeStream(is, null, options);
                    int width = options.outWidth;
                    int height = options.outHeight;
                    final int maxSize = DownloadUtils.dipToPx(DownloadSdkConfig.getContext(), 60.0F);
                    int inSampleSize = computeSampleSize(maxSize, maxSize, options);
                    options.inSampleSize = inSampleSize;
                    options.inJustDecodeBounds = false;
                    // Rewinds to the mark so the second decode reads from the first byte again.
                    is.reset();
                    Bitmap bitmap = BitmapFactory.decodeStream(is, null, options);
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.putOpt(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        jsonObject.putOpt(StringDecoder.decode("", ""), width);
                        jsonObject.putOpt(StringDecoder.decode("", ""), height);
                        // The byte count is -1 when the full decode returned no bitmap.
                        jsonObject.putOpt(StringDecoder.decode("", ""), bitmap == null ? -1 : bitmap.getByteCount());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    AdEventReporter.getInstance().sendEventById(StringDecoder.decode("", "")
                            , jsonObject, id);
                    put(adId, bitmap);
                } catch (Exception e) {
                    MonitorReporter.getInstance().reportException(e, StringDecoder.decode("", ""));
                } finally {
                    com.ss.android.socialbase.downloader.util.DownloadUtils.closeQuietly(new Closeable[]{is});
                }
                return null;
            }
        }, null).then(new AsyncTaskRunner.TaskFunction<Object, Object>() {
            @Override
            public Object apply(Object doInBackground) {
                SoftReference<BitmapCallback> softReference;
                // Runs after the load whether or not it succeeded, so a parked callback may
                // receive null.
                softReference = cache.remove(adId);
                if (softReference != null && softReference.get() != null) {
                    softReference.get().onLoaded(get(adId));
                }
                return null;
            }
        }).execute();
    }

}

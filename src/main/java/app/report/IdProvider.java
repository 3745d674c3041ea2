/*
 * Loads a parameter map through a per-context ParamWriter and hands it to callers and callbacks.
 * loadConfigMap triggers a load. If the shared static cachedParams is still empty, it waits
 * briefly on the writer's lock before reading it again. Callbacks and listeners live as static
 * state on ParamWriter, and setCallback fires at once when parameters are already cached. Timings
 * of the store read and of the config load are logged at debug level.
 */
package app.report;

import android.content.Context;
import android.os.SystemClock;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.bytedance.applog.store.kv.IKVStore;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import app.api.ResultCallback;
import app.logging2.LoggerFactory;
import format.MessageFormatter2;
import util2.StringDecoder;

public final class IdProvider {
    /**
     * compute casts its first argument to Context, so get must be given a Context or a
     * ClassCastException is thrown.
     */
    public static CachedCheck<ParamWriter> paramWriters = new CachedCheck<ParamWriter>() {
        @Override
        public ParamWriter compute(Object... arg) {
            return new ParamWriter((Context) arg[0]);
        }
    };

    /**
     * WorkThread only!
     */
    @WorkerThread
    public static String loadStoreData(IKVStore store) {
        // Cost is measured on the monotonic elapsedRealtime clock, so wall-clock changes do not
        // skew the logged milliseconds.
        long start = SystemClock.elapsedRealtime();
        String value = StoreDataReader.reader.readAll(store);
        long cost = SystemClock.elapsedRealtime() - start;
        LoggerFactory.getLogger().logPriorityDebug(1,StringDecoder.decode("", "") + cost + StringDecoder.decode("", ""));
        return value;
    }

    /**
     * 加载当前的参数
     */
    @Nullable
    @WorkerThread
    public static Map loadConfigMap(@NonNull Context context) {
        long startTime = SystemClock.elapsedRealtime();
        try {
            ParamWriter pw = paramWriters.get(context);
            Map<String, String> map;
            // A disabled writer yields null without loading, and callers must treat that as no
            // parameters.
            if (!pw.enabled) {
                map = null;
            } else {
                pw.load();
                LoggerFactory.getLogger().logPriorityDebug(1,
                        MessageFormatter2.format("", "", new StringBuilder(), 100L));
                if (ParamWriter.cachedParams == null) {
                    long now = SystemClock.elapsedRealtime();
                    boolean locked = false;
                    try {
                        // The wait budget is 100 ms. It rises to 200 ms when the writer's source
                        // name matches the decoded name case-insensitively, and a null source
                        // keeps 100 ms.
                        long waitTime = 100;
                        if (pw.source != null && StringDecoder.decode("", "")
                                .equalsIgnoreCase(pw.source.getName())) {
                            waitTime = 200;
                        }
                        // The lock is taken only to wait out a concurrent load and is released at
                        // once in finally. On timeout or interruption the map read below may still
                        // be null.
                        locked = pw.lock.tryLock(waitTime, TimeUnit.MILLISECONDS);
                        now = SystemClock.elapsedRealtime() - now;
                        LoggerFactory.getLogger().logPriorityDebug(1, StringDecoder.decode("", "") + locked
                                + StringDecoder.decode("", "") + now + StringDecoder.decode("", ""));

                    } catch (Throwable t) {
                        LoggerFactory.getLogger().logPriorityThrowable(1,StringDecoder.decode("", ""), t);
                    } finally {
                        if (locked) {
                            pw.lock.unlock();
                        }
                    }

                }
                LoggerFactory.getLogger().logPriorityDebug(1,StringDecoder.decode("", ""), ParamWriter.cachedParams);
                map = ParamWriter.cachedParams;
            }

            long cost = SystemClock.elapsedRealtime() - startTime;
            LoggerFactory.getLogger().logPriorityDebug(1,StringDecoder.decode("", "") + cost + StringDecoder.decode("", ""));
            return map;

        } catch (Throwable t) {
            throw t;
        }
    }

    @AnyThread
    @Nullable
    public static String getStringField(@Nullable JSONObject json) {
        // optString with a null fallback returns null for a missing key as well as for a null
        // object.
        return json != null ? json.optString(StringDecoder.decode("", ""), null) : null;
    }


    /**
     * 仅允许设置一个回调，新设置的回调会将旧的覆盖。（即使之前的回调未执行，也会被覆盖）
     */
    @AnyThread
    public static void setCallback(@Nullable IdCallback callback) {
        // The callback is held in one static field shared by every context's writer. When it fires
        // at once here, it runs on the calling thread.
        ParamWriter.callback = callback;
        // 参数已加载时，立刻执行一次新的回调
        if (ParamWriter.cachedParams != null && ParamWriter.callback != null) {
            ParamWriter.callback.onResult(ParamWriter.cachedParams);
        }
    }


    @AnyThread
    public static void registerListener(ResultCallback listener) {
        ParamWriter.addListener(listener);
    }



    /**
     * 重新加载本地的参数
     */
    @AnyThread
    public static void refresh(@NonNull Context context) {
        LoggerFactory.getLogger().logPriorityDebug(1,StringDecoder.decode("", ""), new Object[0]);
        // Calls load on the writer from paramWriters without waiting for cachedParams to fill,
        // unlike loadConfigMap.
        paramWriters.get(context).load();
    }

    public static void setUpdateListener(ResultCallback listener) {
        ParamWriter.setListener(listener);
    }
}

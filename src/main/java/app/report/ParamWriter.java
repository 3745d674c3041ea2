/*
 * Helpers that write only non-null values into maps and JSON, plus a loader for device id
 * parameters. load runs on the shared executor and, under the lock, asks the id sources in list
 * order, using the first one that supports the device. It then publishes the result in
 * cachedParams and tells the static callback and every registered ResultCallback. The sources and
 * listeners are static, so every ParamWriter shares them.
 */
package app.report;

import android.content.Context;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONObject;

import app.api.ResultCallback;
import app.deviceid.BinderIdSource;
import app.deviceid.ClientIdSource;
import app.deviceid.PropertyIdSource;
import app.deviceid.ProviderIdSource;
import app.deviceid.ReflectiveIdSource;
import app.deviceid.ServiceIdProvider;
import app.factory.IdSource;

/**
 * Writes optional values into params, and holds the params loaded from the shared config: the advertising ids
 * that the first id source this device supports reads, loaded off the main thread.
 */
public final class ParamWriter {
    /**
     * Tried in this order; only the first supported source is fetched, even when it returns no id.
     */
    public static final List<IdSource> sources = new CopyOnWriteArrayList<>(Arrays.<IdSource>asList(new ProviderIdSource(),
            new ClientIdSource(), new PropertyIdSource(), new ReflectiveIdSource(), new BinderIdSource(), new ServiceIdProvider()));
    public static final List<ResultCallback> listeners = new CopyOnWriteArrayList<>();
    /**
     * Replaced as a whole on each load and never changed in place, so a reader sees either the old
     * map or the new one; null until the first load finishes.
     */
    public static volatile Map<String, String> cachedParams;
    public static volatile IdCallback callback;

    public final Context context;
    /**
     * Serialises loads on this instance so two runs cannot interleave their probing; the
     * notifications run after the unlock.
     */
    public final ReentrantLock lock = new ReentrantLock();
    public final boolean enabled = true;
    public volatile IdSource source;

    public ParamWriter(Context context) {
        this.context = context.getApplicationContext();
    }

    public static void putMapValue(Map<String, String> map, String key, String value) {
        // Skips null and the literal text null, so a stringified null never reaches the map.
        if (value != null && !"null".equals(value)) {
            map.put(key, value);
        }
    }

    public static void putJsonValue(JSONObject json, String key, Object value) {
        if (value != null) {
            try {
                json.put(key, value);
            } catch (Throwable ignored) {
            }
        }
    }

    public static void addListener(ResultCallback listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public static void setListener(ResultCallback listener) {
        // Replaces all listeners with the one given; passing null leaves none.
        listeners.clear();
        addListener(listener);
    }

    /** Reads the ids again on the executor; the callback and the listeners hear of them. */
    public void load() {
        ExecutorHolder.executor.execute(new Runnable() {
            @Override
            public void run() {
                lock.lock();
                try {
                    Map<String, String> read = new HashMap<>();
                    for (IdSource candidate : sources) {
                        if (candidate.isSupported(context)) {
                            source = candidate;
                            IdSource.IdResult result = candidate.fetchId(context);
                            if (result != null && !TextUtils.isEmpty(result.id)) {
                                // Keyed by the source's name. An empty id leaves the map empty,
                                // but this source is still recorded as the one used.
                                putMapValue(read, candidate.getName(), result.id);
                            }
                            break;
                        }
                    }
                    cachedParams = read;
                } finally {
                    lock.unlock();
                }
                // Read once into a local so a concurrent change of the static field cannot null it
                // between the check and the call.
                IdCallback current = callback;
                if (current != null) {
                    current.onResult(cachedParams);
                }
                for (ResultCallback listener : listeners) {
                    // Each listener gets the params as JSON text, or {} when no source gave an id.
                    listener.onResult(new ResultCallback.Result(String.valueOf(new JSONObject(cachedParams))));
                }
            }
        });
    }
}

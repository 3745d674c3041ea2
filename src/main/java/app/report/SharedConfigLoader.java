package app.report;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import app.factory.IdSource;

/** Reads the advertising ids of the device from each id source that this device supports, off the main thread. */
public final class SharedConfigLoader {
    public static final List<IdSource> sources = new CopyOnWriteArrayList<>();
    public static volatile IdCallback callback;
    public static volatile Map<String, String> ids;

    private SharedConfigLoader() {}

    public static void setCallback(IdCallback idCallback) {
        callback = idCallback;
        if (idCallback != null && ids != null) {
            idCallback.onResult(ids);
        }
    }

    public static void refresh(final Context context) {
        ExecutorHolder.executor.execute(new Runnable() {
            @Override
            public void run() {
                Map<String, String> read = new HashMap<>();
                for (IdSource source : sources) {
                    if (source.isSupported(context)) {
                        IdSource.IdResult result = source.fetchId(context);
                        if (result != null && !TextUtils.isEmpty(result.id)) {
                            read.put(source.getName(), result.id);
                        }
                    }
                }
                ids = read;
                IdCallback current = callback;
                if (current != null) {
                    current.onResult(read);
                }
            }
        });
    }

    /** The ids read last, or null before the first read ends (which this starts). */
    public static Map<String, String> loadConfigMap(Context context) {
        if (ids == null) {
            refresh(context);
        }
        return ids;
    }
}

/*
 * Caches Glide load paths by the triple of data, resource and transcode class. get builds a lookup
 * key, reads the map under a lock on it, and then parks the key in lastKey so the next obtainKey
 * can reuse it instead of allocating. put stores each path under a fresh key and stores a null
 * path as EMPTY_TRANSCODER, so a known miss can be told apart from a triple never seen.
 * isEmptyTranscoder tests for that marker.
 */
package transcode;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;
import com.bumptech.glide.util.MultiClassKey;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;


public class LoadPathCache {
    public final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> transcoders = new ArrayMap<>();
    public final AtomicReference<MultiClassKey> lastKey = new AtomicReference<>();

    @SuppressWarnings("unchecked")
    @Nullable
    public <Data, TResource, Transcode> LoadPath<Data, TResource, Transcode> get(
            Class<Data> dataClass,
            Class<TResource> resourceClass,
            Class<Transcode> transcodeClass) {
        MultiClassKey key = obtainKey(dataClass, resourceClass, transcodeClass);
        LoadPath<Data, TResource, Transcode> result;

        synchronized (transcoders) {
            result = (LoadPath<Data, TResource, Transcode>) transcoders.get(key);
        }
        // The key is parked only after the lookup ends, so nothing else can overwrite it while it
        // is in use.
        lastKey.set(key);

        return result;
    }

    public final MultiClassKey obtainKey(Class<?> dataClass,
                               Class<?> resourceClass,
                               Class<?> transcodeClass) {
        // getAndSet(null) hands a parked key to only one caller; a caller that finds null
        // allocates its own.
        MultiClassKey key = lastKey.getAndSet(null);
        if (key == null) {
            key = new MultiClassKey();
        }
        key.set(dataClass, resourceClass, transcodeClass);
        return key;
    }


    public void put(Class<?> dataClass,
                    Class<?> resourceClass,
                    Class<?> transcodeClass,
                    @Nullable LoadPath<?, ?, ?> transcoder) {
        synchronized (transcoders) {
            // A new key is made here because the reusable one is overwritten by later lookups and
            // would change the stored entry.
            transcoders.put(new MultiClassKey(dataClass, resourceClass, transcodeClass),
                    transcoder == null ? EMPTY_TRANSCODER : transcoder);
        }
    }

    @SuppressWarnings("unchecked")
    public boolean isEmptyTranscoder(@Nullable LoadPath<?, ?, ?> transcoder) {
        return EMPTY_TRANSCODER.equals(transcoder);
    }

    /**
     * A static marker built from Object classes, an empty decoder list and a unit transcoder,
     * shared by every cache.
     */
    public static final LoadPath<?, ?, ?> EMPTY_TRANSCODER =
            new LoadPath<>(Object.class, Object.class, Object.class,
                    Collections.singletonList(new DecodePath<>(Object.class, Object.class,
                            Object.class, Collections.emptyList(), new UnitTranscoder<>(), null)),
                    null);
}

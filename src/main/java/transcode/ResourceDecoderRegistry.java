/*
 * Groups decoders into named buckets and walks the buckets in keyOrder. Every lookup goes through
 * the buckets in that order and keeps each entry whose data class is a supertype of the requested
 * data class and whose resource class is a subtype of the requested one. prepend and append add to
 * the front or back of one bucket, creating it if needed. setKeyOrder moves the named buckets to
 * the front. All public methods lock on the registry.
 */
package transcode;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.bumptech.glide.load.ResourceDecoder;

/**
 * Keeps {@link ResourceDecoder} instances in named buckets, matched by data and resource class.
 */
public class ResourceDecoderRegistry {
    /**
     * keyOrder fixes the order of lookups across buckets, and entriesByKey holds each bucket's
     * entries in the order they are tried.
     */
    public final List<String> keyOrder = new ArrayList<>();
    public final Map<String, List<ConverterEntry<?, ?>>> entriesByKey = new HashMap<>();

    @NonNull
    public synchronized <T, R> List<ResourceDecoder<T, R>> getConverters(@NonNull Class<T> dataClass, @NonNull Class<R> resourceClass) {
        List<ResourceDecoder<T, R>> converters = new ArrayList<>();
        for (String key : keyOrder) {
            List<ConverterEntry<?, ?>> entries = entriesByKey.get(key);
            // A name can sit in keyOrder with no bucket after setKeyOrder lists an unused key;
            // such names are skipped.
            if (entries == null) {
                continue;
            }
            for (ConverterEntry<?, ?> entry : entries) {
                if (entry.handles(dataClass, resourceClass)) {
                    // The cast is unchecked, and handles() is what ensures the entry accepts
                    // dataClass and yields a subtype of resourceClass.
                    converters.add((ResourceDecoder<T, R>) entry.encoder);
                }
            }
        }
        return converters;
    }

    public synchronized <T, R> void prepend(@NonNull String key, @NonNull ResourceDecoder<T, R> encoder,
                                            @NonNull Class<T> dataClass, @NonNull Class<R> resourceClass) {
        // Index 0 puts the new decoder ahead of the earlier ones in the same bucket, so it is
        // tried first within that bucket.
        getOrCreateEntries(key).add(0,
                new ConverterEntry<>(dataClass, resourceClass, encoder));
    }

    public synchronized <T, R> void append(@NonNull String key, @NonNull ResourceDecoder<T, R> encoder,
                                           @NonNull Class<T> dataClass, @NonNull Class<R> resourceClass) {
        getOrCreateEntries(key).add(new ConverterEntry<>(dataClass, resourceClass, encoder));
    }

    @NonNull
    public synchronized <T, R> List<Class<R>> getResourceClasses(@NonNull Class<T> dataClass,
                                                                 @NonNull Class<R> resourceClass) {
        List<Class<R>> result = new ArrayList<>();
        for (String key : keyOrder) {
            List<ConverterEntry<?, ?>> entries = entriesByKey.get(key);
            if (entries == null) {
                continue;
            }
            for (ConverterEntry<?, ?> entry : entries) {
                if (entry.handles(dataClass, resourceClass)
                        && !result.contains((Class<R>) entry.resourceClass)) {
                    result.add((Class<R>) entry.resourceClass);
                }
            }
        }
        return result;
    }


    public synchronized void setKeyOrder(@NonNull List<String> newOrder) {
        // The old order is saved before clearing so that names left out of newOrder can be added
        // back after it; for example, [a, b, c] with newOrder [c, x] becomes [c, x, a, b].
        List<String> existingKeys = new ArrayList<>(this.keyOrder);
        this.keyOrder.clear();
        for (String key : newOrder) {
            // Names are added exactly as given, so a name listed twice stays twice and its bucket
            // is walked twice by lookups.
            this.keyOrder.add(key);
        }
        for (String key : existingKeys) {
            if (!newOrder.contains(key)) {
                this.keyOrder.add(key);
            }
        }
    }

    @NonNull
    public final synchronized List<ConverterEntry<?, ?>> getOrCreateEntries(@NonNull String key) {
        // A new name goes to the end of keyOrder, so a bucket first used after setKeyOrder ranks
        // last.
        if (!keyOrder.contains(key)) {
            keyOrder.add(key);
        }

        List<ConverterEntry<?, ?>> entries = entriesByKey.get(key);
        if (entries == null) {
            entries = new ArrayList<>();
            entriesByKey.put(key, entries);
        }
        return entries;
    }

    public static class ConverterEntry<T, R> {
        public final Class<T> dataClass;

        public final Class<R> resourceClass;
        public final ResourceDecoder<T, R> encoder;

        public ConverterEntry(@NonNull Class<T> dataClass, @NonNull Class<R> resourceClass,
                              ResourceDecoder<T, R> encoder) {
            this.dataClass = dataClass;
            this.resourceClass = resourceClass;
            this.encoder = encoder;
        }

        /**
         * The direction matters: the entry's data class must accept the requested one, and the
         * requested resource class must accept the entry's. For example, an InputStream-to-Bitmap
         * entry handles (FileInputStream, Object) but not (Object, Bitmap).
         */
        public boolean handles(@NonNull Class<?> dataClass, @NonNull Class<?> resourceClass) {
            return this.dataClass.isAssignableFrom(dataClass)
                    && resourceClass.isAssignableFrom(this.resourceClass);
        }
    }
}

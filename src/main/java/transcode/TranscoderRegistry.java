package transcode;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import b1.g_2;

import j1.k_2;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import o0.i_2;
import o0.t_2;

public class TranscoderRegistry {
    public final ArrayMap<k_2, t_2<?, ?, ?>> transcoders = new ArrayMap<>();
    public final AtomicReference<k_2> lastKey = new AtomicReference<>();

    @SuppressWarnings("unchecked")
    @Nullable
    public <Data, TResource, Transcode> t_2<Data, TResource, Transcode> get(
            Class<Data> dataClass,
            Class<TResource> resourceClass,
            Class<Transcode> transcodeClass) {
        k_2 key = obtainKey(dataClass, resourceClass, transcodeClass);
        t_2<Data, TResource, Transcode> result;

        synchronized (transcoders) {
            result = (t_2<Data, TResource, Transcode>) transcoders.get(key);
        }
        lastKey.set(key);

        return result;
    }

    public final k_2 obtainKey(Class<?> dataClass,
                               Class<?> resourceClass,
                               Class<?> transcodeClass) {
        k_2 key = lastKey.getAndSet(null);
        if (key == null) {
            key = new k_2();
        }
        key.b(dataClass, resourceClass, transcodeClass);
        return key;
    }


    public void put(Class<?> dataClass,
                    Class<?> resourceClass,
                    Class<?> transcodeClass,
                    @Nullable t_2<?, ?, ?> transcoder) {
        synchronized (transcoders) {
            transcoders.put(new k_2(dataClass, resourceClass, transcodeClass),
                    transcoder == null ? EMPTY_TRANSCODER : transcoder);
        }
    }

    @SuppressWarnings("unchecked")
    public boolean isEmptyTranscoder(@Nullable t_2<?, ?, ?> transcoder) {
        return EMPTY_TRANSCODER.equals(transcoder);
    }

    public static final t_2<?, ?, ?> EMPTY_TRANSCODER =
            new t_2<>(Object.class, Object.class, Object.class,
                    Collections.singletonList(new i_2<>(Object.class, Object.class,
                            Object.class, Collections.emptyList(), new g_2<>(), null)),
                    null);
}

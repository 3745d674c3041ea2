/*
 * Checks the decoder registry's ordering and matching, and the keys of the load-path cache.
 * Decoders are grouped by bucket name. setKeyOrder moves the listed buckets ahead of the rest, and
 * prepend puts a decoder before earlier appends in its bucket. Lookups keep only decoders whose
 * data class fits. LoadPathCache keys on all three classes and stores a null path as an empty
 * entry it can tell apart.
 */
package transcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class RegistryTest {
    /**
     * Decoder that accepts everything and decodes to null; only its identity and declared classes
     * matter here.
     */
    static class Named<T> implements ResourceDecoder<T, String> {
        @Override public boolean handles(T source, Options options) { return true; }
        @Override public Resource<String> decode(T source, int width, int height, Options options) { return null; }
    }

    @Test
    public void decodersComeInBucketOrderAndMatchByClass() {
        ResourceDecoderRegistry registry = new ResourceDecoderRegistry();
        Named<CharSequence> late = new Named<>();
        Named<CharSequence> latePrepended = new Named<>();
        Named<Object> early = new Named<>();
        Named<Integer> other = new Named<>();
        registry.append("late", late, CharSequence.class, String.class);
        registry.append("early", early, Object.class, String.class);
        registry.append("late", other, Integer.class, String.class);
        registry.prepend("late", latePrepended, CharSequence.class, String.class);
        registry.setKeyOrder(List.of("early"));

        // The early bucket comes first, then the late bucket with the prepended decoder ahead of
        // the appended one. The Integer decoder is left out because its data class does not fit
        // CharSequence.
        assertEquals(List.of(early, latePrepended, late), registry.getConverters(String.class, CharSequence.class));
        assertEquals(List.of(String.class), registry.getResourceClasses(String.class, Object.class));
    }

    @Test
    public void loadPathsAreCachedPerClassTriple() {
        LoadPathCache cache = new LoadPathCache();
        assertNull(cache.get(String.class, String.class, String.class));
        cache.put(Integer.class, String.class, String.class, null);
        // Putting null stores a marker that get returns and isEmptyTranscoder recognises, unlike a
        // missing entry, which gives null.
        assertTrue(cache.isEmptyTranscoder(cache.get(Integer.class, String.class, String.class)));
        LoadPath<String, String, String> path = new LoadPath<>(String.class, String.class, String.class,
                Collections.singletonList(new DecodePath<>(String.class, String.class, String.class,
                        Collections.emptyList(), new UnitTranscoder<>(), null)), null);
        cache.put(String.class, String.class, String.class, path);
        assertSame(path, cache.get(String.class, String.class, String.class));
        assertNull(cache.get(String.class, Integer.class, String.class));
    }
}

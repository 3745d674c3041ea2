/*
 * Checks two behaviours. An Options lookup falls back to the default given when the Option was
 * created, and putAll copies values so that the copy compares equal. MultiTransformation applies
 * its transformations in order and recycles only the intermediate resources it produced.
 */
package key;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class OptionsTest {
    /**
     * In-memory String resource that records whether it has been recycled, so the test can see
     * which results were released.
     */
    static class Text implements Resource<String> {
        final String value;
        boolean recycled;

        Text(String value) {
            this.value = value;
        }

        @Override public Class<String> getResourceClass() { return String.class; }
        @Override public String get() { return value; }
        @Override public int getSize() { return value.length(); }
        @Override public void recycle() { recycled = true; }
    }

    /**
     * Appends its suffix to the input and keeps every resource it creates in made, in creation
     * order, so the test can inspect them afterwards.
     */
    static class Append implements Transformation<String> {
        final List<Text> made;
        final String suffix;

        Append(List<Text> made, String suffix) {
            this.made = made;
            this.suffix = suffix;
        }

        @Override
        public Resource<String> transform(Context context, Resource<String> resource, int outWidth, int outHeight) {
            Text text = new Text(resource.get() + suffix);
            made.add(text);
            return text;
        }

        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {
        }
    }

    @Test
    public void optionsFallBackToTheOptionValueAndCopyTheirValues() {
        Option<Integer> size = Option.create("size", 3);
        Options options = new Options();
        assertEquals(Integer.valueOf(3), options.get(size));
        options.set(size, 5);
        Options copy = new Options();
        copy.putAll(options);
        assertEquals(Integer.valueOf(5), copy.get(size));
        assertEquals(options, copy);
    }

    @Test
    public void transformationsChainInOrderAndRecycleOnlyIntermediates() {
        Text original = new Text("a");
        List<Text> made = new ArrayList<>();
        Resource<String> result = new MultiTransformation<String>(new Append(made, "b"), new Append(made, "c"),
                new Append(made, "d")).transform(null, original, 1, 1);
        assertEquals("abcd", result.get());
        assertFalse(original.recycled);
        // With three steps, "a" becomes "ab", then "abc", then "abcd". The first two outputs are
        // intermediates and must be recycled. The input belongs to the caller and the last output
        // is returned, so neither is recycled.
        assertTrue(made.get(0).recycled && made.get(1).recycled);
        assertFalse(made.get(2).recycled);
    }
}

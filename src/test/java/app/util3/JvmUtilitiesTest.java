/*
 * Unit tests for standalone JVM helpers: page arithmetic, reflection over a generic class chain,
 * image rescaling, and lookups of threads, root causes and system properties. The nested Base,
 * Middle and Leaf classes form a three-level generic chain that the reflection test walks. Each
 * test builds its own inputs, so the only state the tests share is the system property that one of
 * them sets.
 */
package app.util3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.List;

import org.junit.Test;

public class JvmUtilitiesTest {
    /**
     * Declares two type parameters so the test can check they are resolved through two subclass
     * levels; the private field lets it check a field lookup that climbs into superclasses.
     */
    static class Base<A, B> {
        private int hidden = 7;
    }

    /**
     * Binds Base's first argument to String here and leaves the second open, to be bound one level
     * lower by Leaf.
     */
    static class Middle<X> extends Base<String, X> {
    }

    static class Leaf extends Middle<Integer> {
    }

    @Test
    public void paginationGivesOffsetsAndPages() {
        // 31 records, page 1, 15 per page: offset 0, last index 14, and 31/15 rounded up gives 3
        // pages, so a next page exists.
        Pagination first = new Pagination(31L, 1, 15L);
        assertEquals(0, first.getOffset());
        assertEquals(14, first.getLastRecordIndex());
        assertTrue(first.hasNextPage());
        assertEquals(3, first.getTotalPages());

        // Page 3 starts at offset 30 and holds only the 31st record (index 30), so the last index
        // equals the offset and no next page follows.
        Pagination last = new Pagination(31L, 3, 15L);
        assertEquals(30, last.getOffset());
        assertEquals(30, last.getLastRecordIndex());
        assertFalse(last.hasNextPage());
        // An exact multiple, 30 records in pages of 15, gives 2 pages, so no empty trailing page
        // is counted.
        assertEquals(2, new Pagination(30L, 1, 15L).getTotalPages());
    }

    @Test
    public void reflectionResolvesTypeArgumentsAndInheritedFields() throws Exception {
        // String comes from Middle and Integer from Leaf, so the expected list joins bindings made
        // at two levels, in Base's parameter order.
        List<Class<?>> arguments = ReflectionHelper.getResolvedTypeArguments(Base.class, Leaf.class);
        assertEquals(List.of(String.class, Integer.class), arguments);
        assertEquals(7, ReflectionHelper.getFieldValue(ReflectionHelper.findDeclaredField(Leaf.class, "hidden"), new Leaf()));
        assertTrue(ReflectionHelper.hasAncestorNamed(Leaf.class, Base.class.getName()));
        assertFalse(ReflectionHelper.hasAncestorNamed(Leaf.class, List.class.getName()));
        // ArrayList reaches List only through interfaces, so this case expects the name lookup to
        // cover implemented interfaces as well as superclasses.
        assertTrue(ReflectionHelper.hasAncestorNamed(java.util.ArrayList.class, List.class.getName()));
    }

    @Test
    public void imagesScaleDownInHalvingStepsAndThreadsAreFound() {
        BufferedImage image = new BufferedImage(64, 32, BufferedImage.TYPE_INT_RGB);
        // Going from 64x32 to 16x8 halves each side twice; only the final size is checked.
        BufferedImage scaled = ImageUtils.scale(image, 16, 8, RenderingHints.VALUE_INTERPOLATION_BILINEAR, true);
        assertEquals(16, scaled.getWidth());
        assertEquals(8, scaled.getHeight());

        assertSame(Thread.currentThread(), ThreadUtil.findThreadById(Thread.currentThread().getId()));
        IOException root = new IOException("root");
        assertSame(root, ThrowableUtils.getRootCause(new RuntimeException(new IllegalStateException(root))));
        // The value has surrounding spaces and mixed case, so the assertion expects the prefix
        // check to trim the value and ignore case.
        System.setProperty("jvm.utilities.test", "  Linux-x86 ");
        assertTrue(OS.hasPropertyPrefix("jvm.utilities.test", "linux"));
    }

    /**
     * The timeout makes the test fail rather than hang if scaling toward a larger target does not
     * finish.
     */
    @Test(timeout = 10000)
    public void imagesScaleUpToALargerTarget() {
        BufferedImage image = new BufferedImage(64, 32, BufferedImage.TYPE_INT_RGB);
        // The width doubles while the height halves, so one axis grows and the other shrinks in
        // the same call.
        BufferedImage enlarged = ImageUtils.scale(image, 128, 16, RenderingHints.VALUE_INTERPOLATION_BILINEAR, true);
        assertEquals(128, enlarged.getWidth());
        assertEquals(16, enlarged.getHeight());
    }
}

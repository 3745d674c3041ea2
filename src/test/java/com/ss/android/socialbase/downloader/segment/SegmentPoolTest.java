/*
 * Checks how SegmentPool hands buffers over: buffers queued with writeChunk come out of next in
 * the order they were written, a released buffer is the next one acquired, and close wakes a
 * thread blocked in next with PoolClosedException and makes acquire throw it too.
 */
package com.ss.android.socialbase.downloader.segment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SegmentPoolTest {
    @Test
    public void filledBuffersReachTheWriterInOrderAndComeBackFree() throws Exception {
        SegmentPool pool = new SegmentPool(64, 8192);
        DataBuffer first = pool.acquire();
        DataBuffer second = pool.acquire();
        // The different lengths mark both buffers as filled; assertSame below checks identity, not
        // content.
        first.length = 1;
        second.length = 2;
        pool.writeChunk(first);
        pool.writeChunk(second);

        assertSame(first, pool.next());
        assertSame(second, pool.next());

        pool.release(first);
        // The buffer released just before is the one handed out again, which shows that free
        // buffers are reused.
        assertSame(first, pool.acquire());
    }

    @Test
    public void closedPoolStopsWaitingReaders() throws Exception {
        final SegmentPool pool = new SegmentPool(64, 8192);
        final Exception[] seen = new Exception[1];
        Thread writer = new Thread(() -> {
            try {
                pool.next();
            } catch (Exception e) {
                seen[0] = e;
            }
        });
        writer.start();
        // The pause gives the thread time to block in next, so that close is what wakes it.
        Thread.sleep(100);
        pool.close();
        // If the thread is still blocked after 2 s, seen[0] stays null and the next line fails
        // instead of the test hanging.
        writer.join(2000);
        assertEquals(PoolClosedException.class, seen[0].getClass());
        try {
            pool.acquire();
            fail("a closed pool hands out no buffers");
        } catch (PoolClosedException expected) {
        }
    }
}

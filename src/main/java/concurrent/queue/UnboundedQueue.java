/*
 * Index-addressed store that keeps elements in a linked chain of fixed-size segments. offer
 * returns the slot a value landed in, and removeAt empties a slot by index. Freed indexes go on a
 * stack kept in a parallel chain of int segments, and nextIndex pops them before growing
 * producerIndex, so slots get reused. scanFrom and indexOfFrom search the filled range for the
 * first non-null element the matcher rejects. Instances come from POOL through create; release
 * nulls the used slots, resets both counters and hands the instance back.
 */
package concurrent.queue;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicIntegerArray;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.atomic.AtomicReferenceArray;

import util2.StringDecoder;
import core.Disposable;
import rx.functions.Func1;
import rx.internal.util.PlatformDependent;

public final class UnboundedQueue<E> implements Disposable {
    /**
     * Shared pool behind create and release; createObject supplies new, empty queues to it.
     */
    public static final ObjectPool<UnboundedQueue<?>> POOL = new ObjectPool<UnboundedQueue<?>>() {
        @Override
        public UnboundedQueue<?> createObject() {
            return new UnboundedQueue<>();
        }

        public UnboundedQueue<?> newQueue() {
            return new UnboundedQueue<>();
        }
    };
    /**
     * The size is 256 by default and 8 on Android, and a system property that parses as an int
     * overrides either. On a parse failure the error goes to standard error and the earlier value
     * stays. segmentSize is fixed once class initialization ends, so every segment of every
     * instance uses it.
     */
    public static int configuredSegmentSize = 256;
    public static final int segmentSize;

    static {
        if (PlatformDependent.isAndroid()) configuredSegmentSize = 8;
        String sizeStr = System.getProperty(StringDecoder.decode("", ""));

        if (sizeStr != null) {
            try {
                configuredSegmentSize = Integer.parseInt(sizeStr);
            } catch (Exception e) {
                System.err.println(StringDecoder.decode("", "") + sizeStr + StringDecoder.decode("", "") + e.getMessage());
            }
        }

        segmentSize = configuredSegmentSize;
    }

    /**
     * head and flags start the element chain and the free-index chain; later segments are created
     * on demand and kept across release.
     */
    public final ObjectSegment<E> head = new ObjectSegment<>();
    public final IntSegment flags = new IntSegment();
    /**
     * producerIndex is one past the highest fresh index handed out; recycledCount is how many
     * freed indexes sit on the stack in flags.
     */
    public final AtomicInteger producerIndex = new AtomicInteger();
    public final AtomicInteger recycledCount = new AtomicInteger();

    /**
     * The index picks the segment by index / segmentSize and the slot by index % segmentSize. With
     * size 256, index 600 goes to slot 88 of the third segment, and missing segments are created
     * on the way.
     */
    public int offer(E obj) {
        int index = nextIndex();
        if (index < segmentSize) {
            head.elements.set(index, obj);
        } else {
            int i = index % segmentSize;
            ObjectSegment<E> seg = segmentAt(index);
            seg.elements.set(i, obj);

        }
        return index;
    }

    public UnboundedQueue() {
    }

    public int indexOf(Func1<? super E, Boolean> matcher) {
        return indexOfFrom(matcher, 0);
    }

    /**
     * Scans from fromIndex to the end and, if nothing stops it, wraps round to scan 0 up to
     * fromIndex. Both branches make a scan that finds nothing return fromIndex.
     */
    public int indexOfFrom(Func1<? super E, Boolean> matcher, int fromIndex) {
        int result = scanFrom(matcher, fromIndex, producerIndex.get());
        if (fromIndex > 0 && result == producerIndex.get())
            result = scanFrom(matcher, 0, fromIndex);
        else if (result == producerIndex.get()) result = 0;
        return result;
    }

    /**
     * Walks from the segment holding fromIndex, counting absolute indexes. It stops at the lower
     * of endBound and the producerIndex read on entry, and skips null slots without calling the
     * matcher. It returns the index where the matcher gives false, else the bound it reached.
     */
    public final int scanFrom(Func1<? super E, Boolean> matcher, int fromIndex, int endBound) {
        int total = producerIndex.get();
        int count = fromIndex;
        int i;

        ObjectSegment<E> seg = head;
        if (fromIndex >= segmentSize) {
            i = fromIndex % segmentSize;
            seg = segmentAt(fromIndex);
        } else {
            i = fromIndex;
        }

        while (seg != null) {
            while (i < segmentSize) {
                if (count >= total || count >= endBound) return count;
                else {
                    E e = seg.elements.get(i);
                    if (e != null && !matcher.call(e)) {
                        return count;
                    }
                }

                count++;
                i++;
            }
            i = 0;
            seg = seg.next.get();
        }

        return count;
    }

    /**
     * Follows index / segmentSize links from head through nextSegment, so an index past the
     * chain's end makes the chain grow.
     */
    public final ObjectSegment<E> segmentAt(int index) {
        if (index < segmentSize) return head;

        int segsToSkip = index / segmentSize;
        ObjectSegment<E> seg = head;
        for (int i = 0; i < segsToSkip; i++) seg = seg.nextSegment();
        return seg;
    }

    /**
     * pollRecycled yields a stack position, not an index: the freed index stored at that position
     * is read and replaced by -1. If the reused index equals producerIndex, producerIndex moves
     * past it.
     */
    public final synchronized int nextIndex() {
        int recycled = pollRecycled();
        int i;

        if (recycled >= 0) {
            IntSegment flagSeg;
            if (recycled < segmentSize) flagSeg = flags;
            else flagSeg = flagSegmentAt(recycled);

            i = flagSeg.exchange(recycled % segmentSize, -1);
            if (i == producerIndex.get()) producerIndex.getAndIncrement();

        } else i = producerIndex.getAndIncrement();
        return i;
    }

    /**
     * Pops by decrementing recycledCount with compareAndSet and returns the new top position, or
     * -1 when the stack is empty; a count of 3 yields position 2 and leaves 2.
     */
    public final synchronized int pollRecycled() {
        for (; ; ) {
            int current = recycledCount.get();
            if (current <= 0) {
                return -1;
            }

            int next = current - 1;
            if (recycledCount.compareAndSet(current, next)) {
                return next;
            }
        }
    }

    public final IntSegment flagSegmentAt(int index) {
        if (index < segmentSize) return flags;
        int segsToSkip = index / segmentSize;
        IntSegment seg = flags;
        for (int i = 0; i < segsToSkip; i++) seg = seg.nextSegment();
        return seg;
    }

    /**
     * Pushes index with the old count as its position: with count 2 the index goes to flag slot 2
     * and count becomes 3. Positions of segmentSize or more land in later flag segments.
     */
    public final synchronized void recycle(int index) {
        int count = recycledCount.getAndIncrement();
        IntSegment flagSeg;
        if (count < segmentSize) flagSeg = flags;
        else flagSeg = flagSegmentAt(count);
        flagSeg.set(count % segmentSize, index);
    }

    // Clears all stored elements, resets the indexes and returns this instance to the pool.
    public void release() {
        int total = producerIndex.get();
        int count = 0;
        ObjectSegment<E> seg = head;

        // Freed and reused indexes are all below producerIndex, so only slots before it can hold
        // values and the walk stops there.
        outer:
        while (seg != null) {
            for (int i = 0; i < segmentSize; i++) {
                if (count >= total) break outer;
                seg.elements.set(i, null);
                count++;
            }
            seg = seg.next.get();
        }

        producerIndex.set(0);
        recycledCount.set(0);
        POOL.returnObject(this);
    }

    /**
     * Takes the element and nulls its slot in one atomic step, then pushes the index on the free
     * stack for the next offer to reuse. Removing the same index twice pushes it twice.
     */
    public E removeAt(int index) {
        E obj;
        if (index < segmentSize) {
            obj = head.elements.getAndSet(index, null);
        } else {
            ObjectSegment<E> seg = segmentAt(index);
            obj = seg.elements.getAndSet(index % segmentSize, null);
        }

        recycle(index);
        return obj;
    }

    /**
     * Borrows from POOL; the cast is unchecked because the pool holds queues of any element type.
     */
    public static final <T> UnboundedQueue<T> create() {
        return (UnboundedQueue<T>) POOL.borrowObject();
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public void clear() {
        release();
    }

    /**
     * One block of segmentSize int slots holding freed indexes, linked in the same way as
     * ObjectSegment.
     */
    public static class IntSegment {
        public final AtomicIntegerArray flags = new AtomicIntegerArray(segmentSize);

        public final AtomicReference<IntSegment> next = new AtomicReference<>();

        /**
         * Returns the existing link or installs a new segment with compareAndSet. When two threads
         * race, the loser drops its own segment and returns the winner's, so each link is set only
         * once.
         */
        public IntSegment nextSegment() {
            if (next.get() != null) return next.get();
            IntSegment nextSeg = new IntSegment();
            if (next.compareAndSet(null, nextSeg)) return nextSeg;
            return next.get();
        }

        public int exchange(int index, int value) {
            return flags.getAndSet(index, value);
        }

        public void set(int index, int value) {
            flags.set(index, value);
        }
    }

    public static class ObjectSegment<E> {
        public final AtomicReferenceArray<E> elements =
                new AtomicReferenceArray<>(segmentSize);

        public final AtomicReference<ObjectSegment<E>> next = new AtomicReference<>();

        /**
         * Same install-once linking as IntSegment.nextSegment.
         */
        public ObjectSegment<E> nextSegment() {
            if (next.get() != null) return next.get();
            ObjectSegment<E> nextSeg = new ObjectSegment<>();
            if (next.compareAndSet(null, nextSeg)) return nextSeg;
            return next.get();
        }
    }
}

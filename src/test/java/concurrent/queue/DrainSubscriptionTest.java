/*
 * Tests how DrainSubscription hands queued items to a DrainTarget, plus ChunkedList order and
 * BlockingValue results. The subscription reads items through the target's peek and poll, which
 * come from its deque, and delivers them with accept. accept returning true asks it to stop.
 * onError is the only place that marks the target ended, so completion counts only if it arrives
 * there. The tests check that demand is respected, completion waits for the queue to drain, a stop
 * request ends delivery, and an error follows the queued items.
 */
package concurrent.queue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import db.BlockingValue;
import rx.Single;

public class DrainSubscriptionTest {
    static class Target implements DrainSubscription.DrainTarget {
        final ArrayDeque<Object> queue = new ArrayDeque<>();
        final List<Object> received = new ArrayList<>();
        Throwable terminal;
        boolean ended;
        Object stopAt;

        @Override
        public boolean accept(Object value) {
            received.add(value);
            // With stopAt left null this returns false, as equals with null is false, so the
            // target never asks to stop.
            return value.equals(stopAt);
        }

        @Override
        public void onError(Throwable e) {
            ended = true;
            terminal = e;
        }

        @Override
        public Object peek() {
            return queue.peek();
        }

        @Override
        public Object poll() {
            return queue.poll();
        }
    }

    @Test
    public void handsItemsOverInOrderAsTheyAreRequested() {
        Target target = new Target();
        DrainSubscription subscription = new DrainSubscription(target);
        target.queue.add("a");
        target.queue.add("b");
        target.queue.add("c");

        subscription.request(2);
        assertEquals(List.of("a", "b"), target.received);

        // Completing while c is still queued must not end the target until c has been handed over.
        subscription.complete();
        assertEquals(false, target.ended);
        subscription.request(5);
        assertEquals(List.of("a", "b", "c"), target.received);
        // Demand of 5 covers the one remaining item, after which the pending completion is
        // delivered.
        assertEquals(true, target.ended);
    }

    @Test
    public void aConsumerThatAskedToStopGetsNothingMore() {
        Target target = new Target();
        DrainSubscription subscription = new DrainSubscription(target);
        target.stopAt = "a";
        target.queue.add("a");
        target.queue.add("b");

        subscription.request(1);
        // Further demand and completion after the stop reach nothing: neither b nor the end
        // signal.
        subscription.request(5);
        subscription.complete();
        assertEquals(List.of("a"), target.received);
        assertEquals(false, target.ended);
    }

    @Test
    public void errorIsDeliveredOnceTheQueueIsDrained() {
        Target target = new Target();
        DrainSubscription subscription = new DrainSubscription(target);
        target.queue.add("a");
        RuntimeException failure = new RuntimeException("boom");
        subscription.request(Long.MAX_VALUE);
        // The item was already delivered under unbounded demand, so the error follows it directly.
        subscription.error(failure);
        assertEquals(List.of("a"), target.received);
        assertSame(failure, target.terminal);
    }

    @Test
    public void chunkedListAndBlockingValueHandOverInOrder() {
        ChunkedList chunks = new ChunkedList(2);
        for (String item : List.of("a", "b", "c", "d", "e")) {
            chunks.add(item);
        }
        assertEquals(List.of("a", "b", "c", "d", "e"), chunks.toList());

        assertEquals("v", BlockingValue.of(Single.just("v")).get());
        IllegalStateException failure = new IllegalStateException();
        // get must rethrow the very exception the Single failed with, not a wrapper around it.
        assertSame(failure, assertThrows(IllegalStateException.class,
                () -> BlockingValue.of(Single.<String>error(failure)).get()));
    }
}

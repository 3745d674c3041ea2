/*
 * Keeps downstream demand in its own long value and pushes items from a DrainTarget: request adds
 * demand, and drain polls the target and hands each item to accept until demand or items run out.
 * complete and error set the terminated flag and then drain. Once peek reports nothing left, drain
 * calls onError with the stored exception, which stays null unless error or storeError ran first.
 * The emitting flag lets only one thread run the drain loop; any other caller returns at once.
 */
package concurrent.queue;

import java.util.concurrent.atomic.AtomicLong;

import rx.annotations.Experimental;
import rx.Producer;

@Experimental
public final class DrainSubscription extends AtomicLong implements Producer {

    public final DrainTarget actual;

    /**
     * emitting is read and written only inside synchronized blocks; true means some thread owns
     * the drain loop.
     */
    public boolean emitting;

    public volatile boolean terminated;

    public Throwable exception;

    public DrainSubscription(DrainTarget actual) {
        this.actual = actual;
    }

    // Emits queued values while there is demand and delivers the terminal event once the queue is empty.
    public void drain() {
        boolean term;
        synchronized (this) {
            if (emitting) return;
            emitting = true;
            term = terminated;
        }
        long r = get();
        boolean skipFinal = false;
        try {
            DrainTarget a = actual;
            for (; ; ) {
                long e = 0L;
                // The loop also runs with zero demand once terminated, so an empty target can
                // still get its terminal call; with items left and no demand it breaks and waits
                // for request.
                while (r > 0L || term) {
                    if (term) {
                        if (a.peek() == null) {
                            skipFinal = true;
                            a.onError(exception);
                            return;
                        }

                        if (r == 0L) break;
                    }
                    Object o = a.poll();
                    if (o != null) {
                        // A true result from accept ends draining at once and leaves emitting set,
                        // so later drain calls return without emitting anything.
                        boolean stop = a.accept(o);
                        if (stop) {
                            skipFinal = true;
                            return;
                        }
                        r--;
                        e++;
                    } else break;
                }
                // Under the lock, the e items sent this pass are subtracted unless demand is
                // unbounded. It returns when demand or items are used up, except when terminated
                // and empty, which takes one more pass to call onError. Example: r 5, 3 sent,
                // target empty, not terminated gives r 2 and hasValue false, so it returns.
                synchronized (this) {
                    term = terminated;
                    boolean hasValue = a.peek() != null;
                    long u = get();
                    if (u != Long.MAX_VALUE) {
                        r = addAndGet(-e);
                        if ((r == 0L || !hasValue) && (!term || hasValue)) {
                            skipFinal = true;
                            emitting = false;
                            return;
                        }
                    } else if (hasValue || term) {
                        r = Long.MAX_VALUE;
                        continue;
                    } else {
                        skipFinal = true;
                        emitting = false;
                        return;
                    }
                }
            }
        } finally {
            // Reached when accept, peek, poll or onError throws; clearing emitting here lets a
            // later drain run again.
            if (!skipFinal) {
                synchronized (this) {
                    emitting = false;
                }
            }
        }
    }

    /**
     * Records the exception and marks termination without draining, so a later drain delivers it;
     * only the first of storeError or error takes effect.
     */
    public void storeError(Throwable e) {
        if (!terminated) {
            exception = e;
            terminated = true;
        }
    }

    public void complete() {
        terminated = true;
        drain();
    }

    public void error(Throwable e) {
        if (!terminated) {
            exception = e;
            terminated = true;
            drain();
        }
    }

    @Override
    public void request(long n) {
        // Adds n to demand in a compareAndSet loop, capping at Long.MAX_VALUE on overflow; for
        // example r = MAX-2 and n = 5 gives MAX. A drain starts only when demand was zero or n is
        // unbounded. Once demand is already MAX it stays there and no drain is started.
        if (n == 0L) return;
        boolean drain = false;
        for (; ; ) {
            long r = get();
            drain = r == 0L;
            if (r == Long.MAX_VALUE) break;
            long u;
            if (n == Long.MAX_VALUE) {
                u = Long.MAX_VALUE;
                drain = true;
            } else {
                if (r > (Long.MAX_VALUE - n)) {
                    u = Long.MAX_VALUE;
                } else {
                    u = r + n;
                }
            }
            if (compareAndSet(r, u)) break;
        }
        if (drain) drain();
    }

    public boolean isTerminated() {
        return terminated;
    }

    public void terminate() {
        terminated = true;
    }

    public interface DrainTarget {
        boolean accept(Object value);

        void onError(Throwable e);

        Object peek();

        Object poll();
    }
}

/*
 * Blocks until the latch reaches zero. If the wait is interrupted, it clears the given Disposable,
 * sets the thread's interrupt flag again and rethrows as an unchecked exception.
 */
package concurrent.queue;

import java.util.concurrent.CountDownLatch;

import rx.annotations.Experimental;
import util2.StringDecoder;
import core.Disposable;

@Experimental
public final class LatchAwaiter {

    @Experimental
    public static void await(CountDownLatch latch, Disposable disposable) {
        if (latch.getCount() == 0) return;
        try {
            latch.await();
        } catch (InterruptedException x) {
            disposable.clear();
            Thread.currentThread().interrupt();
            throw new RuntimeException(StringDecoder.decode("", ""), x);
        }
    }
}

/*
 * Turns an RxJava Single into blocking results, either as a Future or through get, which waits on
 * the calling thread. get records the single value or error in atomic references and releases a
 * one-count latch from whichever callback runs.
 */
package db;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

import rx.Single;
import rx.SingleSubscriber;
import rx.annotations.Beta;
import rx.internal.operators.BlockingOperatorToFuture;
import rx.internal.util.BlockingUtils;

@Beta
public class BlockingValue<T> {
    public final Single<? extends T> source;

    @Beta
    public static <T> BlockingValue<T> of(Single<? extends T> cacheSizeCalculator) {
        return new BlockingValue<>(cacheSizeCalculator);
    }

    public BlockingValue(Single<? extends T> cacheSizeCalculator) {
        source = cacheSizeCalculator;
    }

    @Beta
    public Future<T> toFuture() {
        // Delegates to RxJava's future operator through an Observable view of the Single.
        return BlockingOperatorToFuture.toFuture(source.toObservable());
    }

    @Beta
    public T get() {
        AtomicReference<T> result = new AtomicReference<>();
        AtomicReference<Throwable> error = new AtomicReference<>();
        CountDownLatch latch = new CountDownLatch(1);

        // Waits on the latch until one of the two callbacks has counted it down.
        BlockingUtils.awaitForComplete(latch, source.subscribe(new SingleSubscriber<T>() {
            @Override
            public void onSuccess(T value) {
                result.set(value);
                latch.countDown();
            }

            @Override
            public void onError(Throwable throwable) {
                error.set(throwable);
                latch.countDown();
            }
        }));

        // An error takes precedence: a RuntimeException is rethrown as is, and any other throwable
        // is wrapped in a RuntimeException. A successful null value is returned as null.
        Throwable throwable = error.get();
        if (throwable != null) {
            if (throwable instanceof RuntimeException) {
                throw (RuntimeException) throwable;
            }
            throw new RuntimeException(throwable);
        }
        return result.get();
    }
}

package db;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

import ma.f_2;
import ma.g_2;

import qa.b_2;

import ta.e_2;

@b_2
public class BlockingValue<T> {
    public final f_2<? extends T> source;

    @b_2
    public static <T> BlockingValue<T> of(f_2<? extends T> cacheSizeCalculator) {
        return new BlockingValue<>(cacheSizeCalculator);
    }

    public BlockingValue(f_2<? extends T> cacheSizeCalculator) {
        source = cacheSizeCalculator;
    }

    @b_2
    public Future<T> toFuture() {
        return e_2.a(source.a0());
    }

    @b_2
    public T get() {
        AtomicReference<T> result = new AtomicReference<>();
        AtomicReference<Throwable> error = new AtomicReference<>();
        CountDownLatch latch = new CountDownLatch(1);

        wa.b_2.a(latch, source.Q(new g_2<T>() {
            @Override
            public void c(T value) {
                result.set(value);
                latch.countDown();
            }

            @Override
            public void b(Throwable throwable) {
                error.set(throwable);
                latch.countDown();
            }
        }));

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

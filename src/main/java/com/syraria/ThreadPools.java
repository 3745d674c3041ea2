package com.syraria;

import util2.StringDecoder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ThreadPools {
    public static final ThreadFactory threadFactory = new ThreadFactory() {
        public final AtomicInteger threadCounter = new AtomicInteger(0);

        @Override
        public Thread newThread(Runnable runnable) {
            String threadName = StringDecoder.decode("", "") + this.threadCounter.incrementAndGet();
            return new Thread(runnable, threadName);
        }
    };
    public static volatile ScheduledThreadPoolExecutor scheduledExecutor;
    public static volatile ExecutorService singleExecutor;

    public static ScheduledThreadPoolExecutor getScheduledExecutor() {
        if (scheduledExecutor == null) {
            synchronized (ThreadPools.class) {
                if (scheduledExecutor == null) {
                    int threadNum = Math.max(2, Math.min(Runtime.getRuntime().availableProcessors(), 4));
                    scheduledExecutor = new ScheduledThreadPoolExecutor(threadNum, threadFactory);
                    scheduledExecutor.setKeepAliveTime(3L, TimeUnit.SECONDS);
                    scheduledExecutor.allowCoreThreadTimeOut(true);
                }
            }
        }
        return scheduledExecutor;
    }

    public static Future<?> submit(final Runnable runnable) {
        try {
            if (singleExecutor == null) {
                synchronized (ThreadPools.class) {
                    if (singleExecutor == null) {
                        singleExecutor = Executors.newSingleThreadExecutor(threadFactory);
                    }
                }
            }
            return singleExecutor.submit(new SafeRunnable(runnable));
        } catch (Throwable e) {
            e.getMessage();
        }
        return null;
    }

    public static void schedule(Runnable runnable, long delay, TimeUnit timeUnit) {
        try {
            ScheduledThreadPoolExecutor executor = getScheduledExecutor();
            executor.schedule(runnable, delay, timeUnit);
        } catch (Throwable e) {
            e.getMessage();
        }
    }

    public static class SafeRunnable implements Runnable {
        public final Runnable runnable;

        public SafeRunnable(Runnable runnable) {
            this.runnable = runnable;
        }

        @Override
        public final void run() {
            try {
                if (runnable != null) {
                    runnable.run();
                }
            } catch (Throwable e) {
                e.getMessage();
            }
        }
    }
}

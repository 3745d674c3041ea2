/*
 * Builds named threads for executors and numbers them per factory instance; unless constructed
 * with daemon true, it forces each thread to be non-daemon with normal priority.
 */
package com.ss.android.socialbase.downloader.dispatch;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import util2.StringDecoder;

public class NamedThreadFactory
        implements ThreadFactory {
    /**
     * Incremented before use, so the first thread gets the number 1.
     */
    private final AtomicInteger threadCount = new AtomicInteger();
    private final String namePrefix;
    private final boolean daemon;

    public NamedThreadFactory(String prefix) {
        this(prefix, false);
    }

    public NamedThreadFactory(String prefix, boolean daemon) {
        namePrefix = prefix;
        this.daemon = daemon;
    }

    @Override
    public Thread newThread(Runnable r) {
        final int threadNum = threadCount.incrementAndGet();
        final String threadName = namePrefix + StringDecoder.decode("", "") + threadNum;
        Thread thread = new Thread(r, threadName);
        // With daemon true the thread keeps the daemon flag and priority it inherits from the
        // creating thread; it is not made a daemon here.
        if (!daemon) {
            if (thread.isDaemon()) {
                thread.setDaemon(false);
            }
            if (thread.getPriority() != Thread.NORM_PRIORITY) {
                thread.setPriority(Thread.NORM_PRIORITY);
            }
        }
        return thread;
    }
}

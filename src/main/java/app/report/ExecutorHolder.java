/*
 * Builds one process-wide thread pool sized from the processor count, with named non-daemon
 * threads and a fallback for rejected tasks. Static fields initialise in declaration order, so the
 * sizes, queue, factory and handler all exist before the executor is constructed. The static block
 * then lets idle core threads time out.
 */
package app.report;

import app.TextBuilder;
import util2.StringDecoder;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ExecutorHolder {

    public static final int processorCount = Runtime.getRuntime().availableProcessors();
    public static final int safeCpuCount = (processorCount <= 0) ? 1 : processorCount;
    /**
     * Example: 8 processors give max(2, min(7, 6)) * 2 = 12 core threads and 25 maximum; 1
     * processor gives max(2, 0) * 2 = 4 and 9.
     */
    public static final int corePoolSize = Math.max(2, Math.min(safeCpuCount - 1, 6)) * 2;
    public static final int maxPoolSize = corePoolSize * 2 + 1;
    /**
     * Unbounded queue: under ThreadPoolExecutor's rules, tasks wait here once the core threads are
     * busy. Threads beyond corePoolSize are added only when the queue refuses a task.
     */
    public static final BlockingQueue<Runnable> taskQueue = new LinkedBlockingQueue<>();
    public static final NamedThreadFactory threadFactory = new NamedThreadFactory(StringDecoder.decode("", ""));
    public static final RejectedExecutionHandler rejectionHandler = new RejectedExecutionHandler() {
        @Override
        public void rejectedExecution(Runnable runnable, ThreadPoolExecutor executor) {
            // Each rejected task gets its own new cached pool, which is neither kept nor shut down
            // here.
            ExecutorService backup = Executors.newCachedThreadPool();
            backup.execute(runnable);
        }
    };

    public static ExecutorService executor = new TrackedThreadPoolExecutor(
            corePoolSize,
            maxPoolSize,
            30L,
            TimeUnit.SECONDS,
            taskQueue,
            threadFactory,
            rejectionHandler
    );

    static {
        TrackedThreadPoolExecutor crabExecutor = (TrackedThreadPoolExecutor) executor;
        // With core timeout on, every thread, core included, exits after 30 seconds idle.
        crabExecutor.allowCoreThreadTimeOut(true);
    }

    public static class NamedThreadFactory implements ThreadFactory {

        /**
         * Static, so each factory in the process takes a distinct pool number, while threadCounter
         * numbers threads within one factory from 1.
         */
        public static final AtomicInteger poolCounter = new AtomicInteger(1);
        public final AtomicInteger threadCounter = new AtomicInteger(1);
        public final ThreadGroup group;
        public final String namePrefix;

        public NamedThreadFactory(String poolName) {
            SecurityManager sm = System.getSecurityManager();
            this.group = (sm != null) ? sm.getThreadGroup()
                    : Thread.currentThread().getThreadGroup();
            this.namePrefix = TextBuilder.create(poolName)
                    .append(StringDecoder.decode("", ""))
                    .append(poolCounter.getAndIncrement())
                    .append(StringDecoder.decode("", ""))
                    .toString();
        }

        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(
                    this.group,
                    runnable,
                    this.namePrefix + threadCounter.getAndIncrement(),
                    0L
            );
            // New threads inherit daemon status and priority from the creating thread, so both are
            // reset here.
            if (thread.isDaemon()) {
                thread.setDaemon(false);
            }
            if (thread.getPriority() != Thread.NORM_PRIORITY) {
                thread.setPriority(Thread.NORM_PRIORITY);
            }
            return thread;
        }

    }

}

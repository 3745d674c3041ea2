/*
 * ThreadPoolExecutor whose afterExecute logs any throwable a task threw.
 */
package app.report;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The SDK's worker pool; a task that throws is logged instead of ending its thread silently.
 */
public class TrackedThreadPoolExecutor extends ThreadPoolExecutor {
    public TrackedThreadPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit,
            BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory, RejectedExecutionHandler handler) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory, handler);
    }

    @Override
    protected void afterExecute(Runnable r, Throwable t) {
        super.afterExecute(r, t);
        // t is non-null only for tasks passed to execute. A task wrapped by submit keeps its
        // exception inside the Future, so it arrives here as null and is not logged.
        if (t != null) {
            app.logging2.LoggerFactory.get().logThrowable("", t);
        }
    }
}

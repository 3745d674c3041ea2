/*
 * Eager singleton whose getExecutor hands out ThreadPools' scheduled executor on every call.
 */
package com.syraria;

import java.util.concurrent.ExecutorService;

/**
 * The telemetry's background executor, one for the process.
 */
public class WorkerPool {
    private static final WorkerPool instance = new WorkerPool();

    public static WorkerPool getInstance() {
        return instance;
    }

    public ExecutorService getExecutor() {
        return ThreadPools.getScheduledExecutor();
    }
}

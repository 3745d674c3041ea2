/*
 * Chains functions so that the first runs on the shared work pool and each later one is posted to
 * the main looper with the previous result, so the steps run one after another in the order they
 * were added. start creates the runner with the input and first step, then adds steps and retypes
 * the runner, and execute begins the run. Steps are stored untyped, so only the generics at the
 * call site check that the types line up.
 */
package com.ss.android.downloadlib.hook;

import android.os.Handler;
import android.os.Looper;

import com.ss.android.downloadlib.DownloadThreadPools;

import java.util.ArrayList;
import java.util.List;

/**
 * A chain of steps: the first runs off the main thread, each next step runs on the main thread with the result before it.
 */
public class AsyncTaskRunner<O> {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface TaskFunction<I, O> {
        O apply(I input);
    }

    private final List<TaskFunction<Object, Object>> steps = new ArrayList<>();
    private final Object input;

    private AsyncTaskRunner(Object input) {
        this.input = input;
    }

    @SuppressWarnings("unchecked")
    public static <I, O> AsyncTaskRunner<O> start(TaskFunction<I, O> first, I input) {
        AsyncTaskRunner<O> runner = new AsyncTaskRunner<>(input);
        runner.steps.add((TaskFunction<Object, Object>) (TaskFunction<?, ?>) first);
        return runner;
    }

    @SuppressWarnings("unchecked")
    public <R> AsyncTaskRunner<R> then(TaskFunction<O, R> next) {
        steps.add((TaskFunction<Object, Object>) (TaskFunction<?, ?>) next);
        return (AsyncTaskRunner<R>) this;
    }

    public void execute() {
        DownloadThreadPools.getInstance().executeWork(new Runnable() {
            @Override
            public void run() {
                // If the first step throws, the chain stops on the pool thread and no later step
                // runs.
                runFrom(1, steps.get(0).apply(input));
            }
        });
    }

    private void runFrom(final int index, final Object value) {
        // Past the last step the chain ends, and the final step's result is dropped.
        if (index >= steps.size()) {
            return;
        }
        // Each step is posted on its own, so the main thread can handle other messages in between.
        // For example, three steps mean one pool task followed by two main-thread posts.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                runFrom(index + 1, steps.get(index).apply(value));
            }
        });
    }
}

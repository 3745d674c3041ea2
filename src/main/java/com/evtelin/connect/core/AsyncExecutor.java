/*
 * Runs a callback on a newly started thread for each call; any Exception it throws is logged on
 * that thread and never reaches the caller.
 */
package com.evtelin.connect.core;

import com.evtelin.connect.util.ConnectLogUtil;

import util2.StringDecoder;

public class AsyncExecutor {

    public static void executeAsync(@Async Callable runnable) {
        new Thread(() -> {
            try {
                runnable.call();
            } catch (Exception e) {
                ConnectLogUtil.output(e, StringDecoder.decode("", ""));
            }
        }).start();

    }

    public interface Callable {
        void call();
    }
}

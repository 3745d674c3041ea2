/* Stand-in for the Kuaishou ad SDK's safe task (outside code): a runnable whose failure is caught. */
package com.kwad.sdk.utils;

public abstract class SafeTask implements Runnable {
    public abstract void doTask();

    @Override
    public final void run() {
        try {
            doTask();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}

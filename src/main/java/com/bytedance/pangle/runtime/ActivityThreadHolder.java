/*
 * Keeps one process-wide reference to an object obtained by calling a static no-argument method on
 * a class loaded by a decoded name, and lets callers set it directly. getActivityThread fills it
 * lazily under the class lock; if the direct call yields null and the caller is off the main
 * thread, it posts the same call to the main looper and waits for it.
 */
package com.bytedance.pangle.runtime;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.util.MethodUtils;

import util2.StringDecoder;

public class ActivityThreadHolder {

    private static Class activityThreadClass;
    private static Object activityThread;

    /**
     * Writes without taking the class lock, which lets the posted Runnable store its result while
     * the waiting caller still holds that lock.
     */
    public static Object setActivityThread(Object activityThread) {
        ActivityThreadHolder.activityThread = activityThread;
        return activityThread;
    }

    public static final Object getActivityThread() {
        if (activityThread == null) {
            try {
                synchronized (ActivityThreadHolder.class) {
                    if (activityThread == null) {
                        // The class is loaded once and kept; if loading throws, the outer catch
                        // logs it and nothing is posted, so the Runnable can rely on
                        // getActivityThreadClass returning the loaded class.
                        if (activityThreadClass == null) {
                            activityThreadClass = Class.forName(StringDecoder.decode("", ""));
                        }
                        activityThread = MethodUtils.invokeStaticMethod(activityThreadClass, StringDecoder.decode("", ""));
                    }

                    // Off the main thread: retry on the main looper and wait up to 5 seconds for it
                    if (activityThread == null && Looper.myLooper() != Looper.getMainLooper()) {
                        final Object lock = new Object();
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.post(new Runnable() {
                            @Override
                            public final void run() {
                                try {
                                    setActivityThread(MethodUtils.invokeStaticMethod(getActivityThreadClass(), StringDecoder.decode("", "")));
                                } catch (Exception e) {
                                    ZeusLogger.errReport(StringDecoder.decode("", ""), StringDecoder.decode("", ""), e);
                                } finally {
                                    synchronized (lock) {
                                        lock.notify();
                                    }
                                }
                            }
                        });
                        // Re-checks before waiting in case the posted call already stored a
                        // result; the wait ends on notify from the Runnable or after 5000 ms, and
                        // the method then returns whatever the field holds, possibly null.
                        if (activityThread == null) {
                            synchronized (lock) {
                                try {
                                    lock.wait(5000L);
                                } catch (InterruptedException e) {
                                    ZeusLogger.errReport(StringDecoder.decode("", ""), StringDecoder.decode("", ""), e);
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                ZeusLogger.errReport(StringDecoder.decode("", ""), StringDecoder.decode("", ""), e);
            }
        }

        return activityThread;
    }

    public static Class getActivityThreadClass() {
        return activityThreadClass;
    }
}

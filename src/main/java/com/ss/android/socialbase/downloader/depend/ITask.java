/*
 * A binder interface with no methods; only the Stub and Proxy plumbing and its descriptor are
 * defined.
 */
package com.ss.android.socialbase.downloader.depend;

import android.os.IBinder;
import android.os.IInterface;

import app.ipc.BinderProxy;
import app.ipc.BinderStub;

/** A binder interface that a task's parts service ({@code model.IDownloadService}) hands across processes. */
public interface ITask extends IInterface {
    abstract class Stub extends BinderStub implements ITask {
        /**
         * Taken from the class name, so moving or renaming ITask changes the value both sides must
         * agree on.
         */
        private static final String DESCRIPTOR = ITask.class.getName();

        public Stub() {
            super(DESCRIPTOR);
        }

        public static ITask asInterface(IBinder binder) {
            return BinderProxy.asInterface(binder, DESCRIPTOR, ITask.class, Proxy::new);
        }

        private static class Proxy extends BinderProxy implements ITask {
            Proxy(IBinder remote) {
                super(remote, DESCRIPTOR);
            }
        }
    }
}

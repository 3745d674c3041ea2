/*
 * A binder interface with no methods of its own. Stub gives a local object its descriptor, and
 * asInterface wraps a remote binder in Proxy through BinderProxy. The descriptor is the
 * interface's class name, so both processes must have the class under the same name.
 */
package com.ss.android.socialbase.downloader.depend;

import android.os.IBinder;
import android.os.IInterface;

import app.ipc.BinderProxy;
import app.ipc.BinderStub;

/** A binder interface that a task's parts service ({@code model.IDownloadService}) hands across processes. */
public interface IDownloadCallback extends IInterface {
    abstract class Stub extends BinderStub implements IDownloadCallback {
        private static final String DESCRIPTOR = IDownloadCallback.class.getName();

        public Stub() {
            super(DESCRIPTOR);
        }

        public static IDownloadCallback asInterface(IBinder binder) {
            return BinderProxy.asInterface(binder, DESCRIPTOR, IDownloadCallback.class, Proxy::new);
        }

        private static class Proxy extends BinderProxy implements IDownloadCallback {
            Proxy(IBinder remote) {
                super(remote, DESCRIPTOR);
            }
        }
    }
}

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
public interface IDownloadTaskService extends IInterface {
    abstract class Stub extends BinderStub implements IDownloadTaskService {
        private static final String DESCRIPTOR = IDownloadTaskService.class.getName();

        public Stub() {
            super(DESCRIPTOR);
        }

        public static IDownloadTaskService asInterface(IBinder binder) {
            return BinderProxy.asInterface(binder, DESCRIPTOR, IDownloadTaskService.class, Proxy::new);
        }

        private static class Proxy extends BinderProxy implements IDownloadTaskService {
            Proxy(IBinder remote) {
                super(remote, DESCRIPTOR);
            }
        }
    }
}

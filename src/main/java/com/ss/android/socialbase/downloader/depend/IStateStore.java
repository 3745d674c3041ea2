/*
 * Another binder interface without methods: Stub receives on the owning side and Proxy wraps a
 * remote IBinder, both using the interface's class name as descriptor.
 */
package com.ss.android.socialbase.downloader.depend;

import android.os.IBinder;
import android.os.IInterface;

import app.ipc.BinderProxy;
import app.ipc.BinderStub;

/** A binder interface that a task's parts service ({@code model.IDownloadService}) hands across processes. */
public interface IStateStore extends IInterface {
    abstract class Stub extends BinderStub implements IStateStore {
        private static final String DESCRIPTOR = IStateStore.class.getName();

        public Stub() {
            super(DESCRIPTOR);
        }

        public static IStateStore asInterface(IBinder binder) {
            // asInterface hands BinderProxy the descriptor, the interface class and the Proxy
            // constructor for wrapping a remote binder.
            return BinderProxy.asInterface(binder, DESCRIPTOR, IStateStore.class, Proxy::new);
        }

        private static class Proxy extends BinderProxy implements IStateStore {
            Proxy(IBinder remote) {
                super(remote, DESCRIPTOR);
            }
        }
    }
}

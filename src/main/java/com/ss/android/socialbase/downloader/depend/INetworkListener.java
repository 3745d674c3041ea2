/*
 * Defines only the binder plumbing and no calls of its own: Stub is the receiving side and Proxy
 * wraps a remote IBinder, both tagged with one descriptor.
 */
package com.ss.android.socialbase.downloader.depend;

import android.os.IBinder;
import android.os.IInterface;

import app.ipc.BinderProxy;
import app.ipc.BinderStub;

/** A binder interface that a task's parts service ({@code model.IDownloadService}) hands across processes. */
public interface INetworkListener extends IInterface {
    abstract class Stub extends BinderStub implements INetworkListener {
        /**
         * The descriptor is the fully qualified interface name, so both processes need this class
         * under the same name.
         */
        private static final String DESCRIPTOR = INetworkListener.class.getName();

        public Stub() {
            super(DESCRIPTOR);
        }

        public static INetworkListener asInterface(IBinder binder) {
            return BinderProxy.asInterface(binder, DESCRIPTOR, INetworkListener.class, Proxy::new);
        }

        private static class Proxy extends BinderProxy implements INetworkListener {
            Proxy(IBinder remote) {
                super(remote, DESCRIPTOR);
            }
        }
    }
}

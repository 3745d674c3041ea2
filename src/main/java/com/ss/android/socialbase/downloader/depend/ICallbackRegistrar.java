package com.ss.android.socialbase.downloader.depend;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** A binder interface that a task's parts service ({@code model.IDownloadService}) hands across processes. */
public interface ICallbackRegistrar extends IInterface {
    abstract class Stub extends Binder implements ICallbackRegistrar {
        private static final String DESCRIPTOR = ICallbackRegistrar.class.getName();

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ICallbackRegistrar asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ICallbackRegistrar) {
                return (ICallbackRegistrar) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        private static class Proxy implements ICallbackRegistrar {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }
}

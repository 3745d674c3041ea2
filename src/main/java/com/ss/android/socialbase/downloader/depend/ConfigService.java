/*
 * Exposes a small configuration interface over Android Binder. On the calling side,
 * ConfigServiceProxy packs each call into a Parcel and sends it through the remote IBinder. On the
 * serving side, a ConfigServiceStub subclass unpacks the call in onTransact and runs its own
 * getIds, getLabel or setLabel. The two halves agree only through transaction codes: 1 is
 * setLabel, 2 is getLabel and 3 is getIds, so a code changed on one side must change on the other.
 * Every request carries the interface token from StringDecoder.decode, and the stub checks it
 * before acting.
 */
package com.ss.android.socialbase.downloader.depend;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import util2.StringDecoder;

/**
 * Every method declares RemoteException because the proxy implementation forwards each call to
 * another process.
 */
public interface ConfigService extends IInterface {

    int[] getIds() throws RemoteException;

    void setLabel(String s) throws RemoteException;

    String getLabel() throws RemoteException;

    public static abstract class ConfigServiceStub extends Binder implements ConfigService {

        public ConfigServiceStub() {
            // Registers this object under the descriptor so that asInterface, called with this
            // same binder, gets it back from queryLocalInterface and calls it directly instead of
            // parceling.
            this.attachInterface(this, StringDecoder.decode("", ""));
        }

        /**
         * Returns null for a null binder. It returns the local ConfigService when the binder is an
         * in-process stub, and otherwise wraps the binder in a new proxy; the labeled block only
         * sends the null case to the final return.
         */
        public static ConfigService asInterface(final IBinder iBinder) {
            Label_0044:
            {
                if (iBinder == null) {
                    break Label_0044;
                }
                final IInterface queryLocalInterface = iBinder.queryLocalInterface(StringDecoder.decode("", ""));
                if (queryLocalInterface != null && queryLocalInterface instanceof ConfigService) {
                    return (ConfigService) queryLocalInterface;
                }
                return new ConfigServiceProxy(iBinder);
            }
            return null;
        }

        /**
         * Fallback that proxies use when transact returns false, meaning the remote side did not
         * handle the code.
         */
        public static ConfigService getDefaultImpl() {
            return ConfigServiceProxy.defaultImpl;
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(final int n, final Parcel parcel, final Parcel parcel2, final int n2) throws RemoteException {
            final String a = StringDecoder.decode("", "");
            switch (n) {
                default: {
                    return super.onTransact(n, parcel, parcel2, n2);
                }
                case 3: {
                    // enforceInterface throws SecurityException when the caller's token differs
                    // from this descriptor, so getIds runs only for matching requests.
                    parcel.enforceInterface(a);
                    final int[] ids = this.getIds();
                    // The no-exception header must come before the array, because the proxy calls
                    // readException before createIntArray.
                    parcel2.writeNoException();
                    parcel2.writeIntArray(ids);
                    return true;
                }
                case 2: {
                    parcel.enforceInterface(a);
                    final String label = this.getLabel();
                    parcel2.writeNoException();
                    parcel2.writeString(label);
                    return true;
                }
                case 1: {
                    parcel.enforceInterface(a);
                    this.setLabel(parcel.readString());
                    parcel2.writeNoException();
                    return true;
                }
                // Answers IBinder.INTERFACE_TRANSACTION with the descriptor, and unlike the other
                // codes it checks no token.
                case 1598968902: {
                    parcel2.writeString(a);
                    return true;
                }
            }
        }

        public static class ConfigServiceProxy implements ConfigService {
            public static ConfigService defaultImpl;
            private IBinder remote;

            public ConfigServiceProxy(final IBinder remote) {
                this.remote = remote;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            public int[] getIds() throws RemoteException {
                final Parcel obtain = Parcel.obtain();
                final Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(StringDecoder.decode("", ""));
                    // The reply is read whenever the call was handled or no fallback is set; only
                    // an unhandled code with defaultImpl assigned is sent to that object.
                    if (this.remote.transact(3, obtain, obtain2, 0) || ConfigServiceStub.getDefaultImpl() == null) {
                        obtain2.readException();
                        return obtain2.createIntArray();
                    }
                    return ConfigServiceStub.getDefaultImpl().getIds();
                } finally {
                    // Recycling happens in finally, so both pooled parcels are returned even when
                    // readException rethrows the remote failure.
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * The string is written right after the token, which matches the stub's case 1 reading
             * one string after enforceInterface.
             */
            @Override
            public void setLabel(String s) throws RemoteException {
                final Parcel obtain = Parcel.obtain();
                final Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(StringDecoder.decode("", ""));
                    obtain.writeString(s);
                    if (!this.remote.transact(1, obtain, obtain2, 0) && ConfigServiceStub.getDefaultImpl() != null) {
                        ConfigServiceStub.getDefaultImpl().setLabel(s);
                        return;
                    }
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            public String getLabel() throws RemoteException {
                final Parcel obtain = Parcel.obtain();
                final Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(StringDecoder.decode("", ""));
                    if (this.remote.transact(2, obtain, obtain2, 0) || ConfigServiceStub.getDefaultImpl() == null) {
                        obtain2.readException();
                        return obtain2.readString();
                    }
                    return ConfigServiceStub.getDefaultImpl().getLabel();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }
}

/*
 * Defines a Binder contract that another process uses to ask a download service for its download
 * info, a status value, an active count and a set of callback and helper objects, which travel as
 * binders. Stub runs on the serving side. Its onTransact checks the interface token, maps each
 * transaction code from 1 to 16 to one method, and writes the result into the reply parcel. Proxy
 * runs on the calling side. Each of its methods writes the same token and any int arguments, sends
 * the matching code through the held IBinder, and reads an exception header and then the result,
 * in the order Stub wrote them. asInterface picks either the in-process object or a new Proxy, and
 * a static default implementation can take over calls that transact reports as not handled.
 */
package com.ss.android.socialbase.downloader.model;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.ss.android.socialbase.downloader.depend.IDownloadCallback;
import com.ss.android.socialbase.downloader.depend.IStateStore;
import com.ss.android.socialbase.downloader.depend.INetworkListener;
import com.ss.android.socialbase.downloader.depend.IDownloadTaskService;
import com.ss.android.socialbase.downloader.depend.ICallbackRegistrar;
import com.ss.android.socialbase.downloader.depend.DownloadEventListener;
import com.ss.android.socialbase.downloader.depend.ConfigService;
import com.ss.android.socialbase.downloader.depend.IDownloadErrorListener;
import com.ss.android.socialbase.downloader.depend.ITaskStatusQuery;
import com.ss.android.socialbase.downloader.depend.IDownloadTaskControl;
import com.ss.android.socialbase.downloader.depend.IFileUriProvider;
import com.ss.android.socialbase.downloader.depend.ITask;

import util2.StringDecoder;

public interface IDownloadService extends IInterface {
   /**
    * Sent as transaction 5, with the index as the only int argument.
    */
   DownloadEventListener getChunk(int index) throws RemoteException;

   ITaskStatusQuery getEventListener() throws RemoteException;

   INetworkListener getNetworkListener() throws RemoteException;

   IFileUriProvider getSettings() throws RemoteException;

   IDownloadTaskControl getRetryPolicy() throws RemoteException;

   IDownloadCallback getDownloadCallback() throws RemoteException;

   ConfigService getFileChecker() throws RemoteException;

   IDownloadErrorListener getMonitor() throws RemoteException;

   IDownloadTaskService getSpeedLimiter() throws RemoteException;

   /**
    * Sent as transaction 16, with the index as the only int argument.
    */
   ITask getTaskAt(int index) throws RemoteException;

   IStateStore getStateStore() throws RemoteException;

   ICallbackRegistrar getHeaderProvider() throws RemoteException;

   /**
    * Sent as transaction 15; the count crosses as a plain int, not a binder.
    */
   int getActiveCount() throws RemoteException;

   /**
    * Sent as transaction 3; the id is written as one int and the status comes back as one int.
    */
   int getStatus(int id) throws RemoteException;

   /**
    * Sent as transaction 4; id is written before index, and Stub reads them in that same order.
    */
   DownloadEventListener getChunkAt(int id, int index) throws RemoteException;

   /**
    * Sent as transaction 1. This is the only method whose result is a parcelled value rather than
    * a binder.
    */
   DownloadInfo getDownloadInfo() throws RemoteException;

   public abstract static class Stub extends Binder implements IDownloadService {
      /**
       * Registering this object under the descriptor lets queryLocalInterface on this binder
       * return it within the same process, so asInterface can hand back the object itself instead
       * of a Proxy.
       */
      public Stub() {
         this.attachInterface(this, StringDecoder.decode("", ""));
      }

      /**
       * A null binder gives null. A binder whose local interface is an IDownloadService is
       * returned directly, so calls become plain Java calls. Any other binder is wrapped in a new
       * Proxy on every call, so two calls give two distinct Proxy objects over one binder.
       */
      public static IDownloadService asInterface(IBinder obj) {
         if(obj == null) {
            return null;
         } else {
            IInterface localInterface = obj.queryLocalInterface(StringDecoder.decode("", ""));
            return localInterface != null && localInterface instanceof IDownloadService?(IDownloadService)localInterface:new IDownloadService.Stub.Proxy(obj);
         }
      }

      /**
       * Every numbered case first runs enforceInterface, which throws SecurityException if the
       * caller's token differs from the descriptor. It then calls the method and writes
       * writeNoException before the result, so the Proxy's readException finds an empty header
       * ahead of the value.
       */
      public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
         String descriptor = StringDecoder.decode("", "");
         // Shared by all binder-returning cases and starting as null; a getter that returns null
         // leaves it null, so writeStrongBinder writes a null binder in its place.
         IBinder binder = null;
         switch(code) {
         case 1:
            data.enforceInterface(descriptor);
            DownloadInfo downloadInfo = this.getDownloadInfo();
            reply.writeNoException();
            if(downloadInfo != null) {
               // A presence flag comes before the object: 1 followed by the object's fields, or 0
               // alone. Proxy.getDownloadInfo reads this flag first, so the two sides must keep
               // this order.
               reply.writeInt(1);
               // The flag 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE, which marks the object as
               // being written as a return value.
               downloadInfo.writeToParcel(reply, 1);
            } else {
               reply.writeInt(0);
            }
            break;
         case 2:
            data.enforceInterface(descriptor);
            ITaskStatusQuery eventListener = this.getEventListener();
            reply.writeNoException();
            if(eventListener != null) {
               binder = eventListener.asBinder();
            }

            reply.writeStrongBinder(binder);
            break;
         case 3:
            data.enforceInterface(descriptor);
            // Reads exactly one int after the token, matching the single writeInt in
            // Proxy.getStatus.
            int status = this.getStatus(data.readInt());
            reply.writeNoException();
            reply.writeInt(status);
            break;
         case 4:
            data.enforceInterface(descriptor);
            // Java evaluates arguments left to right, so the first readInt is the id and the
            // second is the index. For example, a Proxy call getChunkAt(3, 7) writes 3 and then 7,
            // and here id is 3 and index is 7.
            DownloadEventListener chunkAt = this.getChunkAt(data.readInt(), data.readInt());
            reply.writeNoException();
            if(chunkAt != null) {
               binder = chunkAt.asBinder();
            }

            reply.writeStrongBinder(binder);
            break;
         case 5:
            data.enforceInterface(descriptor);
            // One int follows the token, the index written by Proxy.getChunk.
            DownloadEventListener chunk = this.getChunk(data.readInt());
            reply.writeNoException();
            if(chunk != null) {
               binder = chunk.asBinder();
            }

            reply.writeStrongBinder(binder);
            break;
         case 6:
            data.enforceInterface(descriptor);
            IDownloadTaskService speedLimiter = this.getSpeedLimiter();
            reply.writeNoException();
            if(speedLimiter != null) {
               binder = speedLimiter.asBinder();
            }

            reply.writeStrongBinder(binder);
            break;
         case 7:
            data.enforceInterface(descriptor);
            IDownloadTaskControl retryPolicy = this.getRetryPolicy();
            reply.writeNoException();
            if(retryPolicy != null) {
               binder = retryPolicy.asBinder();
            }

            reply.writeStrongBinder(binder);
            break;
         case 8:
            data.enforceInterface(descriptor);
            IStateStore stateStore = this.getStateStore();
            reply.writeNoException();
            if(stateStore != null) {
               binder = stateStore.asBinder();
            }

            reply.writeStrongBinder(binder);
            break;
         case 9:
            data.enforceInterface(descriptor);
            IDownloadErrorListener monitor = this.getMonitor();
            reply.writeNoException();
            if(monitor != null) {
               binder = monitor.asBinder();
            }

            reply.writeStrongBinder(binder);
            break;
         case 10:
            data.enforceInterface(descriptor);
            ICallbackRegistrar headerProvider = this.getHeaderProvider();
            reply.writeNoException();
            if(headerProvider != null) {
               binder = headerProvider.asBinder();
            }

            reply.writeStrongBinder(binder);
            break;
         case 11:
            data.enforceInterface(descriptor);
            INetworkListener networkListener = this.getNetworkListener();
            reply.writeNoException();
            if(networkListener != null) {
               binder = networkListener.asBinder();
            }

            reply.writeStrongBinder(binder);
            break;
         case 12:
            data.enforceInterface(descriptor);
            IDownloadCallback downloadCallback = this.getDownloadCallback();
            reply.writeNoException();
            if(downloadCallback != null) {
               binder = downloadCallback.asBinder();
            }

            reply.writeStrongBinder(binder);
            break;
         case 13:
            data.enforceInterface(descriptor);
            ConfigService fileChecker = this.getFileChecker();
            reply.writeNoException();
            if(fileChecker != null) {
               binder = fileChecker.asBinder();
            }

            reply.writeStrongBinder(binder);
            break;
         case 14:
            data.enforceInterface(descriptor);
            IFileUriProvider settings = this.getSettings();
            reply.writeNoException();
            if(settings != null) {
               binder = settings.asBinder();
            }

            reply.writeStrongBinder(binder);
            break;
         case 15:
            data.enforceInterface(descriptor);
            int activeCount = this.getActiveCount();
            reply.writeNoException();
            reply.writeInt(activeCount);
            break;
         case 16:
            data.enforceInterface(descriptor);
            // One int follows the token, the index written by Proxy.getTaskAt.
            ITask task = this.getTaskAt(data.readInt());
            reply.writeNoException();
            if(task != null) {
               binder = task.asBinder();
            }

            reply.writeStrongBinder(binder);
            break;
         // INTERFACE_TRANSACTION: answer with the interface descriptor
         case 1598968902:
            // Unlike the numbered cases, this one skips enforceInterface and writeNoException, so
            // the reply holds only the string.
            reply.writeString(descriptor);
            break;
         default:
            // Codes this interface does not define go to Binder.onTransact, which handles the
            // framework's built-in codes and returns false for the rest.
            return super.onTransact(code, data, reply, flags);
         }

         // Returning true marks the code as handled. A false result from transact is what sends
         // Proxy calls to the default implementation.
         return true;
      }

      /**
       * Reads the public static field on Proxy, which stays null until something assigns it.
       */
      public static IDownloadService getDefaultImpl() {
         return IDownloadService.Stub.Proxy.defaultImpl;
      }

      /**
       * The Stub is itself the binder, so this same instance is what gets written when it is
       * passed to another process.
       */
      public IBinder asBinder() {
         return this;
      }

      // Each call falls back to the default implementation when the transaction is not handled remotely.
      public static class Proxy implements IDownloadService {
         /**
          * Shared by every Proxy instance and read only through Stub.getDefaultImpl. While it is
          * null, each Proxy call reads the reply whatever transact returned.
          */
         public static IDownloadService defaultImpl;
         /**
          * The binder to the serving side. asBinder returns it unchanged, so passing a Proxy into
          * another Binder call sends this binder and not the wrapper.
          */
         private IBinder binder;

         public Proxy(IBinder remote) {
            this.binder = remote;
         }

         /**
          * Transaction 2, with no arguments after the token.
          */
         public ITaskStatusQuery getEventListener() throws RemoteException {
            // Both parcels come from a pool through obtain. The finally block recycles them on
            // every path, including the early return and a RemoteException from transact.
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            ITaskStatusQuery result;
            try {
               // The token must be the first thing written, because Stub's enforceInterface reads
               // it before any argument.
               data.writeInterfaceToken(StringDecoder.decode("", ""));
               // The reply is read when transact returned true, or when it returned false but no
               // default implementation is set; only a false return with a default set skips the
               // reply.
               if(this.binder.transact(2, data, reply, 0) || IDownloadService.Stub.getDefaultImpl() == null) {
                  // Rethrows any exception the serving side wrote into the header, before the
                  // result is read.
                  reply.readException();
                  // The returned binder is turned back into the interface by
                  // ITaskStatusQuery.Stub.asInterface.
                  result = com.ss.android.socialbase.downloader.depend.ITaskStatusQuery.Stub.asInterface(reply.readStrongBinder());
                  return result;
               }

               // The default implementation gets the same call, and the reply parcel is ignored.
               result = IDownloadService.Stub.getDefaultImpl().getEventListener();
            } finally {
               reply.recycle();
               data.recycle();
            }

            // Reached only on the default-implementation path, because the reply path returns
            // inside the try.
            return result;
         }

         /**
          * Transaction 11, with no arguments; the binder in the reply is wrapped by
          * INetworkListener.Stub.asInterface.
          */
         public INetworkListener getNetworkListener() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            INetworkListener result;
            try {
               data.writeInterfaceToken(StringDecoder.decode("", ""));
               if(this.binder.transact(11, data, reply, 0) || IDownloadService.Stub.getDefaultImpl() == null) {
                  reply.readException();
                  result = com.ss.android.socialbase.downloader.depend.INetworkListener.Stub.asInterface(reply.readStrongBinder());
                  return result;
               }

               result = IDownloadService.Stub.getDefaultImpl().getNetworkListener();
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }

         /**
          * Transaction 14, with no arguments. Despite the method name, the result is an
          * IFileUriProvider.
          */
         public IFileUriProvider getSettings() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            IFileUriProvider result;
            try {
               data.writeInterfaceToken(StringDecoder.decode("", ""));
               if(this.binder.transact(14, data, reply, 0) || IDownloadService.Stub.getDefaultImpl() == null) {
                  reply.readException();
                  result = com.ss.android.socialbase.downloader.depend.IFileUriProvider.Stub.asInterface(reply.readStrongBinder());
                  return result;
               }

               result = IDownloadService.Stub.getDefaultImpl().getSettings();
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }

         /**
          * Transaction 7, with no arguments. The result type is IDownloadTaskControl.
          */
         public IDownloadTaskControl getRetryPolicy() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            IDownloadTaskControl result;
            try {
               data.writeInterfaceToken(StringDecoder.decode("", ""));
               if(this.binder.transact(7, data, reply, 0) || IDownloadService.Stub.getDefaultImpl() == null) {
                  reply.readException();
                  result = com.ss.android.socialbase.downloader.depend.IDownloadTaskControl.Stub.asInterface(reply.readStrongBinder());
                  return result;
               }

               result = IDownloadService.Stub.getDefaultImpl().getRetryPolicy();
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }

         /**
          * Transaction 12, with no arguments; the reply binder is converted by
          * IDownloadCallback.Stub.asInterface.
          */
         public IDownloadCallback getDownloadCallback() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            IDownloadCallback result;
            try {
               data.writeInterfaceToken(StringDecoder.decode("", ""));
               if(this.binder.transact(12, data, reply, 0) || IDownloadService.Stub.getDefaultImpl() == null) {
                  reply.readException();
                  result = com.ss.android.socialbase.downloader.depend.IDownloadCallback.Stub.asInterface(reply.readStrongBinder());
                  return result;
               }

               result = IDownloadService.Stub.getDefaultImpl().getDownloadCallback();
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }

         /**
          * Transaction 13, with no arguments. The reply binder is converted through
          * ConfigService.ConfigServiceStub, not a nested class named Stub.
          */
         public ConfigService getFileChecker() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            ConfigService result;
            try {
               data.writeInterfaceToken(StringDecoder.decode("", ""));
               if(this.binder.transact(13, data, reply, 0) || IDownloadService.Stub.getDefaultImpl() == null) {
                  reply.readException();
                  result = com.ss.android.socialbase.downloader.depend.ConfigService.ConfigServiceStub.asInterface(reply.readStrongBinder());
                  return result;
               }

               result = IDownloadService.Stub.getDefaultImpl().getFileChecker();
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }

         /**
          * Transaction 9, with no arguments; the result is an IDownloadErrorListener.
          */
         public IDownloadErrorListener getMonitor() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            IDownloadErrorListener result;
            try {
               data.writeInterfaceToken(StringDecoder.decode("", ""));
               if(this.binder.transact(9, data, reply, 0) || IDownloadService.Stub.getDefaultImpl() == null) {
                  reply.readException();
                  result = com.ss.android.socialbase.downloader.depend.IDownloadErrorListener.Stub.asInterface(reply.readStrongBinder());
                  return result;
               }

               result = IDownloadService.Stub.getDefaultImpl().getMonitor();
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }

         /**
          * Transaction 6, with no arguments; the result is an IDownloadTaskService.
          */
         public IDownloadTaskService getSpeedLimiter() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            IDownloadTaskService result;
            try {
               data.writeInterfaceToken(StringDecoder.decode("", ""));
               if(this.binder.transact(6, data, reply, 0) || IDownloadService.Stub.getDefaultImpl() == null) {
                  reply.readException();
                  result = com.ss.android.socialbase.downloader.depend.IDownloadTaskService.Stub.asInterface(reply.readStrongBinder());
                  return result;
               }

               result = IDownloadService.Stub.getDefaultImpl().getSpeedLimiter();
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }

         /**
          * Transaction 8, with no arguments; the reply binder is converted by
          * IStateStore.Stub.asInterface.
          */
         public IStateStore getStateStore() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            IStateStore result;
            try {
               data.writeInterfaceToken(StringDecoder.decode("", ""));
               if(this.binder.transact(8, data, reply, 0) || IDownloadService.Stub.getDefaultImpl() == null) {
                  reply.readException();
                  result = com.ss.android.socialbase.downloader.depend.IStateStore.Stub.asInterface(reply.readStrongBinder());
                  return result;
               }

               result = IDownloadService.Stub.getDefaultImpl().getStateStore();
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }

         /**
          * Transaction 10, with no arguments; the result is an ICallbackRegistrar.
          */
         public ICallbackRegistrar getHeaderProvider() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            ICallbackRegistrar result;
            try {
               data.writeInterfaceToken(StringDecoder.decode("", ""));
               if(this.binder.transact(10, data, reply, 0) || IDownloadService.Stub.getDefaultImpl() == null) {
                  reply.readException();
                  result = com.ss.android.socialbase.downloader.depend.ICallbackRegistrar.Stub.asInterface(reply.readStrongBinder());
                  return result;
               }

               result = IDownloadService.Stub.getDefaultImpl().getHeaderProvider();
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }

         /**
          * Transaction 15, with no arguments.
          */
         public int getActiveCount() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            int result;
            try {
               data.writeInterfaceToken(StringDecoder.decode("", ""));
               if(this.binder.transact(15, data, reply, 0) || IDownloadService.Stub.getDefaultImpl() == null) {
                  reply.readException();
                  // The count follows the exception header directly as one int, the value Stub
                  // wrote with writeInt.
                  result = reply.readInt();
                  return result;
               }

               result = IDownloadService.Stub.getDefaultImpl().getActiveCount();
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }

         /**
          * Transaction 1, with no arguments.
          */
         public DownloadInfo getDownloadInfo() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            DownloadInfo result;
            try {
               data.writeInterfaceToken(StringDecoder.decode("", ""));
               if(this.binder.transact(1, data, reply, 0) || IDownloadService.Stub.getDefaultImpl() == null) {
                  reply.readException();
                  DownloadInfo info;
                  // Mirrors Stub's presence flag. A nonzero flag means the object's fields follow
                  // and CREATOR rebuilds a new DownloadInfo; zero means the remote getter returned
                  // null.
                  if(reply.readInt() != 0) {
                     info = DownloadInfo.CREATOR.createFromParcel(reply);
                  } else {
                     info = null;
                  }

                  result = info;
                  return result;
               }

               result = IDownloadService.Stub.getDefaultImpl().getDownloadInfo();
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }

         /**
          * Transaction 5.
          */
         public DownloadEventListener getChunk(int index) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            DownloadEventListener result;
            try {
               data.writeInterfaceToken(StringDecoder.decode("", ""));
               // The index goes after the token, which is where Stub's single readInt expects it.
               data.writeInt(index);
               if(this.binder.transact(5, data, reply, 0) || IDownloadService.Stub.getDefaultImpl() == null) {
                  reply.readException();
                  // The reply binder is converted through
                  // DownloadEventListener.DownloadEventListenerStub.
                  result = com.ss.android.socialbase.downloader.depend.DownloadEventListener.DownloadEventListenerStub.asInterface(reply.readStrongBinder());
                  return result;
               }

               result = IDownloadService.Stub.getDefaultImpl().getChunk(index);
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }

         /**
          * Transaction 16; the index is written after the token, and the reply binder is wrapped
          * by ITask.Stub.asInterface.
          */
         public ITask getTaskAt(int index) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            ITask result;
            try {
               data.writeInterfaceToken(StringDecoder.decode("", ""));
               data.writeInt(index);
               if(this.binder.transact(16, data, reply, 0) || IDownloadService.Stub.getDefaultImpl() == null) {
                  reply.readException();
                  result = com.ss.android.socialbase.downloader.depend.ITask.Stub.asInterface(reply.readStrongBinder());
                  return result;
               }

               result = IDownloadService.Stub.getDefaultImpl().getTaskAt(index);
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }

         /**
          * Transaction 3; one int argument is sent and one int is read back after the exception
          * header.
          */
         public int getStatus(int id) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            int result;
            try {
               data.writeInterfaceToken(StringDecoder.decode("", ""));
               data.writeInt(id);
               if(this.binder.transact(3, data, reply, 0) || IDownloadService.Stub.getDefaultImpl() == null) {
                  reply.readException();
                  result = reply.readInt();
                  return result;
               }

               result = IDownloadService.Stub.getDefaultImpl().getStatus(id);
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }

         /**
          * Transaction 4.
          */
         public DownloadEventListener getChunkAt(int id, int index) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            DownloadEventListener result;
            try {
               data.writeInterfaceToken(StringDecoder.decode("", ""));
               // The id must be written before the index, because Stub reads them in write order.
               // Swapping these two lines would swap the meaning of the values on the serving
               // side.
               data.writeInt(id);
               data.writeInt(index);
               if(this.binder.transact(4, data, reply, 0) || IDownloadService.Stub.getDefaultImpl() == null) {
                  reply.readException();
                  result = com.ss.android.socialbase.downloader.depend.DownloadEventListener.DownloadEventListenerStub.asInterface(reply.readStrongBinder());
                  return result;
               }

               result = IDownloadService.Stub.getDefaultImpl().getChunkAt(id, index);
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }

         /**
          * Returns the wrapped remote binder, not this Proxy object.
          */
         public IBinder asBinder() {
            return this.binder;
         }
      }
   }
}

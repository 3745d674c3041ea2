/*
 * Defines a cross-process contract for reading and changing download records (DownloadInfo) and
 * their segments (DownloadSegment), together with the Binder code that carries each call between
 * processes. Callers get an implementation from DownloadManagerStub.asInterface. In the same
 * process that is the stub object itself; otherwise the raw binder is wrapped in a
 * DownloadManagerProxy, which writes each call into a Parcel under a fixed transaction code. On
 * the serving side, a subclass of DownloadManagerStub receives those codes in onTransact, reads
 * the arguments back in the same order, calls its own method and writes the reply. Proxy and stub
 * must agree on every code, argument order and presence flag, and both must use the same
 * descriptor token, or enforceInterface rejects the call.
 */
package com.ss.android.socialbase.downloader.database;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.model.DownloadSegment;

import java.util.List;

import util2.StringDecoder;

public interface RemoteDownloadManager extends android.os.IInterface
{
  /**
   * Sent as transaction 3 with the int as the only argument. The reply carries a presence flag, so
   * a null result crosses intact, and a non-null one is rebuilt in the caller's process through
   * DownloadInfo.CREATOR.
   */
  DownloadInfo getDownloadInfo(int paramInt) throws RemoteException;

  /**
   * Transaction 24 writes the int and then the long, and the stub reads them back in that order.
   * Changing the order on one side only would make the other side read the wrong bytes.
   */
  DownloadInfo getDownloadInfoByIdAndLong(int paramInt, long paramLong) throws RemoteException;

  /**
   * Transaction 8 takes no arguments beyond the descriptor token. The list travels as a typed
   * list, so a null list comes back as null rather than as an empty list.
   */
  List<DownloadInfo> getAllDownloadInfo() throws RemoteException;

  /**
   * Transaction 5 carries one string, which may be null because Parcel.writeString accepts null.
   * The reply is a typed DownloadInfo list.
   */
  List<DownloadInfo> getDownloadInfosByName(String paramString) throws RemoteException;

  /**
   * Transaction 35 sends the int and a typed DownloadSegment list, and only the exception header
   * comes back. updateDownloadChunks uses the same argument layout under code 34, so the stub
   * tells the two apart by code alone.
   */
  void updateChunks(int paramInt, List<DownloadSegment> paramList) throws RemoteException;

  /**
   * Transaction 33 sends a null record as a single 0 flag, and the stub then passes null to its
   * implementation. The overload taking a DownloadSegment uses code 11, and Java picks between the
   * two by the static type of the argument.
   */
  void updateDownloadInfo(DownloadInfo paramDownloadInfo) throws RemoteException;

  /**
   * Transaction 12 writes the same 0/1 presence flag ahead of the segment's parcelled fields.
   */
  void updateChunk(DownloadSegment paramDownloadSegment) throws RemoteException;

  /**
   * Transaction 25 takes an int and returns an optional DownloadInfo, using the flag-then-object
   * reply layout that every single-record lookup here shares.
   */
  DownloadInfo queryDownloadInfo(int paramInt) throws RemoteException;

  /**
   * Transaction 27 takes an int then a long, the same layout as codes 23, 24, 26 and 28, so only
   * the transaction code tells these five lookups apart.
   */
  DownloadInfo findDownloadInfoByIdAndLong(int paramInt, long paramLong) throws RemoteException;

  /**
   * Transaction 7 takes one string, the same layout as codes 4, 5 and 6, which differ only by
   * code.
   */
  List<DownloadInfo> findDownloadInfos(String paramString) throws RemoteException;

  /**
   * Transaction 10 returns nothing, but the call still waits for the reply, because every proxy
   * call passes flags 0 and none is one-way. An exception the serving side writes into the reply
   * is rethrown to the caller by readException.
   */
  void resumeDownload(int paramInt) throws RemoteException;

  /**
   * Transaction 31 takes no arguments. The stub sends the answer as int 1 or 0, and the proxy
   * treats any non-zero int as true.
   */
  boolean hasPendingDownloads() throws RemoteException;

  /**
   * Transaction 29 takes one int and returns a flag-prefixed DownloadInfo, or null.
   */
  DownloadInfo getLatestDownloadInfo(int paramInt) throws RemoteException;

  /**
   * Transaction 30 has the same layout as getLatestDownloadInfo under a different code.
   */
  DownloadInfo getCompletedDownloadInfo(int paramInt) throws RemoteException;

  /**
   * Transaction 19 takes one int and returns a 1/0 int, which the proxy maps back to a boolean.
   */
  boolean isDownloadPaused(int paramInt) throws RemoteException;

  /**
   * Transaction 26 takes an int then a long and returns a flag-prefixed DownloadInfo.
   */
  DownloadInfo findDownloadInfoByTime(int paramInt, long paramLong) throws RemoteException;

  /**
   * Transaction 9 is the only call whose reply is a list of DownloadSegment rather than
   * DownloadInfo, so both sides must use DownloadSegment.CREATOR for it.
   */
  List<DownloadSegment> getDownloadChunks(int paramInt) throws RemoteException;

  /**
   * Transaction 6 takes one string and returns a typed DownloadInfo list.
   */
  List<DownloadInfo> getDownloadInfoList(String paramString) throws RemoteException;

  /**
   * Transaction 20 has no arguments and returns nothing beyond the exception header.
   */
  void pauseAllDownloads() throws RemoteException;

  /**
   * Transaction 28 takes an int then a long and returns a flag-prefixed DownloadInfo.
   */
  DownloadInfo getDownloadInfoByIdAndStamp(int paramInt, long paramLong) throws RemoteException;

  /**
   * Transaction 32 takes no arguments and encodes its boolean as 1 or 0, like code 31.
   */
  boolean hasRunningDownloads() throws RemoteException;

  /**
   * Transaction 18 takes one int and returns a 1/0 int as a boolean.
   */
  boolean isDownloadInProgress(int paramInt) throws RemoteException;

  /**
   * Transaction 21 takes one int and returns a flag-prefixed DownloadInfo.
   */
  DownloadInfo getDownloadInfoForTask(int paramInt) throws RemoteException;

  /**
   * Transaction 16 is the only lookup that takes two ints. The second int follows the first with
   * nothing between them, so both sides must keep that order.
   */
  DownloadInfo getDownloadInfoByIdAndIndex(int paramInt1, int paramInt2) throws RemoteException;

  /**
   * Transaction 23 takes an int then a long, with the usual flag-prefixed reply.
   */
  DownloadInfo getDownloadInfoByIdAndSize(int paramInt, long paramLong) throws RemoteException;

  /**
   * Transaction 22 has the widest request: an int, a long, then two strings in that order, and
   * either string may be null. The reply uses the usual presence flag.
   */
  DownloadInfo findDownloadInfoByKeys(int paramInt, long paramLong, String paramString1, String paramString2) throws RemoteException;

  /**
   * Transaction 4 takes one string and returns a typed DownloadInfo list.
   */
  List<DownloadInfo> getDownloadInfosByUrl(String paramString) throws RemoteException;

  /**
   * Transaction 1 has no arguments and no result beyond the exception header.
   */
  void startDownloadService() throws RemoteException;

  /**
   * Transaction 15 carries four ints. Java evaluates the stub's four readInt arguments left to
   * right, so each value lands in the position the proxy wrote it to.
   */
  void updateChildChunkInt(int paramInt1, int paramInt2, int paramInt3, int paramInt4) throws RemoteException;

  /**
   * Transaction 14 carries three ints then a long. It differs from updateChildChunkInt only in the
   * width of the last value and in its code.
   */
  void updateChildChunkLong(int paramInt1, int paramInt2, int paramInt3, long paramLong) throws RemoteException;

  /**
   * Transaction 13 carries two ints then a long, and returns nothing.
   */
  void updateChunkLong(int paramInt1, int paramInt2, long paramLong) throws RemoteException;

  /**
   * Transaction 34 sends an int and a typed DownloadSegment list. A null list is written as length
   * -1 and reaches the serving side as null.
   */
  void updateDownloadChunks(int paramInt, List<DownloadSegment> paramList) throws RemoteException;

  /**
   * Transaction 36 sends the listener as a strong binder reference rather than as parcelled data.
   * A null listener is sent as a null binder.
   */
  void setListener(DbListener paramDbListener) throws RemoteException;

  /**
   * Transaction 11 shares its name with the DownloadInfo overload but carries a DownloadSegment,
   * preceded by the 0/1 presence flag.
   */
  void updateDownloadInfo(DownloadSegment paramDownloadSegment) throws RemoteException;

  /**
   * Transaction 2 takes one int and returns a 1/0 int as a boolean.
   */
  boolean pauseDownload(int paramInt) throws RemoteException;

  /**
   * Transaction 17 sends a flag-prefixed DownloadInfo and returns a 1/0 int. A null record reaches
   * the implementation as null.
   */
  boolean addDownloadInfo(DownloadInfo paramDownloadInfo) throws RemoteException;

  /**
   * Server-side base class: a concrete subclass supplies the interface methods, and Binder hands
   * each incoming transaction to onTransact below. Since the stub also implements the interface,
   * callers in the same process can use it directly.
   */
  public static abstract class DownloadManagerStub extends android.os.Binder implements com.ss.android.socialbase.downloader.database.RemoteDownloadManager
  {
    /**
     * attachInterface links this object to the descriptor, so a later queryLocalInterface with the
     * same descriptor in this process returns it. Without this, asInterface would wrap even a
     * local stub in a proxy, and every call would be parcelled.
     */
    public DownloadManagerStub()
    {
      attachInterface(this, StringDecoder.decode("", ""));
    }
    
    /**
     * Converts a raw binder into the interface. For example, the binder of a stub living in the
     * caller's process gives back that stub itself, while a binder from another process has no
     * local interface, so each call here returns a new DownloadManagerProxy around it.
     */
    public static com.ss.android.socialbase.downloader.database.RemoteDownloadManager asInterface(android.os.IBinder paramIBinder)
    {
      // A missing binder maps to null, rather than to a proxy whose remote field would be null and
      // would fail on its first transact.
      if (paramIBinder == null) {
        return null;
      }
      android.os.IInterface localIInterface = paramIBinder.queryLocalInterface(StringDecoder.decode("", ""));
      // The instanceof test stops a local interface of another type, registered under the same
      // descriptor, from causing a ClassCastException.
      if ((localIInterface != null) && ((localIInterface instanceof com.ss.android.socialbase.downloader.database.RemoteDownloadManager))) {
        return (com.ss.android.socialbase.downloader.database.RemoteDownloadManager)localIInterface;
      }
      return new DownloadManagerProxy(paramIBinder);
    }
    
    /**
     * Returns the fallback shared by every proxy method. It stays null until something assigns
     * DownloadManagerProxy.sDefaultImpl, and while it is null the proxies never fall back and
     * always read the reply.
     */
    public static RemoteDownloadManager getDefaultImpl()
    {
      return DownloadManagerStub.DownloadManagerProxy.sDefaultImpl;
    }
    
    /**
     * A stub is its own binder, and this object is what gets written when the stub is passed
     * through a Parcel.
     */
    @Override
    public IBinder asBinder()
    {
      return this;
    }
    
    /**
     * Unpacks one incoming call. paramInt1 is the transaction code, paramParcel1 the request,
     * paramParcel2 the reply, and paramInt2 the flags. Each known code reads its arguments in the
     * order the matching proxy method wrote them, calls the subclass method, writes the
     * no-exception header and then any result, and returns true. Other codes go to
     * Binder.onTransact, which returns false for codes it does not handle, and that false makes
     * the proxy try sDefaultImpl.
     */
    @Override
    public boolean onTransact(int paramInt1, android.os.Parcel paramParcel1, android.os.Parcel paramParcel2, int paramInt2)
      throws android.os.RemoteException
    {
      // The descriptor is computed once per call. It is used both by each enforceInterface check
      // and to answer the interface query at the end.
      String str = StringDecoder.decode("", "");
      // 1598968902 is the interface transaction: answer with the descriptor
      if (paramInt1 != 1598968902)
      {
        // These locals start as null so that the cases taking an object argument pass null when
        // the presence flag is 0.
        DownloadInfo localDownloadInfo = null;
        DownloadSegment localDownloadSegment = null;
        List localList;
        switch (paramInt1)
        {
        default: 
          return super.onTransact(paramInt1, paramParcel1, paramParcel2, paramInt2);
        case 36: 
          // enforceInterface checks the token that writeInterfaceToken wrote on the proxy side. A
          // caller using another descriptor gets a SecurityException instead of having its bytes
          // read as arguments.
          paramParcel1.enforceInterface(str);
          setListener(com.ss.android.socialbase.downloader.database.DbListener.Stub.asInterface(paramParcel1.readStrongBinder()));
          paramParcel2.writeNoException();
          return true;
        case 35: 
          paramParcel1.enforceInterface(str);
          // createTypedArrayList returns null when the proxy wrote a null list, so the
          // updateChunks implementation can receive null.
          updateChunks(paramParcel1.readInt(), paramParcel1.createTypedArrayList(DownloadSegment.CREATOR));
          paramParcel2.writeNoException();
          return true;
        case 34: 
          paramParcel1.enforceInterface(str);
          updateDownloadChunks(paramParcel1.readInt(), paramParcel1.createTypedArrayList(DownloadSegment.CREATOR));
          paramParcel2.writeNoException();
          return true;
        case 33: 
          paramParcel1.enforceInterface(str);
          // A presence flag of 0 means the proxy was given null, so localDownloadInfo stays null
          // and no DownloadInfo bytes are read.
          if (paramParcel1.readInt() != 0) {
            localDownloadInfo = DownloadInfo.CREATOR.createFromParcel(paramParcel1);
          }
          updateDownloadInfo(localDownloadInfo);
          paramParcel2.writeNoException();
          return true;
        case 32: 
          paramParcel1.enforceInterface(str);
          // paramInt1 is reused to hold the boolean as 1 or 0. The switch has already chosen this
          // case, so overwriting the code has no effect on dispatch.
          paramInt1 = hasRunningDownloads() ? 1 : 0;
          paramParcel2.writeNoException();
          paramParcel2.writeInt(paramInt1);
          return true;
        case 31: 
          paramParcel1.enforceInterface(str);
          paramInt1 = hasPendingDownloads() ? 1 : 0;
          paramParcel2.writeNoException();
          paramParcel2.writeInt(paramInt1);
          return true;
        case 30: 
          paramParcel1.enforceInterface(str);
          localDownloadInfo = getCompletedDownloadInfo(paramParcel1.readInt());
          paramParcel2.writeNoException();
          if (localDownloadInfo != null)
          {
            paramParcel2.writeInt(1);
            // Flag 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE, which marks the object as a
            // return value; the proxy's request-side writes use 0.
            localDownloadInfo.writeToParcel(paramParcel2, 1);
            return true;
          }
          // A lone 0 with no object bytes lets the proxy return null without reading further.
          paramParcel2.writeInt(0);
          return true;
        case 29: 
          paramParcel1.enforceInterface(str);
          localDownloadInfo = getLatestDownloadInfo(paramParcel1.readInt());
          paramParcel2.writeNoException();
          if (localDownloadInfo != null)
          {
            paramParcel2.writeInt(1);
            localDownloadInfo.writeToParcel(paramParcel2, 1);
            return true;
          }
          paramParcel2.writeInt(0);
          return true;
        case 28: 
          paramParcel1.enforceInterface(str);
          // The int is read before the long, matching the proxy's write order for code 28.
          localDownloadInfo = getDownloadInfoByIdAndStamp(paramParcel1.readInt(), paramParcel1.readLong());
          paramParcel2.writeNoException();
          if (localDownloadInfo != null)
          {
            paramParcel2.writeInt(1);
            localDownloadInfo.writeToParcel(paramParcel2, 1);
            return true;
          }
          paramParcel2.writeInt(0);
          return true;
        case 27: 
          paramParcel1.enforceInterface(str);
          localDownloadInfo = findDownloadInfoByIdAndLong(paramParcel1.readInt(), paramParcel1.readLong());
          paramParcel2.writeNoException();
          if (localDownloadInfo != null)
          {
            paramParcel2.writeInt(1);
            localDownloadInfo.writeToParcel(paramParcel2, 1);
            return true;
          }
          paramParcel2.writeInt(0);
          return true;
        case 26: 
          paramParcel1.enforceInterface(str);
          localDownloadInfo = findDownloadInfoByTime(paramParcel1.readInt(), paramParcel1.readLong());
          paramParcel2.writeNoException();
          if (localDownloadInfo != null)
          {
            paramParcel2.writeInt(1);
            localDownloadInfo.writeToParcel(paramParcel2, 1);
            return true;
          }
          paramParcel2.writeInt(0);
          return true;
        case 25: 
          paramParcel1.enforceInterface(str);
          localDownloadInfo = queryDownloadInfo(paramParcel1.readInt());
          paramParcel2.writeNoException();
          if (localDownloadInfo != null)
          {
            paramParcel2.writeInt(1);
            localDownloadInfo.writeToParcel(paramParcel2, 1);
            return true;
          }
          paramParcel2.writeInt(0);
          return true;
        case 24: 
          paramParcel1.enforceInterface(str);
          localDownloadInfo = getDownloadInfoByIdAndLong(paramParcel1.readInt(), paramParcel1.readLong());
          paramParcel2.writeNoException();
          if (localDownloadInfo != null)
          {
            paramParcel2.writeInt(1);
            localDownloadInfo.writeToParcel(paramParcel2, 1);
            return true;
          }
          paramParcel2.writeInt(0);
          return true;
        case 23: 
          paramParcel1.enforceInterface(str);
          localDownloadInfo = getDownloadInfoByIdAndSize(paramParcel1.readInt(), paramParcel1.readLong());
          paramParcel2.writeNoException();
          if (localDownloadInfo != null)
          {
            paramParcel2.writeInt(1);
            localDownloadInfo.writeToParcel(paramParcel2, 1);
            return true;
          }
          paramParcel2.writeInt(0);
          return true;
        case 22: 
          paramParcel1.enforceInterface(str);
          // Reads the int, the long and then the two strings in the order the proxy's
          // findDownloadInfoByKeys wrote them; a null string arrives as null.
          localDownloadInfo = findDownloadInfoByKeys(paramParcel1.readInt(), paramParcel1.readLong(), paramParcel1.readString(), paramParcel1.readString());
          paramParcel2.writeNoException();
          if (localDownloadInfo != null)
          {
            paramParcel2.writeInt(1);
            localDownloadInfo.writeToParcel(paramParcel2, 1);
            return true;
          }
          paramParcel2.writeInt(0);
          return true;
        case 21: 
          paramParcel1.enforceInterface(str);
          localDownloadInfo = getDownloadInfoForTask(paramParcel1.readInt());
          paramParcel2.writeNoException();
          if (localDownloadInfo != null)
          {
            paramParcel2.writeInt(1);
            localDownloadInfo.writeToParcel(paramParcel2, 1);
            return true;
          }
          paramParcel2.writeInt(0);
          return true;
        case 20: 
          paramParcel1.enforceInterface(str);
          pauseAllDownloads();
          paramParcel2.writeNoException();
          return true;
        case 19: 
          paramParcel1.enforceInterface(str);
          paramInt1 = isDownloadPaused(paramParcel1.readInt()) ? 1 : 0;
          paramParcel2.writeNoException();
          paramParcel2.writeInt(paramInt1);
          return true;
        case 18: 
          paramParcel1.enforceInterface(str);
          paramInt1 = isDownloadInProgress(paramParcel1.readInt()) ? 1 : 0;
          paramParcel2.writeNoException();
          paramParcel2.writeInt(paramInt1);
          return true;
        case 17: 
          paramParcel1.enforceInterface(str);
          if (paramParcel1.readInt() != 0) {
            localDownloadInfo = DownloadInfo.CREATOR.createFromParcel(paramParcel1);
          }
          // The presence flag lets addDownloadInfo receive null, and its boolean result goes back
          // as 1 or 0 after the header.
          paramInt1 = addDownloadInfo(localDownloadInfo) ? 1 : 0;
          paramParcel2.writeNoException();
          paramParcel2.writeInt(paramInt1);
          return true;
        case 16: 
          paramParcel1.enforceInterface(str);
          // The two readInt calls take the first and then the second int, matching the proxy's
          // write order for code 16.
          localDownloadInfo = getDownloadInfoByIdAndIndex(paramParcel1.readInt(), paramParcel1.readInt());
          paramParcel2.writeNoException();
          if (localDownloadInfo != null)
          {
            paramParcel2.writeInt(1);
            localDownloadInfo.writeToParcel(paramParcel2, 1);
            return true;
          }
          paramParcel2.writeInt(0);
          return true;
        case 15: 
          paramParcel1.enforceInterface(str);
          updateChildChunkInt(paramParcel1.readInt(), paramParcel1.readInt(), paramParcel1.readInt(), paramParcel1.readInt());
          paramParcel2.writeNoException();
          return true;
        case 14: 
          paramParcel1.enforceInterface(str);
          // Three ints are read first and the long last; reading the long earlier would consume
          // the third int's bytes as part of it.
          updateChildChunkLong(paramParcel1.readInt(), paramParcel1.readInt(), paramParcel1.readInt(), paramParcel1.readLong());
          paramParcel2.writeNoException();
          return true;
        case 13: 
          paramParcel1.enforceInterface(str);
          updateChunkLong(paramParcel1.readInt(), paramParcel1.readInt(), paramParcel1.readLong());
          paramParcel2.writeNoException();
          return true;
        case 12: 
          paramParcel1.enforceInterface(str);
          // Same presence-flag rule as for DownloadInfo, but the object is rebuilt with
          // DownloadSegment.CREATOR.
          if (paramParcel1.readInt() != 0) {
            localDownloadSegment = DownloadSegment.CREATOR.createFromParcel(paramParcel1);
          }
          updateChunk(localDownloadSegment);
          paramParcel2.writeNoException();
          return true;
        case 11: 
          paramParcel1.enforceInterface(str);
          if (paramParcel1.readInt() != 0) {
            localDownloadSegment = DownloadSegment.CREATOR.createFromParcel(paramParcel1);
          }
          // localDownloadSegment has the static type DownloadSegment, so this calls the
          // updateDownloadInfo overload taking a segment, not the DownloadInfo version handled
          // under code 33.
          updateDownloadInfo(localDownloadSegment);
          paramParcel2.writeNoException();
          return true;
        case 10: 
          paramParcel1.enforceInterface(str);
          resumeDownload(paramParcel1.readInt());
          paramParcel2.writeNoException();
          return true;
        case 9: 
          paramParcel1.enforceInterface(str);
          localList = getDownloadChunks(paramParcel1.readInt());
          paramParcel2.writeNoException();
          // writeTypedList writes -1 for a null list and otherwise the size followed by the
          // elements, so the proxy's createTypedArrayList rebuilds either null or a list of that
          // size.
          paramParcel2.writeTypedList(localList);
          return true;
        case 8: 
          paramParcel1.enforceInterface(str);
          localList = getAllDownloadInfo();
          paramParcel2.writeNoException();
          paramParcel2.writeTypedList(localList);
          return true;
        case 7: 
          paramParcel1.enforceInterface(str);
          localList = findDownloadInfos(paramParcel1.readString());
          paramParcel2.writeNoException();
          paramParcel2.writeTypedList(localList);
          return true;
        case 6: 
          paramParcel1.enforceInterface(str);
          localList = getDownloadInfoList(paramParcel1.readString());
          paramParcel2.writeNoException();
          paramParcel2.writeTypedList(localList);
          return true;
        case 5: 
          paramParcel1.enforceInterface(str);
          localList = getDownloadInfosByName(paramParcel1.readString());
          paramParcel2.writeNoException();
          paramParcel2.writeTypedList(localList);
          return true;
        case 4: 
          paramParcel1.enforceInterface(str);
          localList = getDownloadInfosByUrl(paramParcel1.readString());
          paramParcel2.writeNoException();
          paramParcel2.writeTypedList(localList);
          return true;
        case 3: 
          paramParcel1.enforceInterface(str);
          localDownloadInfo = getDownloadInfo(paramParcel1.readInt());
          paramParcel2.writeNoException();
          if (localDownloadInfo != null)
          {
            paramParcel2.writeInt(1);
            localDownloadInfo.writeToParcel(paramParcel2, 1);
            return true;
          }
          paramParcel2.writeInt(0);
          return true;
        case 2: 
          paramParcel1.enforceInterface(str);
          paramInt1 = pauseDownload(paramParcel1.readInt()) ? 1 : 0;
          paramParcel2.writeNoException();
          paramParcel2.writeInt(paramInt1);
          return true;
        case 1: 
          paramParcel1.enforceInterface(str);
          startDownloadService();
          paramParcel2.writeNoException();
          return true;
        }
      }
      // Reached only for the interface query code; the reply then holds just the descriptor
      // string, with no exception header.
      paramParcel2.writeString(str);
      return true;
    }
    
    /**
     * Client-side implementation. It holds the remote binder and turns each interface call into
     * one synchronous transaction, writing the descriptor token and then the arguments, and
     * reading the exception header and then the result.
     */
    public static class DownloadManagerProxy
      implements RemoteDownloadManager
    {
      /**
       * Process-wide fallback, consulted by every proxy method only when transact returns false.
       * Because it is public and static, one assignment affects every proxy.
       */
      public static RemoteDownloadManager sDefaultImpl;
      /**
       * The binder given to asInterface; every call goes out through it.
       */
      private IBinder remote;
      
      public DownloadManagerProxy(IBinder paramIBinder)
      {
        remote = paramIBinder;
      }
      
      /**
       * Returns the wrapped binder, not the proxy, so writing this proxy into a Parcel sends the
       * original remote reference.
       */
      @Override
      public IBinder asBinder()
      {
        return remote;
      }
      
      @Override
      public boolean addDownloadInfo(DownloadInfo paramDownloadInfo)
        throws RemoteException
      {
        // Both Parcels come from the framework's pool and go back to it in the finally block,
        // whether the method returns normally, falls back or throws.
        Parcel localParcel1 = Parcel.obtain();
        Parcel localParcel2 = Parcel.obtain();
        boolean bool = true;
        try
        {
          localParcel1.writeInterfaceToken(StringDecoder.decode("", ""));
          // Writes the presence flag and then the object's fields with flag 0. The stub reads the
          // flag first and unparcels the object only when the flag is non-zero.
          if (paramDownloadInfo != null)
          {
            localParcel1.writeInt(1);
            paramDownloadInfo.writeToParcel(localParcel1, 0);
          }
          else
          {
            localParcel1.writeInt(0);
          }
          // fall back to the default implementation when the remote side does not handle the call
          if ((!remote.transact(17, localParcel1, localParcel2, 0)) && (RemoteDownloadManager.DownloadManagerStub.getDefaultImpl() != null))
          {
            boolean bool2 = RemoteDownloadManager.DownloadManagerStub.getDefaultImpl().addDownloadInfo(paramDownloadInfo);
            return bool2;
          }
          // readException throws if the serving side wrote an exception; only after it returns is
          // the result int meaningful. For example, a reply int of 1 gives true and 0 gives false.
          localParcel2.readException();
          int i = localParcel2.readInt();
          if (i == 0) {
            bool = false;
          }
          return bool;
        }
        finally
        {
          // The reply is recycled before the request, and both are recycled even when
          // readException throws.
          localParcel2.recycle();
          localParcel1.recycle();
        }
      }
      
      @Override
      public DownloadInfo findDownloadInfoByIdAndLong(int paramInt, long paramLong)
        throws RemoteException
      {
        Parcel localParcel1 = Parcel.obtain();
        Parcel localParcel2 = Parcel.obtain();
        try
        {
          localParcel1.writeInterfaceToken(StringDecoder.decode("", ""));
          localParcel1.writeInt(paramInt);
          localParcel1.writeLong(paramLong);
          // If the serving side reports code 27 as unhandled and a fallback is set, the fallback
          // receives the same int and long, and the prepared Parcels are still recycled.
          if ((!remote.transact(27, localParcel1, localParcel2, 0)) && (RemoteDownloadManager.DownloadManagerStub.getDefaultImpl() != null))
          {
            return RemoteDownloadManager.DownloadManagerStub.getDefaultImpl().findDownloadInfoByIdAndLong(paramInt, paramLong);
          }
          localParcel2.readException();
          // For example, a reply holding the header, then 1, then the record's bytes yields a new
          // DownloadInfo, while the header followed by 0 yields null.
          if (localParcel2.readInt() != 0) {
            return DownloadInfo.CREATOR.createFromParcel(localParcel2);
          }
          return null;
        }
        finally
        {
          localParcel2.recycle();
          localParcel1.recycle();
        }
      }
      
      @Override
      public DownloadInfo findDownloadInfoByKeys(int paramInt, long paramLong, String paramString1, String paramString2)
        throws RemoteException
      {
        Parcel localParcel1 = Parcel.obtain();
        Parcel localParcel2 = Parcel.obtain();
        try
        {
          localParcel1.writeInterfaceToken(StringDecoder.decode("", ""));
          localParcel1.writeInt(paramInt);
          localParcel1.writeLong(paramLong);
          // The strings follow the int and the long; writeString accepts null, and the stub reads
          // null back.
          localParcel1.writeString(paramString1);
          localParcel1.writeString(paramString2);
          if ((!remote.transact(22, localParcel1, localParcel2, 0)) && (RemoteDownloadManager.DownloadManagerStub.getDefaultImpl() != null))
          {
            DownloadInfo localDownloadInfo = RemoteDownloadManager.DownloadManagerStub.getDefaultImpl().findDownloadInfoByKeys(paramInt, paramLong, paramString1, paramString2);
            return localDownloadInfo;
          }
          localParcel2.readException();
          if (localParcel2.readInt() != 0) {
            return DownloadInfo.CREATOR.createFromParcel(localParcel2);
          }
          return null;
        }
        finally
        {
          localParcel2.recycle();
          localParcel1.recycle();
        }
      }
      
      @Override
      public List<DownloadInfo> findDownloadInfos(String paramString)
        throws RemoteException
      {
        Parcel localParcel1 = Parcel.obtain();
        Parcel localParcel2 = Parcel.obtain();
        try
        {
          localParcel1.writeInterfaceToken(StringDecoder.decode("", ""));
          localParcel1.writeString(paramString);
          if ((!remote.transact(7, localParcel1, localParcel2, 0)) && (RemoteDownloadManager.DownloadManagerStub.getDefaultImpl() != null)) {
            return RemoteDownloadManager.DownloadManagerStub.getDefaultImpl().findDownloadInfos(paramString);
          }
          localParcel2.readException();
          // A reply list length of -1 becomes null, so callers must handle a null list as well as
          // an empty one.
          List<DownloadInfo> localList = localParcel2.createTypedArrayList(DownloadInfo.CREATOR);
          return localList;
        }
        finally
        {
          localParcel2.recycle();
          localParcel1.recycle();
        }
      }
      
      @Override
      public DownloadInfo findDownloadInfoByTime(int paramInt, long paramLong)
        throws RemoteException
      {
        Parcel localParcel1 = Parcel.obtain();
        Parcel localParcel2 = Parcel.obtain();
        try
        {
          localParcel1.writeInterfaceToken(StringDecoder.decode("", ""));
          localParcel1.writeInt(paramInt);
          localParcel1.writeLong(paramLong);
          if ((!remote.transact(26, localParcel1, localParcel2, 0)) && (RemoteDownloadManager.DownloadManagerStub.getDefaultImpl() != null))
          {
            DownloadInfo localDownloadInfo = RemoteDownloadManager.DownloadManagerStub.getDefaultImpl().findDownloadInfoByTime(paramInt, paramLong);
            return localDownloadInfo;
          }
          localParcel2.readException();
          if (localParcel2.readInt() != 0) {
            return DownloadInfo.CREATOR.createFromParcel(localParcel2);
          }
          return null;
        }
        finally
        {
          localParcel2.recycle();
          localParcel1.recycle();
        }
      }
      
      @Override
      public List<DownloadInfo> getAllDownloadInfo()
        throws RemoteException
      {
        Parcel localParcel1 = Parcel.obtain();
        Parcel localParcel2 = Parcel.obtain();
        try
        {
          // Only the token is written, because transaction 8 has no arguments.
          localParcel1.writeInterfaceToken(StringDecoder.decode("", ""));
          if ((!remote.transact(8, localParcel1, localParcel2, 0)) && (RemoteDownloadManager.DownloadManagerStub.getDefaultImpl() != null))
          {
            return RemoteDownloadManager.DownloadManagerStub.getDefaultImpl().getAllDownloadInfo();
          }
          localParcel2.readException();
          return localParcel2.createTypedArrayList(DownloadInfo.CREATOR);
        }
        finally
        {
          localParcel2.recycle();
          localParcel1.recycle();
        }
      }
      
      @Override
      public DownloadInfo getCompletedDownloadInfo(int paramInt)
        throws RemoteException
      {
        Parcel localParcel1 = Parcel.obtain();
        Parcel localParcel2 = Parcel.obtain();
        try
        {
          localParcel1.writeInterfaceToken(StringDecoder.decode("", ""));
          localParcel1.writeInt(paramInt);
          if ((!remote.transact(30, localParcel1, localParcel2, 0)) && (RemoteDownloadManager.DownloadManagerStub.getDefaultImpl() != null))
          {
            DownloadInfo localDownloadInfo = RemoteDownloadManager.DownloadManagerStub.getDefaultImpl().getCompletedDownloadInfo(paramInt);
            return localDownloadInfo;
          }
          localParcel2.readException();
          if (localParcel2.readInt() != 0) {
            return DownloadInfo.CREATOR.createFromParcel(localParcel2);
          }
          return null;
        }
        finally
        {
          localParcel2.recycle();
          localParcel1.recycle();
        }
      }
      
      @Override
      public List<DownloadSegment> getDownloadChunks(int paramInt)
        throws RemoteException
      {
        Parcel localParcel1 = Parcel.obtain();
        Parcel localParcel2 = Parcel.obtain();
        try
        {
          localParcel1.writeInterfaceToken(StringDecoder.decode("", ""));
          localParcel1.writeInt(paramInt);
          if ((!remote.transact(9, localParcel1, localParcel2, 0)) && (RemoteDownloadManager.DownloadManagerStub.getDefaultImpl() != null)) {
            return RemoteDownloadManager.DownloadManagerStub.getDefaultImpl().getDownloadChunks(paramInt);
          }
          localParcel2.readException();
          // Segments are rebuilt with DownloadSegment.CREATOR; using DownloadInfo.CREATOR here
          // would misread the reply.
          List<DownloadSegment> localList = localParcel2.createTypedArrayList(DownloadSegment.CREATOR);
          return localList;
        }
        finally
        {
          localParcel2.recycle();
          localParcel1.recycle();
        }
      }
      
      @Override
      public DownloadInfo getDownloadInfo(int paramInt)
        throws RemoteException
      {
        Parcel localParcel1 = Parcel.obtain();
        Parcel localParcel2 = Parcel.obtain();
        try
        {
          localParcel1.writeInterfaceToken(StringDecoder.decode("", ""));
          localParcel1.writeInt(paramInt);
          if ((!remote.transact(3, localParcel1, localParcel2, 0)) && (RemoteDownloadManager.DownloadManagerStub.getDefaultImpl() != null))
          {
            DownloadInfo localDownloadInfo = RemoteDownloadManager.DownloadManagerStub.getDefaultImpl().getDownloadInfo(paramInt);
            return localDownloadInfo;
          }
          localParcel2.readException();
          if (localParcel2.readInt() != 0) {
            return DownloadInfo.CREATOR.createFromParcel(localParcel2);
          }
          return null;
        }
        finally
        {
          localParcel2.recycle();
          localParcel1.recycle();
        }
      }
      
      @Override
      public com.ss.android.socialbase.downloader.model.DownloadInfo getDownloadInfoByIdAndIndex(int paramInt1, int paramInt2)
        throws RemoteException
      {
        Parcel localParcel1 = Parcel.obtain();
        Parcel localParcel2 = Parcel.obtain();
        try
        {
          DownloadInfo localDownloadInfo;
          localParcel1.writeInterfaceToken(StringDecoder.decode("", ""));
          localParcel1.writeInt(paramInt1);
          // The second int is written right after the first, in the order the stub's case 16 reads
          // them.
          localParcel1.writeInt(paramInt2);
          if ((!remote.transact(16, localParcel1, localParcel2, 0)) && (RemoteDownloadManager.DownloadManagerStub.getDefaultImpl() != null))
          {
            localDownloadInfo = RemoteDownloadManager.DownloadManagerStub.getDefaultImpl().getDownloadInfoByIdAndIndex(paramInt1, paramInt2);
            return localDownloadInfo;
          }
          localParcel2.readException();
          if (localParcel2.readInt() != 0)
          {
            localDownloadInfo = DownloadInfo.CREATOR.createFromParcel(localParcel2);
            return localDownloadInfo;
          }
          // With a presence flag of 0, no object bytes follow, so null is returned without reading
          // more.
          localDownloadInfo = null;
          return localDownloadInfo;
        }
        finally
        {
          localParcel2.recycle();
          localParcel1.recycle();
        }
      }
      
      @Override
      public DownloadInfo getDownloadInfoByIdAndLong(int paramInt, long paramLong)
        throws RemoteException
      {
        Parcel localParcel1 = Parcel.obtain();
        Parcel localParcel2 = Parcel.obtain();
        try
        {
          localParcel1.writeInterfaceToken(StringDecoder.decode("", ""));
          localParcel1.writeInt(paramInt);
          localParcel1.writeLong(paramLong);
          if ((!remote.transact(24, localParcel1, localParcel2, 0)) && (RemoteDownloadManager.DownloadManagerStub.getDefaultImpl() != null))
          {
            return RemoteDownloadManager.DownloadManagerStub.getDefaultImpl().getDownloadInfoByIdAndLong(paramInt, paramLong);
          }
          localParcel2.readException();
          if (localParcel2.readInt() != 0) {
            return DownloadInfo.CREATOR.createFromParcel(localParcel2);
          }
          return null;
        }
        finally
        {
          localParcel2.recycle();
          localParcel1.recycle();
        }
      }
      
      @Override
      public DownloadInfo getDownloadInfoByIdAndSize(int paramInt, long paramLong)
        throws RemoteException
      {
        Parcel localParcel1 = Parcel.obtain();
        Parcel localParcel2 = Parcel.obtain();
        try
        {
          localParcel1.writeInterfaceToken(StringDecoder.decode("", ""));
          localParcel1.writeInt(paramInt);
          // The long follows the int for code 23, the same layout as several other lookups, so the
          // code alone selects the method.
          localParcel1.writeLong(paramLong);
          if ((!remote.transact(23, localParcel1, localParcel2, 0)) && (RemoteDownloadManager.DownloadManagerStub.getDefaultImpl() != null))
          {
            return RemoteDownloadManager.DownloadManagerStub.getDefaultImpl().getDownloadInfoByIdAndSize(paramInt, paramLong);
          }
          localParcel2.readException();
          if (localParcel2.readInt() != 0) {
            return DownloadInfo.CREATOR.createFromParcel(localParcel2);
          }
          return null;
        }
        finally
        {
          localParcel2.recycle();
          localParcel1.recycle();
        }
      }
      
      @Override
      public DownloadInfo getDownloadInfoByIdAndStamp(int paramInt, long paramLong)
        throws RemoteException
      {
        Parcel localParcel1 = Parcel.obtain();
        Parcel localParcel2 = Parcel.obtain();
        try
        {
          localParcel1.writeInterfaceToken(StringDecoder.decode("", ""));
          localParcel1.writeInt(paramInt);
          localParcel1.writeLong(paramLong);
          if ((!remote.transact(28, localParcel1, localParcel2, 0)) && (RemoteDownloadManager.DownloadManagerStub.getDefaultImpl() != null))
          {
            return RemoteDownloadManager.DownloadManagerStub.getDefaultImpl().getDownloadInfoByIdAndStamp(paramInt, paramLong);
          }
          localParcel2.readException();
          if (localParcel2.readInt() != 0) {
            return DownloadInfo.CREATOR.createFromParcel(localParcel2);
          }
          return null;
        }
        finally
        {
          localParcel2.recycle();
          localParcel1.recycle();
        }
      }
      
      @Override
      public DownloadInfo getDownloadInfoForTask(int paramInt)
        throws RemoteException
      {
        Parcel localParcel1 = Parcel.obtain();
        Parcel localParcel2 = Parcel.obtain();
        try
        {
          localParcel1.writeInterfaceToken(StringDecoder.decode("", ""));
          localParcel1.writeInt(paramInt);
          if ((!remote.transact(21, localParcel1, localParcel2, 0)) && (RemoteDownloadManager.DownloadManagerStub.getDefaultImpl() != null))
          {
            DownloadInfo localDownloadInfo = RemoteDownloadManager.DownloadManagerStub.getDefaultImpl().getDownloadInfoForTask(paramInt);
            return localDownloadInfo;
          }
          localParcel2.readException();
          if (localParcel2.readInt() != 0) {
            return DownloadInfo.CREATOR.createFromParcel(localParcel2);
          }
          return null;
        }
        finally
        {
          localParcel2.recycle();
          localParcel1.recycle();
        }
      }
      
      @Override
      public List<DownloadInfo> getDownloadInfosByName(String paramString)
        throws RemoteException
      {
        Parcel localParcel1 = Parcel.obtain();
        Parcel localParcel2 = Parcel.obtain();
        try
        {
          localParcel1.writeInterfaceToken(StringDecoder.decode("", ""));
          localParcel1.writeString(paramString);
          if ((!remote.transact(5, localParcel1, localParcel2, 0)) && (RemoteDownloadManager.DownloadManagerStub.getDefaultImpl() != null))
          {
            return RemoteDownloadManager.DownloadManagerStub.getDefaultImpl().getDownloadInfosByName(paramString);
          }
          localParcel2.readException();
          return localParcel2.createTypedArrayList(DownloadInfo.CREATOR);
        }
        finally
        {
          localParcel2.recycle();
          localParcel1.recycle();
        }
      }
      
      @Override
      public List<DownloadInfo> getDownloadInfoList(String paramString)
        throws RemoteException
      {
        Parcel localParcel1 = Parcel.obtain();
        Parcel localParcel2 = Parcel.obtain();
        try
        {
          localParcel1.writeInterfaceToken(StringDecoder.decode("", ""));
          // The string may be null, and the serving side receives it as null.
          localParcel1.writeString(paramString);
          if ((!remote.transact(6, localParcel1, localParcel2, 0)) && (RemoteDownloadManager.DownloadManagerStub.getDefaultImpl() != null))
          {
            return RemoteDownloadManager.DownloadManagerStub.getDefaultImpl().getDownloadInfoList(paramString);
          }
          localParcel2.readException();
          return localParcel2.createTypedArrayList(DownloadInfo.CREATOR);
        }
        finally
        {
          localParcel2.recycle();
          localParcel1.recycle();
        }
      }
      
      @Override
      public List<DownloadInfo> getDownloadInfosByUrl(String paramString)
        throws RemoteException
      {
        Parcel localParcel1 = Parcel.obtain();
        Parcel localParcel2 = Parcel.obtain();
        try
        {
          localParcel1.writeInterfaceToken(StringDecoder.decode("", ""));
          localParcel1.writeString(paramString);
          if ((!remote.transact(4, localParcel1, localParcel2, 0)) && (RemoteDownloadManager.DownloadManagerStub.getDefaultImpl() != null))
          {
            return RemoteDownloadManager.DownloadManagerStub.getDefaultImpl().getDownloadInfosByUrl(paramString);
          }
          localParcel2.readException();
          return localParcel2.createTypedArrayList(DownloadInfo.CREATOR);
        }
        finally
        {
          localParcel2.recycle();
          localParcel1.recycle();
        }
      }
      
      @Override
      public DownloadInfo getLatestDownloadInfo(int paramInt)
        throws RemoteException
      {
        Parcel localParcel1 = Parcel.obtain();
        Parcel localParcel2 = Parcel.obtain();
        try
        {
          localParcel1.writeInterfaceToken(StringDecoder.decode("", ""));
          localParcel1.writeInt(paramInt);
          if ((!remote.transact(29, localParcel1, localParcel2, 0)) && (RemoteDownloadManager.DownloadManagerStub.getDefaultImpl() != null))
          {
            DownloadInfo localDownloadInfo = RemoteDownloadManager.DownloadManagerStub.getDefaultImpl().getLatestDownloadInfo(paramInt);
            return localDownloadInfo;
          }
          localParcel2.readException();
          if (localParcel2.readInt() != 0) {
            return DownloadInfo.CREATOR.createFromParcel(localParcel2);
          }
          return null;
        }
        finally
        {
          localParcel2.recycle();
          localParcel1.recycle();
        }
      }
      
      @Override
      public boolean hasPendingDownloads()
        throws RemoteException
      {
        Parcel localParcel1 = Parcel.obtain();
        Parcel localParcel2 = Parcel.obtain();
        try
        {
          // bool starts as true and is cleared only when the reply int is 0, so any non-zero value
          // counts as true.
          boolean bool = true;
          localParcel1.writeInterfaceToken(StringDecoder.decode("", ""));
          if ((!remote.transact(31, localParcel1, localParcel2, 0)) && (RemoteDownloadManager.DownloadManagerStub.getDefaultImpl() != null))
          {
            boolean bool2 = RemoteDownloadManager.DownloadManagerStub.getDefaultImpl().hasPendingDownloads();
            return bool2;
          }
          localParcel2.readException();
          int i = localParcel2.readInt();
          if (i == 0) {
            bool = false;
          }
          return bool;
        }
        finally
        {
          localParcel2.recycle();
          localParcel1.recycle();
        }
      }
      
      @Override
      public boolean hasRunningDownloads()
        throws RemoteException
      {
        Parcel localParcel1 = Parcel.obtain();
        Parcel localParcel2 = Parcel.obtain();
        try
        {
          boolean bool = true;
          localParcel1.writeInterfaceToken(StringDecoder.decode("", ""));
          if ((!remote.transact(32, localParcel1, localParcel2, 0)) && (RemoteDownloadManager.DownloadManagerStub.getDefaultImpl() != null))
          {
            boolean bool2 = RemoteDownloadManager.DownloadManagerStub.getDefaultImpl().hasRunningDownloads();
            return bool2;
          }
          localParcel2.readException();
          int i = localParcel2.readInt();
          if (i == 0) {
            bool = false;
          }
          return bool;
        }
        finally
        {
          localParcel2.recycle();
          localParcel1.recycle();
        }
      }
      
      @Override
      public void resumeDownload(int paramInt)
        throws RemoteException
      {
        Parcel localParcel1 = Parcel.obtain();
        Parcel localParcel2 = Parcel.obtain();
        try
        {
          localParcel1.writeInterfaceToken(StringDecoder.decode("", ""));
          localParcel1.writeInt(paramInt);
          // When transact succeeds, the method still calls readException, so an exception written
          // by the serving side reaches the caller instead of being dropped.
          if ((!remote.transact(10, localParcel1, localParcel2, 0)) && (RemoteDownloadManager.DownloadManagerStub.getDefaultImpl() != null))
          {
            RemoteDownloadManager.DownloadManagerStub.getDefaultImpl().resumeDownload(paramInt);
            return;
          }
          localParcel2.readException();
          return;
        }
        finally
        {
          localParcel2.recycle();
          localParcel1.recycle();
        }
      }
      
      @Override
      public void pauseAllDownloads()
        throws RemoteException
      {
        Parcel localParcel1 = Parcel.obtain();
        Parcel localParcel2 = Parcel.obtain();
        try
        {
          localParcel1.writeInterfaceToken(StringDecoder.decode("", ""));
          // Only the token is sent, because transaction 20 has no arguments.
          if ((!remote.transact(20, localParcel1, localParcel2, 0)) && (RemoteDownloadManager.DownloadManagerStub.getDefaultImpl() != null))
          {
            RemoteDownloadManager.DownloadManagerStub.getDefaultImpl().pauseAllDownloads();
            return;
          }
          localParcel2.readException();
          return;
        }
        finally
        {
          localParcel2.recycle();
          localParcel1.recycle();
        }
      }
      
      @Override
      public boolean pauseDownload(int paramInt)
        throws RemoteException
      {
        Parcel localParcel1 = Parcel.obtain();
        Parcel localParcel2 = Parcel.obtain();
        try
        {
          boolean bool = true;
          localParcel1.writeInterfaceToken(StringDecoder.decode("", ""));
          localParcel1.writeInt(paramInt);
          if ((!remote.transact(2, localParcel1, localParcel2, 0)) && (RemoteDownloadManager.DownloadManagerStub.getDefaultImpl() != null))
          {
            boolean bool2 = RemoteDownloadManager.DownloadManagerStub.getDefaultImpl().pauseDownload(paramInt);
            return bool2;
          }
          localParcel2.readException();
          // paramInt is reused for the reply value. The fallback branch above has already used the
          // original id, and the request has already been written.
          paramInt = localParcel2.readInt();
          if (paramInt == 0) {
            bool = false;
          }
          return bool;
        }
        finally
        {
          localParcel2.recycle();
          localParcel1.recycle();
        }
      }
      
      @Override
      public void startDownloadService()
        throws RemoteException
      {
        Parcel localParcel1 = Parcel.obtain();
        Parcel localParcel2 = Parcel.obtain();
        try
        {
          localParcel1.writeInterfaceToken(StringDecoder.decode("", ""));
          // Only the token is sent for transaction 1; the void return still waits for the reply
          // header.
          if ((!remote.transact(1, localParcel1, localParcel2, 0)) && (RemoteDownloadManager.DownloadManagerStub.getDefaultImpl() != null))
          {
            RemoteDownloadManager.DownloadManagerStub.getDefaultImpl().startDownloadService();
            return;
          }
          localParcel2.readException();
          return;
        }
        finally
        {
          localParcel2.recycle();
          localParcel1.recycle();
        }
      }
      
      @Override
      public boolean isDownloadInProgress(int paramInt)
        throws RemoteException
      {
        Parcel localParcel1 = Parcel.obtain();
        Parcel localParcel2 = Parcel.obtain();
        try
        {
          boolean bool = true;
          localParcel1.writeInterfaceToken(StringDecoder.decode("", ""));
          localParcel1.writeInt(paramInt);
          if ((!remote.transact(18, localParcel1, localParcel2, 0)) && (RemoteDownloadManager.DownloadManagerStub.getDefaultImpl() != null))
          {
            boolean bool2 = RemoteDownloadManager.DownloadManagerStub.getDefaultImpl().isDownloadInProgress(paramInt);
            return bool2;
          }
          localParcel2.readException();
          // Reuses paramInt for the reply in the same way as pauseDownload, after the request and
          // any fallback have used the id.
          paramInt = localParcel2.readInt();
          if (paramInt == 0) {
            bool = false;
          }
          return bool;
        }
        finally
        {
          localParcel2.recycle();
          localParcel1.recycle();
        }
      }
      
      @Override
      public boolean isDownloadPaused(int paramInt)
        throws RemoteException
      {
        Parcel localParcel1 = Parcel.obtain();
        Parcel localParcel2 = Parcel.obtain();
        try
        {
          boolean bool = true;
          localParcel1.writeInterfaceToken(StringDecoder.decode("", ""));
          localParcel1.writeInt(paramInt);
          if ((!remote.transact(19, localParcel1, localParcel2, 0)) && (RemoteDownloadManager.DownloadManagerStub.getDefaultImpl() != null))
          {
            boolean bool2 = RemoteDownloadManager.DownloadManagerStub.getDefaultImpl().isDownloadPaused(paramInt);
            return bool2;
          }
          localParcel2.readException();
          // Reuses paramInt for the reply value, as isDownloadInProgress does.
          paramInt = localParcel2.readInt();
          if (paramInt == 0) {
            bool = false;
          }
          return bool;
        }
        finally
        {
          localParcel2.recycle();
          localParcel1.recycle();
        }
      }
      
      @Override
      public DownloadInfo queryDownloadInfo(int paramInt)
        throws RemoteException
      {
        Parcel localParcel1 = Parcel.obtain();
        Parcel localParcel2 = Parcel.obtain();
        try
        {
          localParcel1.writeInterfaceToken(StringDecoder.decode("", ""));
          localParcel1.writeInt(paramInt);
          if ((!remote.transact(25, localParcel1, localParcel2, 0)) && (RemoteDownloadManager.DownloadManagerStub.getDefaultImpl() != null))
          {
            DownloadInfo localDownloadInfo = RemoteDownloadManager.DownloadManagerStub.getDefaultImpl().queryDownloadInfo(paramInt);
            return localDownloadInfo;
          }
          localParcel2.readException();
          if (localParcel2.readInt() != 0) {
            return DownloadInfo.CREATOR.createFromParcel(localParcel2);
          }
          return null;
        }
        finally
        {
          localParcel2.recycle();
          localParcel1.recycle();
        }
      }
      
      @Override
      public void updateDownloadInfo(DownloadSegment paramDownloadSegment)
        throws RemoteException
      {
        Parcel localParcel1 = Parcel.obtain();
        Parcel localParcel2 = Parcel.obtain();
        try
        {
          localParcel1.writeInterfaceToken(StringDecoder.decode("", ""));
          // This overload sends a DownloadSegment under code 11, and the stub's case 11 rebuilds
          // it with DownloadSegment.CREATOR.
          if (paramDownloadSegment != null)
          {
            localParcel1.writeInt(1);
            paramDownloadSegment.writeToParcel(localParcel1, 0);
          }
          else
          {
            localParcel1.writeInt(0);
          }
          if ((!remote.transact(11, localParcel1, localParcel2, 0)) && (RemoteDownloadManager.DownloadManagerStub.getDefaultImpl() != null))
          {
            RemoteDownloadManager.DownloadManagerStub.getDefaultImpl().updateDownloadInfo(paramDownloadSegment);
            return;
          }
          localParcel2.readException();
          return;
        }
        finally
        {
          localParcel2.recycle();
          localParcel1.recycle();
        }
      }
      
      @Override
      public void setListener(DbListener paramDbListener)
        throws RemoteException
      {
        Parcel localParcel1 = Parcel.obtain();
        Parcel localParcel2 = Parcel.obtain();
        try
        {
          // localIBinder stays null for a null listener, so the stub receives a null binder.
          IBinder localIBinder = null;
          localParcel1.writeInterfaceToken(StringDecoder.decode("", ""));
          if (paramDbListener != null) {
            localIBinder = paramDbListener.asBinder();
          }
          // Only the binder is sent, so the serving side gets a reference it can call back
          // through, not a copy of the listener's state.
          localParcel1.writeStrongBinder(localIBinder);
          if ((!remote.transact(36, localParcel1, localParcel2, 0)) && (RemoteDownloadManager.DownloadManagerStub.getDefaultImpl() != null))
          {
            RemoteDownloadManager.DownloadManagerStub.getDefaultImpl().setListener(paramDbListener);
            return;
          }
          localParcel2.readException();
          return;
        }
        finally
        {
          localParcel2.recycle();
          localParcel1.recycle();
        }
      }
      
      @Override
      public void updateDownloadChunks(int paramInt, List<DownloadSegment> paramList)
        throws RemoteException
      {
        Parcel localParcel1 = Parcel.obtain();
        Parcel localParcel2 = Parcel.obtain();
        try
        {
          localParcel1.writeInterfaceToken(StringDecoder.decode("", ""));
          localParcel1.writeInt(paramInt);
          // writeTypedList here matches the stub's createTypedArrayList for code 34; a null list
          // is sent as length -1.
          localParcel1.writeTypedList(paramList);
          if ((!remote.transact(34, localParcel1, localParcel2, 0)) && (RemoteDownloadManager.DownloadManagerStub.getDefaultImpl() != null))
          {
            RemoteDownloadManager.DownloadManagerStub.getDefaultImpl().updateDownloadChunks(paramInt, paramList);
            return;
          }
          localParcel2.readException();
          return;
        }
        finally
        {
          localParcel2.recycle();
          localParcel1.recycle();
        }
      }
      
      @Override
      public void updateChunk(DownloadSegment paramDownloadSegment)
        throws RemoteException
      {
        Parcel localParcel1 = Parcel.obtain();
        Parcel localParcel2 = Parcel.obtain();
        try
        {
          localParcel1.writeInterfaceToken(StringDecoder.decode("", ""));
          if (paramDownloadSegment != null)
          {
            localParcel1.writeInt(1);
            paramDownloadSegment.writeToParcel(localParcel1, 0);
          }
          else
          {
            localParcel1.writeInt(0);
          }
          if ((!remote.transact(12, localParcel1, localParcel2, 0)) && (RemoteDownloadManager.DownloadManagerStub.getDefaultImpl() != null))
          {
            RemoteDownloadManager.DownloadManagerStub.getDefaultImpl().updateChunk(paramDownloadSegment);
            return;
          }
          localParcel2.readException();
          return;
        }
        finally
        {
          localParcel2.recycle();
          localParcel1.recycle();
        }
      }
      
      @Override
      public void updateChunks(int paramInt, List<DownloadSegment> paramList)
        throws RemoteException
      {
        Parcel localParcel1 = Parcel.obtain();
        Parcel localParcel2 = Parcel.obtain();
        try
        {
          localParcel1.writeInterfaceToken(StringDecoder.decode("", ""));
          localParcel1.writeInt(paramInt);
          // Same layout as updateDownloadChunks, but under code 35, so the serving side calls
          // updateChunks instead.
          localParcel1.writeTypedList(paramList);
          if ((!remote.transact(35, localParcel1, localParcel2, 0)) && (RemoteDownloadManager.DownloadManagerStub.getDefaultImpl() != null))
          {
            RemoteDownloadManager.DownloadManagerStub.getDefaultImpl().updateChunks(paramInt, paramList);
            return;
          }
          localParcel2.readException();
          return;
        }
        finally
        {
          localParcel2.recycle();
          localParcel1.recycle();
        }
      }
      
      @Override
      public void updateChunkLong(int paramInt1, int paramInt2, long paramLong)
        throws RemoteException
      {
        Parcel localParcel1 = Parcel.obtain();
        Parcel localParcel2 = Parcel.obtain();
        try
        {
          localParcel1.writeInterfaceToken(StringDecoder.decode("", ""));
          localParcel1.writeInt(paramInt1);
          localParcel1.writeInt(paramInt2);
          // The long goes last, after both ints, in the order the stub's case 13 reads them.
          localParcel1.writeLong(paramLong);
          if ((!remote.transact(13, localParcel1, localParcel2, 0)) && (RemoteDownloadManager.DownloadManagerStub.getDefaultImpl() != null))
          {
            RemoteDownloadManager.DownloadManagerStub.getDefaultImpl().updateChunkLong(paramInt1, paramInt2, paramLong);
            return;
          }
          localParcel2.readException();
          return;
        }
        finally
        {
          localParcel2.recycle();
          localParcel1.recycle();
        }
      }
      
      @Override
      public void updateDownloadInfo(DownloadInfo paramDownloadInfo)
        throws RemoteException
      {
        Parcel localParcel1 = Parcel.obtain();
        Parcel localParcel2 = Parcel.obtain();
        try
        {
          localParcel1.writeInterfaceToken(StringDecoder.decode("", ""));
          if (paramDownloadInfo != null)
          {
            localParcel1.writeInt(1);
            // This is the DownloadInfo overload, sent under code 33, with flag 0 for the object's
            // fields.
            paramDownloadInfo.writeToParcel(localParcel1, 0);
          }
          else
          {
            localParcel1.writeInt(0);
          }
          if ((!remote.transact(33, localParcel1, localParcel2, 0)) && (RemoteDownloadManager.DownloadManagerStub.getDefaultImpl() != null))
          {
            RemoteDownloadManager.DownloadManagerStub.getDefaultImpl().updateDownloadInfo(paramDownloadInfo);
            return;
          }
          localParcel2.readException();
          return;
        }
        finally
        {
          localParcel2.recycle();
          localParcel1.recycle();
        }
      }
      
      @Override
      public void updateChildChunkInt(int paramInt1, int paramInt2, int paramInt3, int paramInt4)
        throws RemoteException
      {
        Parcel localParcel1 = Parcel.obtain();
        Parcel localParcel2 = Parcel.obtain();
        try
        {
          localParcel1.writeInterfaceToken(StringDecoder.decode("", ""));
          localParcel1.writeInt(paramInt1);
          localParcel1.writeInt(paramInt2);
          localParcel1.writeInt(paramInt3);
          // The four ints are written in argument order, and the stub's case 15 reads them back in
          // the same order.
          localParcel1.writeInt(paramInt4);
          if ((!remote.transact(15, localParcel1, localParcel2, 0)) && (RemoteDownloadManager.DownloadManagerStub.getDefaultImpl() != null))
          {
            RemoteDownloadManager.DownloadManagerStub.getDefaultImpl().updateChildChunkInt(paramInt1, paramInt2, paramInt3, paramInt4);
            return;
          }
          localParcel2.readException();
          return;
        }
        finally
        {
          localParcel2.recycle();
          localParcel1.recycle();
        }
      }
      
      @Override
      public void updateChildChunkLong(int paramInt1, int paramInt2, int paramInt3, long paramLong)
        throws RemoteException
      {
        Parcel localParcel1 = Parcel.obtain();
        Parcel localParcel2 = Parcel.obtain();
        try
        {
          localParcel1.writeInterfaceToken(StringDecoder.decode("", ""));
          localParcel1.writeInt(paramInt1);
          localParcel1.writeInt(paramInt2);
          localParcel1.writeInt(paramInt3);
          // The long is written after the three ints, matching the stub's case 14, which reads it
          // last.
          localParcel1.writeLong(paramLong);
          if ((!remote.transact(14, localParcel1, localParcel2, 0)) && (RemoteDownloadManager.DownloadManagerStub.getDefaultImpl() != null))
          {
            RemoteDownloadManager.DownloadManagerStub.getDefaultImpl().updateChildChunkLong(paramInt1, paramInt2, paramInt3, paramLong);
            return;
          }
          localParcel2.readException();
          return;
        }
        finally
        {
          localParcel2.recycle();
          localParcel1.recycle();
        }
      }
    }
  }
}

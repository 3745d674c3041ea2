/*
 * Gets an id from a service in another package, but only when a cached check finds that package
 * installed with a version code of at least 1. When that check fails and a fallback was given,
 * getName, isSupported and fetchId all delegate to the fallback instead. fetchId binds through
 * ServiceBinder, and its converter sends a raw binder transaction carrying this app's package
 * name, a hex digest of this app's first signing certificate and a fixed sub key, and returns the
 * reply string as the id.
 */
package app.deviceid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.factory.IdSource;
import app.ipc2.IConfigListener;
import app.logging2.LoggerFactory;
import app.deviceid.reader.ServiceBinder;
import app.report.CachedCheck;
import app.report.PackageUtils;
import app.report.TextHelper;
import util2.StringDecoder;

import java.security.MessageDigest;

public final class PackageIdSource implements IdSource {
    /**
     * May be null, in which case no delegation happens and this source answers for itself.
     */
    public final IdSource fallback;
    /**
     * compute reads the Context from its first argument; if it runs with no arguments, objects[0]
     * throws and the catch returns false.
     */
    public CachedCheck<Boolean> versionCheck = new CachedCheck<Boolean>() {
        @Override
        public Boolean compute(Object... objects) {
            String pkg = StringDecoder.decode("", "");
            try {
                Context context = (Context)objects[0];
                PackageInfo info = PackageUtils.getPackageInfo(context, pkg, 0);
                if (info != null) {
                    long versionCode;
                    // getLongVersionCode exists from API 28 (P); the int versionCode field serves
                    // older releases.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        versionCode = info.getLongVersionCode();
                    } else {
                        versionCode = info.versionCode;
                    }
                    LoggerFactory.get().logDebug(StringDecoder.decode("", "") + versionCode);
                    // Any installed build passes: version code 1 or higher gives true, 0 gives
                    // false.
                    return versionCode >= 1;
                } else {
                    LoggerFactory.get().logVerbose(StringDecoder.decode("", ""));
                    return false;
                }
            } catch (Throwable e) {
                LoggerFactory.get().logPriorityThrowable(1, StringDecoder.decode("", ""), e, pkg);
                return false;
            }
        }
    };

    /**
     * Returns the lowercase hex digest of this app's first signing certificate, or null when no
     * signatures are found or the lookup or digest throws.
     */
    public final String getSignatureHash(Context context) {
        String hash = null;
        Signature[] signatures = null;
        try {
            PackageInfo info = PackageUtils.getPackageInfo(context, context.getPackageName(), PackageManager.GET_SIGNATURES);
            if (info != null) {
                signatures = info.signatures;
            }
        } catch (Throwable e) {
            LoggerFactory.get().logPriorityThrowable(1, StringDecoder.decode("", ""), e);
        }
        if (signatures != null && signatures.length > 0) {
            // Only the first signature is digested; any further signatures are ignored.
            Signature signature = signatures[0];
            byte[] signBytes = signature.toByteArray();
            try {
                MessageDigest md = MessageDigest.getInstance(StringDecoder.decode("", ""));
                if (md != null) {
                    byte[] final_key = md.digest(signBytes);
                    // Two lowercase hex digits per byte
                    StringBuilder hexString = new StringBuilder();
                    for (byte b : final_key) {
                        // & binds tighter than |, so a byte 0x0A becomes 0x10A, "10a", then "0a";
                        // a byte -1 becomes 0x1FF, "1ff", then "ff", keeping two digits per byte.
                        hexString.append(Integer.toHexString(b & 0xFF | 0x100).substring(1, 3));
                    }
                    hash = hexString.toString();
                }
            } catch (Throwable e) {
                LoggerFactory.get().logPriorityThrowable(1, StringDecoder.decode("", ""), e);
            }
        }
        return hash;
    }

    public PackageIdSource(IdSource fallback) {
        this.fallback = fallback;
    }

    @Override
    public String getName() {
        // get() is called without a Context here, so it depends on the value held by the check
        // rather than passing one in.
        if (fallback != null && !versionCheck.get()) {
            return fallback.getName();
        }
        return StringDecoder.decode("", "");
    }

    @Override
    public boolean isSupported(Context context) {
        if (context == null) {
            return false;
        }
        // Passing the Context here gives compute the argument it casts from objects[0].
        boolean localSupported = versionCheck.get(context);
        LoggerFactory.get().logDebug(StringDecoder.decode("", "") + localSupported);
        if (fallback != null && !localSupported) {
            // fallback.isSupported is called once for the log line and again for the result.
            LoggerFactory.get().logDebug(TextHelper.newStringBuilder(StringDecoder.decode("", "")).append(fallback.isSupported(context)).toString());
            return fallback.isSupported(context);
        }
        return localSupported;
    }

    @Override
    public IdSource.IdResult fetchId(@NonNull final Context context) {
        if (fallback != null && !versionCheck.get()) {
            return fallback.fetchId(context);
        }
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        intent.setAction(StringDecoder.decode("", ""));
        // Captured before binding so the converter can log the elapsed milliseconds until invoke
        // runs.
        final long startTime = System.currentTimeMillis();
        LoggerFactory.get().logDebug(StringDecoder.decode("", ""));
        ServiceBinder<IConfigListener, String> connector = new ServiceBinder<>(context, intent,
                new ServiceBinder.BinderConverter<IConfigListener, String>() {
                    @Override
                    public IConfigListener toService(IBinder service) {
                        return IConfigListener.Stub.asInterface(service);
                    }
                    @Override
                    public String invoke(IConfigListener proxy) throws RemoteException {
                        // A null proxy or an empty signature hash returns null without any
                        // transaction.
                        if (proxy != null) {
                            String sign = getSignatureHash(context);
                            LoggerFactory.get().logDebug(TextHelper.combine(StringDecoder.decode("", ""), sign));
                            if (!TextUtils.isEmpty(sign)) {

                                LoggerFactory.get().logDebug(TextHelper.newStringBuilder(StringDecoder.decode("", "")).append(System.currentTimeMillis() - startTime).toString());
                                String mainKey = context.getPackageName();
                                String subKey = StringDecoder.decode("", "");
                                IConfigListener.Stub.Proxy proxy2 = (IConfigListener.Stub.Proxy)proxy;
                                // Both Parcels come from the pool and are recycled in finally even
                                // if transact or readException throws.
                                Parcel data = Parcel.obtain();
                                Parcel reply = Parcel.obtain();
                                try {
                                    // The interface token and the order of the three strings must
                                    // match what the remote side reads, or the call fails there.
                                    data.writeInterfaceToken(StringDecoder.decode("", ""));
                                    data.writeString(mainKey);
                                    data.writeString(sign);
                                    data.writeString(subKey);
                                    // Transaction code 1 with flags 0 is a synchronous call that
                                    // waits for the reply.
                                    proxy2.mRemote.transact(1, data, reply, 0);
                                    // readException rethrows any exception the remote side wrote
                                    // into the reply before the string is read.
                                    reply.readException();
                                    return reply.readString();
                                } finally {
                                    reply.recycle();
                                    data.recycle();
                                }
                            }
                        }
                        return null;
                    }
                });
        String oaid = connector.execute();
        // An IdResult is always returned on this path, with a null id whenever execute yields
        // null.
        IdResult result = new IdResult();
        result.id = oaid;
        return result;
    }
}

/*
 * Asks a bound query service for an identifier, identifying the caller by its package name and a
 * hex digest of the app's first signing certificate. A per-instance CachedCheck tests whether a
 * decoded package is installed with version code 1 or more. When that check fails and a fallback
 * IdProvider exists, readId and isSupported both defer to the fallback. Otherwise readId binds an
 * explicit component through ServiceBinder, whose converter computes the digest and calls query,
 * and wraps the returned string in an IdResult.
 */
package app.deviceid.reader;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.text.TextUtils;

import java.security.MessageDigest;

import app.info.cache.IdProvider;
import app.ipc.QueryService;
import app.report.CachedCheck;
import util2.StringDecoder;

public final class SignatureIdReader implements IdProvider {
    /**
     * May be null; without it the version check never redirects, and readId always takes the
     * service path.
     */
    public final IdProvider fallback;
    public CachedCheck<Boolean> versionPresent;

    public SignatureIdReader(IdProvider idReader) {
        // compute reads a Context from args[0]. Any exception leaves the result false, including a
        // missing package from getPackageInfo.
        this.versionPresent = new CachedCheck<Boolean>() {
            @Override
            public Boolean compute(Object... args) {
                Boolean result = false;
                try {
                    PackageManager packageManager = ((Context) args[0]).getPackageManager();
                    if (packageManager != null) {
                        PackageInfo packageInfo = packageManager.getPackageInfo(StringDecoder.decode("", ""), 0);
                        if (packageInfo != null) {
                            long versionCode;
                            // getLongVersionCode exists from P (API 28); earlier releases only
                            // have the int versionCode field.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                versionCode = packageInfo.getLongVersionCode();
                            } else {
                                versionCode = packageInfo.versionCode;
                            }
                            result = versionCode >= 1;
                        }
                    }
                } catch (Exception e) {
                }
                return result;
            }
        };
        this.fallback = idReader;
    }

    @Override
    public IdResult readId(final Context context) {
        // Redirection needs both a fallback and a false version check; either one alone falls
        // through to the service.
        if (this.fallback != null) {
            if (!versionPresent.get()) {
                return this.fallback.readId(context);
            }
        }
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        intent.setAction(StringDecoder.decode("", ""));

        ServiceBinder.BinderConverter<QueryService, String> converter = new ServiceBinder.BinderConverter<QueryService, String>() {
            @Override
            public String invoke(QueryService query) throws RemoteException {
                String id = null;
                if (query != null) {
                    // GET_SIGNATURES reads this app's own signing certificates, not those of the
                    // bound service.
                    Signature[] signatureArray = null;
                    String signatureHash = null;
                    try {
                        PackageManager packageManager = context.getPackageManager();
                        PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
                        if (packageInfo != null) {
                            signatureArray = packageInfo.signatures;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Only the first signature is hashed. A null or empty array skips both the
                    // digest and the query, so id stays null.
                    if (signatureArray != null && signatureArray.length > 0) {
                        byte[] signatureBytes = signatureArray[0].toByteArray();
                        try {
                            // getInstance throws for an unknown algorithm name rather than
                            // returning null; the catch then leaves signatureHash null.
                            MessageDigest messageDigest = MessageDigest.getInstance(StringDecoder.decode("", ""));
                            if (messageDigest != null) {
                                byte[] digestBytes = messageDigest.digest(signatureBytes);
                                StringBuilder stringBuilder = new StringBuilder();
                                // two lowercase hex digits per byte
                                for (byte digestByte : digestBytes) {
                                    // OR-ing with 256 forces a three-digit hex string so that a
                                    // leading zero survives. For example, byte 0x0A gives 0x10A,
                                    // which is "10a", and substring(1, 3) yields "0a". Byte -1
                                    // masks to 0xFF, giving "1ff" and then "ff".
                                    stringBuilder.append(Integer.toHexString(256 | (digestByte & 0xFF)).substring(1, 3));
                                }
                                signatureHash = stringBuilder.toString();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Without a hash the service is never queried.
                        if (!TextUtils.isEmpty(signatureHash)) {
                            id = query.query(context.getPackageName(), signatureHash, StringDecoder.decode("", ""));
                        }
                    }
                }
                return id;
            }

            @Override
            public QueryService toService(IBinder binder) {
                QueryService query = null;
                if (binder != null) {
                    // A local implementation is used only if it matches QueryService; otherwise a
                    // Stub.Proxy forwards query over the binder.
                    IInterface iInterface = binder.queryLocalInterface(StringDecoder.decode("", ""));
                    if (iInterface == null || !(iInterface instanceof QueryService)) {
                        query = new QueryService.Stub.Proxy(binder);
                    } else {
                        query = (QueryService)iInterface;
                    }
                }
                return query;
            }
        };
        ServiceBinder binder = new ServiceBinder<>(context, intent, converter);
        IdResult idResult = new IdResult();
        // ServiceBinder is used as a raw type, so execute's result is cast back to String; a null
        // result leaves id null.
        idResult.id = (String) binder.execute();
        return idResult;
    }

    @Override
    public boolean isSupported(Context context) {
        if (context == null)
            return false;
        Boolean present = this.versionPresent.get(context);
        // With a fallback, a false check defers to the fallback's own isSupported. Without one,
        // the check's value is returned as it is.
        if (this.fallback != null && !present)
            return this.fallback.isSupported(context);
        return present;
    }
}
